/*
 * Loads security questions for step three, keeps the user's chosen question, and validates it
 * together with the typed answer before handing both to the wizard listener. On each resume it
 * starts a fetch only when no questions are held yet, showing loading until
 * FetchSecurityQuestionsSubscriber stores the result or reports the failure to the view. The list
 * and the chosen question live here as presenter state, so the fragment only forwards clicks and
 * the answer text.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class RegisterStep3Presenter extends LoadDataBasePresenter<RegisterStep3View> {

    private final GetSecurityQuestionsUseCase getSecurityQuestionsUseCase;

    private final Random randomGenerator;

    /**
     * Null until the first successful fetch; an empty list counts as not loaded.
     */
    private ArrayList<SecurityQuestion> securityQuestions;

    /**
     * Null until the user picks a question in the dialog.
     */
    private SecurityQuestion securityQuestion;

    @Inject
    RegisterStep3Presenter(GetSecurityQuestionsUseCase getSecurityQuestionsUseCase) {
        this.getSecurityQuestionsUseCase = getSecurityQuestionsUseCase;
        randomGenerator = new Random();
    }

    @Override
    public void resume() {
        super.resume();
        // Questions already held are not fetched again when the step resumes; an empty result
        // leads to another fetch on the next resume.
        if (hasLoadedSecurityQuestions()) {
            return;
        }
        showLoading();
        execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
    }

    private boolean hasLoadedSecurityQuestions() {
        return securityQuestions != null && securityQuestions.size() > 0;
    }

    public void setSecurityQuestions(List<SecurityQuestion> questions) {
        // Copies the given list into a new ArrayList, so the presenter owns its list.
        this.securityQuestions = Lists.newArrayList(questions);
    }

    public void showSecurityQuestionDialog() {
        // Taps before any questions have loaded do nothing, so the dialog never opens with an
        // empty list.
        if (!hasLoadedSecurityQuestions()) {
            return;
        }

        // Records a screen view named QuestionPicker each time the picker opens.
        withEventTracker(tracker -> tracker.trackScreen("QuestionPicker"));

        withView(view -> view.showDialog(securityQuestions));
    }

    private void setSecurityQuestion(SecurityQuestion question) {
        this.securityQuestion = question;
        withView(view -> view.setSecurityQuestion(securityQuestion.getQuestion()));
    }

    public void onSecurityQuestionSelected(SecurityQuestion question) {
        setSecurityQuestion(question);
        // Choosing a question clears any earlier missing-question error.
        withView(RegisterStep3View::hideEmptyQuestionError);
    }

    void onReloadQuestionsClick() {
        execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
    }

    public void validateForm(OnStepSubmitListener listener, String securityAnswer) {
        // A missing choice becomes an empty string, so the required check fails and shows the
        // question error.
        String question = securityQuestion == null ? "" : securityQuestion.getQuestion();
        // The && stops at the first failure: with no question chosen, the answer is not checked
        // and only the question error shows.
        if (validator.required(question, RegisterStep3View::showEmptyQuestionError)
                && validator.required(securityAnswer, RegisterStep3View::showEmptyAnswerError)) {
            ((OnStep3SubmitListener) listener).onStep3Submit(securityQuestion, securityAnswer);
            // The keyboard is hidden only after a successful submit.
            withView(RegisterStep3View::dismissKeyboard);
        }
    }

    private final class FetchSecurityQuestionsSubscriber extends BaseSubscriber<List<SecurityQuestion>> {

        @Override
        public BasePresenter<?> getPresenter() {
            return RegisterStep3Presenter.this;
        }

        @Override
        public void onError(Throwable e) {
            // A failed fetch is logged, the loading indicator is hidden, and the view shows the
            // retry-or-leave prompt.
            RegisterStep3Presenter.this.timber().e(e, "An error occurred while executing use case.");
            tryHideLoading();
            RegisterStep3Presenter.this.withView(RegisterStep3View::showLoadingError);
        }

        @Override
        public void onNext(List<SecurityQuestion> securityQuestions) {
            super.onNext(securityQuestions);
            // Loading is hidden before the list is stored; the list is then available to
            // showSecurityQuestionDialog.
            RegisterStep3Presenter.this.hideLoading();
            RegisterStep3Presenter.this.setSecurityQuestions(securityQuestions);
        }
    }
}
