package co.renrorio.mckesson.presentation.view.delegate

import co.renrorio.mckesson.presentation.presenter.Presenter

/**
 * Forwards the view's lifecycle to its presenter. A null presenter (not injected) is skipped.
 */
class PresenterViewDelegate(private val presenter: Presenter<*>?) : ViewDelegate() {

    override fun onResume() {
        super.onResume()
        presenter?.resume()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        presenter?.resumeFragments()
    }

    override fun onPause() {
        presenter?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter drops its view and unsubscribes its use cases here.
        presenter?.destroy()
        super.onDestroy()
    }
}
