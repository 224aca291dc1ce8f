/*
 * Fetches the account's security question when the view is created and keeps it in
 * securityQuestion. It then sends the typed answer, with that question's key, to the validate use
 * case. A true result stores false through editShowSecurityQuestion for the account email and
 * closes the view; false shows a wrong-answer error. A failed fetch hides loading and offers a
 * retry, which runs the same fetch again.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.base.Strings;

public class PromptSecurityQuestionPresenter extends LoadDataBasePresenter<PromptSecurityQuestionView> {
    private final Account account;
    private final GetSecurityQuestionUseCase getSecurityQuestionUseCase;
    private final SecurityQuestionRepository securityQuestionRepository;
    private final ValidateSecurityQuestionUseCase validateSecurityQuestionUseCase;
    /**
     * Null until the first fetch succeeds. It is replaced on each successful retry.
     */
    private SecurityQuestion securityQuestion;

    public PromptSecurityQuestionPresenter(Account account,
                                           GetSecurityQuestionUseCase getSecurityQuestionUseCase,
                                           SecurityQuestionRepository securityQuestionRepository,
                                           ValidateSecurityQuestionUseCase validateSecurityQuestionUseCase) {
        this.account = account;
        this.getSecurityQuestionUseCase = getSecurityQuestionUseCase;
        this.securityQuestionRepository = securityQuestionRepository;
        this.validateSecurityQuestionUseCase = validateSecurityQuestionUseCase;
    }

    public void onViewCreated(PromptSecurityQuestionView view) {
        super.onViewCreated(view);
        execute(getSecurityQuestionUseCase, new FetchSecurityQuestionSubscriber());
    }

    public void onOkClicked(String securityAnswer) {
        // A null or empty answer shows an error without a request. A non-empty answer while no
        // question is loaded does nothing at all.
        if (Strings.isNullOrEmpty(securityAnswer)) {
            getView().showEmptyAnswerError();
        } else if (securityQuestion != null) {
            execute(
                    validateSecurityQuestionUseCase
                            .prepare(new SecurityAnswer(
                                    securityQuestion.getQuestionKey(),
                                    securityAnswer)
                                )
                    ,new ValidateSecurityQuestionSubscriber()
            );
        }
    }

    @Override
    public String getScreenName() {
        return "SecurityQuestionChangeDevice";
    }


    void onReloadQuestionsClick() {
        execute(getSecurityQuestionUseCase, new FetchSecurityQuestionSubscriber());
    }

    private final class FetchSecurityQuestionSubscriber extends BaseSubscriber<SecurityQuestion> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PromptSecurityQuestionPresenter.this;
        }

        @Override
        public void onError(Throwable e) {
            timber().e(e, "An error occurred while executing use case.");
            // Hides the loading indicator before the retry dialog is shown.
            tryHideLoading();
            withView(PromptSecurityQuestionView::showLoadingError);
        }

        @Override
        public void onNext(SecurityQuestion securityQuestion) {
            // super.onNext runs first, as in the other subscribers, before the question is stored
            // and displayed.
            super.onNext(securityQuestion);
            PromptSecurityQuestionPresenter.this.securityQuestion = securityQuestion;
            getView().setSecurityQuestion(PromptSecurityQuestionPresenter.this.securityQuestion.getQuestion());
        }
    }

    private final class ValidateSecurityQuestionSubscriber extends BaseSubscriber<Boolean> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PromptSecurityQuestionPresenter.this;
        }

        @Override
        public void onNext(Boolean valid) {
            super.onNext(valid);
            // valid is unboxed here, so the use case must emit a non-null value.
            if (valid) {
                // Stored for this account's email before finish closes the screen.
                securityQuestionRepository.editShowSecurityQuestion(account.getEmail(), false);
                getView().finish();
            } else {
                getView().showWrongAnswerError();
            }
        }
    }
}
