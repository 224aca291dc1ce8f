/*
 * Adds a loading indicator and a password prompt to the base fragment for LoadDataView. A
 * LoadingViewDelegate is appended after the base delegates, so it gets lifecycle calls last, and
 * the show and hide calls go to it. Subclasses can adjust each progress dialog in
 * configureLoadingDialog.
 */
package co.renrorio.mckesson.presentation.view.fragment

import android.app.ProgressDialog
import android.content.Intent

import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.view.LoadDataView
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

abstract class LoadDataBaseFragment<C : ActivityComponent?, P : LoadDataBasePresenter<*>?> : BaseFragment<C, P>(), LoadDataView {
    override fun promptPassword() {
        navigate { state ->
            val intent = state.gotoPromptPasswordActivity().build()
            // With REORDER_TO_FRONT, an existing prompt activity is brought forward instead of a
            // new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent
        }
    }

    private lateinit var loadingViewDelegate: LoadingViewDelegate

    override fun showLoading(tag: String?) {
        // A null tag shows nothing.
        tag?.let {
            loadingViewDelegate.showLoading(tag)
        }
    }

    override fun showLoading() {
        loadingViewDelegate.showLoading()
    }

    override fun hideLoading() {
        loadingViewDelegate.hideLoading()
    }

    override fun initializeViewDelegates(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegates(viewDelegates)
        // The !! operators throw if the delegate passes a null tag or a null dialog.
        loadingViewDelegate = LoadingViewDelegate { s, dialog -> configureLoadingDialog(s!!, dialog!!) }
        viewDelegates.add(loadingViewDelegate)
    }

    protected open fun configureLoadingDialog(tag: String, progressDialog: ProgressDialog) {
        // nothing by default
    }
}
