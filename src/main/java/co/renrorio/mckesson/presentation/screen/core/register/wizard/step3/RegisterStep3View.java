/*
 * Callbacks the step-three presenter drives on its view: field errors, the chosen question's text,
 * the question picker, the load-failure prompt, and hiding the keyboard after a successful submit.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

interface RegisterStep3View extends LoadDataView {

    void showEmptyAnswerError();

    void showEmptyQuestionError();

    void hideEmptyQuestionError();

    void setSecurityQuestion(String question);

    void showDialog(List<SecurityQuestion> securityQuestions);

    void showLoadingError();

    void dismissKeyboard();
}
