/*
 * Presenter for the registration-complete screen. It tracks a signup-complete event when the view
 * is created and reports its screen name.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete

import co.renrorio.mckesson.presentation.presenter.BasePresenter

class RegisterCompletePresenter : BasePresenter<RegisterCompleteView>() {

    /**
     * Called when the view is created.
     */
    override fun onViewCreated(view: RegisterCompleteView) {
        // The base setup runs first, before the event is tracked.
        super.onViewCreated(view)

        withEventTracker { eventTracker ->
            eventTracker.trackEvent("splashScreenSignupComplete")
        }
    }

    override fun getScreenName(): String = "Create Account confirmation"

}
