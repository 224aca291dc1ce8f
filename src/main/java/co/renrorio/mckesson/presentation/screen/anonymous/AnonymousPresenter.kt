/*
 * Turns the fragment's two button clicks into navigation calls on the attached view; while the
 * view is null, a click does nothing.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import co.renrorio.mckesson.presentation.presenter.BasePresenter

/**
 * Presenter associated with AnonymousFragment
 */
class AnonymousPresenter :
    BasePresenter<AnonymousView>() {

    fun onCreateAccountClicked() {
        view?.navigateToCreateAccount()
    }

    fun onSignInClicked() {
        view?.navigateToSignIn()
    }
}
