package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

import rx.functions.Action0;

/**
 * {@link SplashPresenter} manages the logic of {@link SplashView}.
 */
public class SplashPresenter extends LoadDataBasePresenter<SplashView> {

    /**
     * Action deferred until the terms are agreed. It is set only when the terms screen is opened.
     */
    private Action0 termsOfUseAgreedAction;

    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    public SplashPresenter(TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    /**
     * Method called when the user clicks the button to create an account.
     */
    public void onCreateAccountClicked() {
        // Account creation goes straight through. Only sign in waits on the terms check.
        getView().navigateToCreateAccount();
    }

    /**
     * Method called when the user clicks the button to sign in the app.
     */
    public void onSignInClicked() {
        processClickAction(() -> getView().navigateToSignIn());
    }

    /**
     * verifies if the terms of use should be shown before running the action
     *
     * @param action action to be run after verification, or after the terms are agreed if needed
     */
    private void processClickAction(Action0 action) {
        if (termsOfUsePreferencesRepository.mustShowTerms()) {
            this.termsOfUseAgreedAction = action;
            getView().navigateToTermsAgreement();
        } else {
            action.call();
        }
    }

    /**
     * Method called when the user agrees to the terms of use
     */
    public void onTermsOfUseAgreed() {
        // Runs the action stored by processClickAction. The terms screen must have been opened
        // through that method first.
        termsOfUseAgreedAction.call();
    }
}
