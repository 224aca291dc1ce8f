package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * View of the security questions screen.
 */
public interface SecurityQuestionsView extends LoadDataView {

    /**
     * Display the security questions dialog
     * @param securityQuestions the security questions
     */
    void showDialog(List<SecurityQuestion> securityQuestions);

    /**
     * show the empty answer error in the security question widget
     */
    void showEmptyAnswerError();

    /**
     * display the selected security question
     * @param title the selected question
     */
    void setSecurityQuestion(String title);

    /**
     * show the loading error
     */
    void showLoadingError();

    /**
     * Navigates to the home screen. Unlike the other methods it carries no data and only signals
     * the screen change.
     */
    void navigateToHome();
}
