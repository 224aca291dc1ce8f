package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Defines a security question prompting view.
 */
public interface PromptSecurityQuestionView extends LoadDataView {

  /**
   * Finish the security question prompt.
   */
  void finish();

  /**
   * Set security question.
   *
   * @param question Security question.
   */
  void setSecurityQuestion(String question);

  /**
   * When user fail the answer, show error message.
   */
  void showWrongAnswerError();

  /**
   * When answer is empty.
   */
  void showEmptyAnswerError();

  /**
   * When the security question could not be loaded.
   */
  void showLoadingError();
}
