/*
 * Drives the security-question step of registration. On first view creation it fetches the
 * available questions, picks one at random and shows it, and the user may pick another from a
 * dialog. When done is pressed with a non-empty answer, the request's questions are replaced by
 * that answer and the account is registered. After a successful registration it stores false for
 * showing the security question for that email, then tries to log in. The flow ends at home
 * whether login succeeds, fails or is skipped for lack of a push token.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SecurityQuestionsPresenter extends LoadDataBasePresenter<SecurityQuestionsView> {

    private final GetSecurityQuestionsUseCase getSecurityQuestionsUseCase;
    private final RegisterAccountUseCase registerAccountUseCase;
    private final RegisterAccountRequest registerAccountRequest;
    private final SecurityQuestionRepository securityQuestionRepository;
    private final PushNotificationRepository pushNotificationRepository;
    private final LoginUseCase loginUseCase;
    private final AccountRepository accountRepository;
    /**
     * Created once per presenter and used only to pick the initial question index.
     */
    private final SecureRandom randomGenerator;
    /**
     * The currently chosen question. Non-null means the questions have loaded, and the rest of the
     * presenter checks this instead of a separate flag.
     */
    private SecurityQuestion securityQuestion;
    /**
     * Copy of the fetched list that the picker dialog shows; set together with securityQuestion.
     */
    private ArrayList<SecurityQuestion> securityQuestions;

    public SecurityQuestionsPresenter(final GetSecurityQuestionsUseCase getSecurityQuestionsUseCase,
                                      final RegisterAccountUseCase registerAccountUseCase,
                                      final RegisterAccountRequest registerAccountRequest,
                                      final SecurityQuestionRepository securityQuestionRepository,
                                      final PushNotificationRepository pushNotificationRepository,
                                      final LoginUseCase loginUseCase, AccountRepository accountRepository) {

        this.getSecurityQuestionsUseCase = getSecurityQuestionsUseCase;
        this.registerAccountUseCase = registerAccountUseCase;
        this.registerAccountRequest = registerAccountRequest;
        this.securityQuestionRepository = securityQuestionRepository;
        this.pushNotificationRepository = pushNotificationRepository;
        this.loginUseCase = loginUseCase;
        this.accountRepository = accountRepository;

        randomGenerator = new SecureRandom();
    }

    @Override
    public void onViewCreated(final SecurityQuestionsView view) {
        super.onViewCreated(view);

        // If this presenter already holds a question, the new view is refilled from it instead of
        // fetching again, which keeps the user's pick.
        if (hasLoadedSecurityQuestions()) {
            getView().setSecurityQuestion(securityQuestion.getQuestion());
        } else {
            // Loading is shown before the fetch, and FetchSecurityQuestionsSubscriber.onError
            // hides it again.
            showLoading();
            execute(getSecurityQuestionsUseCase,
                    new FetchSecurityQuestionsSubscriber()
            );
        }
    }

    private boolean hasLoadedSecurityQuestions() {
        return securityQuestion != null;
    }

    public void onCreateClicked(final String securityAnswer) {
        // Validation runs first, so an empty answer shows its error even before the questions have
        // loaded.
        if (!validFields(securityAnswer)) return;
        // Ignored until questions have loaded, since no question is chosen yet.
        if (!hasLoadedSecurityQuestions()) return;

        // The request object is shared across done presses, so it is cleared before the current
        // answer is added.
        registerAccountRequest.clearSecurityQuestions();
        // The answer is stored under the question's key rather than its display text.
        registerAccountRequest.addSecurityQuestion(new SecurityAnswer(securityQuestion.getQuestionKey(), securityAnswer));

        execute(registerAccountUseCase.prepare(registerAccountRequest),
                new PerformRegisterAccountSubscriber()
        );
    }

    private boolean validFields(final String securityAnswer) {
        // The method reference tells the validator which view error to show when the answer is
        // missing. A false result stops onCreateClicked.
        return validator.required(securityAnswer, SecurityQuestionsView::showEmptyAnswerError);
    }

    public void setSecurityQuestions(final List<SecurityQuestion> questions) {
        // Guava's newArrayList copies the list, so later changes to the caller's list do not alter
        // the dialog contents.
        securityQuestions = Lists.newArrayList(questions);
        setSecurityQuestion(getRandomQuestion(questions));
    }

    private SecurityQuestion getRandomQuestion(final List<SecurityQuestion> questions) {
        // nextInt(size) returns an index from 0 to size-1. With five questions it returns 0 to 4,
        // each equally likely. An empty list makes nextInt throw IllegalArgumentException.
        return questions.get(randomGenerator.nextInt(questions.size()));
    }

    public void showSecurityQuestionDialog() {
        if (!hasLoadedSecurityQuestions()) return;

        // Each opening of the picker is tracked as a screen of its own.
        withEventTracker(eventTracker -> eventTracker.trackScreen("QuestionPicker"));
        getView().showDialog(securityQuestions);
    }

    private void setSecurityQuestion(final SecurityQuestion securityQuestion) {
        this.securityQuestion = securityQuestion;
        // Updates the stored choice and the field text together, so the two always match.
        getView().setSecurityQuestion(this.securityQuestion.getQuestion());
    }

    public void onSecurityQuestionSelected(final SecurityQuestion securityQuestion) {
        setSecurityQuestion(securityQuestion);
    }

    @Override
    public String getScreenName() {
        return "SecurityQuestions";
    }

    /**
     * Serves both the first fetch and every retry.
     */
    private final class FetchSecurityQuestionsSubscriber extends BaseSubscriber<List<SecurityQuestion>> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SecurityQuestionsPresenter.this;
        }

        @Override
        public void onError(final Throwable e) {
            timber().e(e, "An error occurred while executing use case.");
            // Hides the loading shown in onViewCreated before the retry or cancel choice appears.
            tryHideLoading();
            withView(SecurityQuestionsView::showLoadingError);
        }

        @Override
        public void onNext(final List<SecurityQuestion> securityQuestions) {
            super.onNext(securityQuestions);

            setSecurityQuestions(securityQuestions);
        }
    }

    private class PerformRegisterAccountSubscriber extends BaseSubscriber<RegisterAccountResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SecurityQuestionsPresenter.this;
        }

        @Override
        public void onNext(final RegisterAccountResponse response) {
            super.onNext(response);

            withEventTracker(eventTracker -> eventTracker.trackEvent("accountCreated"));

            // Keyed by the registration email and written before login starts, so it is stored
            // even if login later fails.
            securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), false);

            performLogin();
        }

        private void performLogin() {
            // Login needs the push token. Without a stored token the account still exists, so the
            // user goes home as after a failed login.
            String pushToken = pushNotificationRepository.getToken();

            if (pushToken == null) {
                tryHideLoading();
                getView().navigateToHome();
                return;
            }

            Objects.requireNonNull(pushToken);

            // Logs in with the same email and password that were just used to register.
            execute(loginUseCase
                    .prepare(registerAccountRequest.getEmail(),
                            registerAccountRequest.getPassword(), pushToken),
                    new PerformLoginSubscriber());
        }
    }

    private class PerformLoginSubscriber extends BaseSubscriber<Account> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SecurityQuestionsPresenter.this;
        }

        @Override
        public void onError(final Throwable e) {
            // A login failure is not shown to the user. The account already exists, so the flow
            // still ends at home.
            tryHideLoading();
            timber().e(e, "An error occurred while executing use case.");
            getView().navigateToHome();
        }

        @Override
        public void onNext(final Account account) {
            super.onNext(account);
            // The account is stored before navigating, so it is already in the repository when
            // home opens.
            accountRepository.update(account);
            getView().navigateToHome();
        }
    }

    /**
     * Called from the retry button of the loading-error dialog. It uses the same subscriber type
     * as the initial fetch, so success and failure are handled the same way.
     */
    void onReloadQuestionsClick() {
        execute(getSecurityQuestionsUseCase,
                new FetchSecurityQuestionsSubscriber()
        );
    }
}
