package co.renrorio.mckesson.presentation.view.activity

import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.presenter.Presenter
import co.renrorio.mckesson.presentation.view.delegate.PresenterViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

/**
 * Common functionality for Activities that have a main presenter to be loaded
 */
abstract class PresentableBaseActivity<C : ActivityComponent, P : Presenter<*>> : BaseActivity<C>() {

    /**
     * super runs first, so any delegates it adds come before the presenter delegate.
     * getPresenter() must already return a usable presenter at this point.
     */
    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegate(viewDelegates)
        viewDelegates.add(PresenterViewDelegate(getPresenter()))
    }

    /**
     * Retrieves the presenter for the screen
     */
    protected abstract fun getPresenter(): P
}
