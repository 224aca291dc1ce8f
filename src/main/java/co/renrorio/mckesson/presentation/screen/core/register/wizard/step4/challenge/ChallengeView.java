/*
 * Operations the challenge presenter calls on its screen, extending LoadDataView.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import co.renrorio.mckesson.presentation.view.LoadDataView;

import org.threeten.bp.LocalDate;

/**
 * Challenge view
 */

public interface ChallengeView extends LoadDataView {

  void showBirthDatePicker(LocalDate selected);

  void setBirthDate(LocalDate birthDate);

  void showEmptyAnswerError();

  void showNoRetriesPopup();

  void dismissKeyboard();

  void showNoPharmacyPopup();

  /**
   * Takes the retries still left, which picks singular or plural text.
   */
  void showAttemptFailedPopup(int retriesNumber);

  void showPharmacyLinkErrorPopup();

  void showRetriesLeftText(int retriesNumber);
}
