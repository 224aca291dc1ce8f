package co.renrorio.mckesson.presentation.screen.anonymous

import co.renrorio.mckesson.presentation.view.View

/**
 * View shown to users who are not signed in.
 */
interface AnonymousView : View {
    /**
     * Callbacks the presenter invokes in response to the two button clicks.
     */
    fun navigateToCreateAccount()
    fun navigateToSignIn()
}
