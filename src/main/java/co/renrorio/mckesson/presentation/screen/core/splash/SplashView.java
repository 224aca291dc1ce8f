package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * This interface is the context that {@link SplashPresenter} is able to use
 */
public interface SplashView extends LoadDataView {

    /**
     * navigate to the terms of use agreement screen
     */
    void navigateToTermsAgreement();

    /**
     * navigate to the account creation screen
     */
    void navigateToCreateAccount();

    /**
     * navigate to the sign in screen
     */
    void navigateToSignIn();
}
