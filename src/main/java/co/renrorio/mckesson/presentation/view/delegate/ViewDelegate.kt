package co.renrorio.mckesson.presentation.view.delegate

import android.app.Activity

/**
 * Delegate handling an aspect of the view layer in Android.
 */
abstract class ViewDelegate protected constructor() {

    private var activity: Activity? = null

    /**
     * Get the parent activity.
     *
     * Can be null if the view is not active, meaning:
     * - Not yet created.
     * - Or destroyed.
     */
    protected fun getActivity(): Activity? {
        return activity
    }

    protected fun isActivityActive(): Boolean {
        return activity != null
    }

    open fun onViewCreated(activity: Activity) {
        // Subclasses that override this must call super, or getActivity() stays null.
        this.activity = activity
    }

    open fun onResume() {
        // nothing by default
    }

    open fun onResumeFragments() {
        // nothing by default
    }

    open fun onPause() {
        // nothing by default
    }

    open fun onViewDestroyed() {
        // The activity is kept only between onViewCreated and onViewDestroyed.
        activity = null
    }

    open fun onDestroy() {
        // nothing by default
    }

    companion object {

        /**
         * Delegates are notified in iteration order, which is the order they were added.
         */
        fun notifyOnViewCreated(activity: Activity, viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onViewCreated(activity) }
        }

        fun notifyOnResume(viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onResume() }
        }

        fun notifyOnResumeFragments(viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onResumeFragments() }
        }

        fun notifyOnPause(viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onPause() }
        }

        fun notifyOnViewDestroyed(viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onViewDestroyed() }
        }

        fun notifyOnDestroy(viewDelegates: Iterable<ViewDelegate>) {
            viewDelegates.forEach { viewDelegate -> viewDelegate.onDestroy() }
        }
    }
}
