/*
 * A base fragment that fills Dart extras and injected members in onCreate, builds a list of view
 * delegates, and forwards each lifecycle callback to them through the ViewDelegate notify helpers,
 * in list order. The steps in onCreate run in order: the Dart extras, then injection, then the
 * delegates, so that inject has already run when the presenter is read for PresenterViewDelegate.
 * onViewCreated binds the view with ButterKnife and keeps it in its own field, which getView
 * returns, until onDestroyView unbinds it. Error, toast and navigation calls from subclasses go to
 * delegates created in initializeViewDelegates.
 */
package co.renrorio.mckesson.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import co.renrorio.mckesson.data.exception.ErrorBundle
import co.renrorio.mckesson.data.exception.SimpleErrorBundle
import co.renrorio.mckesson.presentation.internal.di.HasComponent
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.navigation.IntentBuilder
import co.renrorio.mckesson.presentation.presenter.Presenter
import co.renrorio.mckesson.presentation.presenter.RefreshablePresenter
import co.renrorio.mckesson.presentation.view.delegate.ErrorDisplayViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.PresenterViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import co.renrorio.mckesson.presentation.view.widgets.core.OnClickHandler

import com.f2prateek.dart.Dart
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.guardianpharmacy.android.R

import java.util.ArrayList

import timber.log.Timber

/**
 * Base [Fragment] class for every fragment in this application.
 */

abstract class BaseFragment<C : ActivityComponent?, P : Presenter<*>?> : Fragment() {

    @JvmField
    @BindView(R.id.header)
    var header: Header? = null

    /**
     * These three are set in onCreate and onViewCreated, so calling showError or navigate before
     * onCreate, or onDestroyView before onViewCreated, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorDisplayViewDelegate: ErrorDisplayViewDelegate
    private lateinit var navigationDelegate: NavigationViewDelegate
    private lateinit var unbinder: Unbinder
    private val viewDelegates = ArrayList<ViewDelegate>()
    /**
     * Stands in for the Fragment's own view: it is set in initializeButterKnife and cleared in
     * onDestroyView.
     */
    private var view: View? = null

    /**
     * Read when PresenterViewDelegate is built and again on each onRefresh call.
     */
    protected abstract val presenter: P?

    protected abstract fun inject(component: C)

    // Fragment.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeDart()
        // The hosting activity must implement HasComponent, or the cast in initializeInjector
        // fails.
        initializeInjector()
        initializeViewDelegates(viewDelegates)

        // Records the concrete subclass name, so crash reports show the fragment created most
        // recently.
        val crashlytics = FirebaseCrashlytics.getInstance()
        val thisClass = javaClass.simpleName
        crashlytics.setCustomKey("current_fragment", thisClass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timber().d("View created.")

        initializeButterKnife(view)
        initializeHeader()
        // Delegates receive the activity only after the views are bound and the header is
        // configured.
        ViewDelegate.notifyOnViewCreated(requireActivity(), viewDelegates)
    }

    override fun onResume() {
        super.onResume()

        timber().d("Resuming view.")

        ViewDelegate.notifyOnResume(viewDelegates)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        timber().d("View state restored.")

        // The Fragment lifecycle calls onViewStateRestored before onResume, so delegates get
        // onResumeFragments before onResume here.
        ViewDelegate.notifyOnResumeFragments(viewDelegates)
    }

    override fun onPause() {
        super.onPause()

        timber().d("Pausing view.")

        ViewDelegate.notifyOnPause(viewDelegates)
    }

    /**
     * Null before onViewCreated and after onDestroyView, whatever the Fragment itself still holds.
     */
    override fun getView(): View? {
        return view
    }

    override fun onDestroyView() {
        timber().d("View being destroy.")

        // Unbinding and clearing happen before the delegates are told and before super runs.
        unbinder.unbind()
        this.view = null

        ViewDelegate.notifyOnViewDestroyed(viewDelegates)
        super.onDestroyView()
    }

    override fun onDestroy() {
        ViewDelegate.notifyOnDestroy(viewDelegates)
        // Emptied after notifying, so a finished fragment keeps no delegates.
        viewDelegates.clear()
        super.onDestroy()
    }

    // Custom.
    open fun context(): Context {
        // requireActivity throws while the fragment is detached.
        return requireActivity().applicationContext
    }

    protected open fun configureHeader(header: Header) {
        // nothing by default.
    }

    protected open fun initializeViewDelegates(viewDelegates: MutableList<ViewDelegate>) {
        errorDisplayViewDelegate = ErrorDisplayViewDelegate()
        navigationDelegate = NavigationViewDelegate()
        // Clearing first keeps a repeated call from adding the delegates twice; overrides that add
        // after super are notified after these three.
        viewDelegates.clear()
        viewDelegates.add(errorDisplayViewDelegate)
        viewDelegates.add(navigationDelegate)
        viewDelegates.add(PresenterViewDelegate(presenter))
    }

    fun showError(errorBundle: ErrorBundle) {
        errorDisplayViewDelegate.showError(errorBundle)
    }

    fun showError(@StringRes stringRes: Int) {
        val error = getString(stringRes)
        errorDisplayViewDelegate.showError(SimpleErrorBundle(error))
    }

    fun showToastMessage(@StringRes formatId: Int, vararg arguments: Any?) {
        errorDisplayViewDelegate.showToastMessage(formatId, *arguments)
    }

    protected fun onClick(viewId: Int, clickHandler: OnClickHandler) {
        view?.let { it.findViewById<View>(viewId).setOnClickListener { clickHandler.handle() } }
    }

    fun onRefresh() {
        // A null presenter fails the is check, so nothing happens.
        if (presenter is RefreshablePresenter) {
            (presenter as RefreshablePresenter).onRefresh()
        }
    }

    protected fun navigate(intentBuilder: IntentBuilder, clearBackStack: Boolean) {
        navigationDelegate.navigate(intentBuilder, clearBackStack)
    }

    protected fun navigate(intentBuilder: IntentBuilder) {
        navigationDelegate.navigate(intentBuilder, false)
    }

    protected fun navigateForResult(requestCode: Int, intentBuilder: IntentBuilder) {
        navigationDelegate.navigateForResult(requestCode, intentBuilder)
    }

    protected fun navigateForResultFromFragment(requestCode: Int, intentBuilder: IntentBuilder) {
        navigationDelegate.navigateForResult(this, requestCode, intentBuilder)
    }

    protected fun timber(): Timber.Tree {
        // Each log line is tagged with the concrete subclass name.
        return Timber.tag(javaClass.simpleName)
    }

    protected fun hideKeyboard() {
        // Does nothing when no view has focus or the fragment has no activity.
        val view = activity?.currentFocus

        if (view != null) {
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun initializeButterKnife(view: View) {
        this.view = view
        unbinder = ButterKnife.bind(this, view)
    }

    private fun initializeDart() {
        val args = arguments

        if (args != null) {
            Dart.inject(this, args)
        }
    }

    private fun initializeInjector() {
        // Unchecked cast: the component is assumed to be of type C.
        val hasComponent = activity as HasComponent<C>
        timber().d("About to performing injection using component container [%s].", hasComponent)

        val componentContainer: ActivityComponent = hasComponent.getComponent()
        inject(componentContainer as C)
    }

    private fun initializeHeader() {
        // configureHeader runs only when the layout bound a header.
        header?.let { HEADER ->
            configureHeader(HEADER)
        }
    }
}
