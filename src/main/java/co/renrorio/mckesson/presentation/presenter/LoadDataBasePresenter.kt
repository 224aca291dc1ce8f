package co.renrorio.mckesson.presentation.presenter

import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.presentation.view.LoadDataView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import rx.Subscriber
import rx.subscriptions.CompositeSubscription

/**
 * Base Presenter for presenters loading data
 */
abstract class LoadDataBasePresenter<T : LoadDataView> : BasePresenter<T>() {

    /**
     * Holds every subscriber passed to execute, so destroy can unsubscribe them all at once.
     */
    private val subscriptions = CompositeSubscription()

    override fun destroy() {
        // Unsubscribes before the base teardown runs, so pending use cases stop delivering results
        // first.
        unsubscribeAll()
        super.destroy()
    }

    /**
     * Execute a use case, keeping its subscriber so it is unsubscribed on destroy.
     *
     * @param useCase UseCase to be executed.
     * @param subscriber Subscriber for the use case.
     */
    protected fun <R> execute(useCase: UseCase<R>, subscriber: Subscriber<R>) {
        // Records the latest use case started, so a crash report names it. Each call overwrites
        // the key.
        FirebaseCrashlytics.getInstance().setCustomKey("executing_useCase",useCase.javaClass.simpleName)
        useCase.execute(onSubscriber(subscriber))
    }

    @JvmOverloads
    protected fun showLoading(tag : String? = null) {
        timber().d("Showing loading dialog.")
        view?.showLoading(tag)
    }

    protected fun hideLoading() {
        timber().d("Hiding loading dialog.")
        view?.hideLoading()
    }

    private fun <S : Subscriber<*>> onSubscriber(subscriber: S): S {
        subscriptions.add(subscriber)
        return subscriber
    }

    protected fun unsubscribeAll() {
        // clear unsubscribes and removes all subscribers but leaves the composite usable, so
        // execute still works afterwards.
        subscriptions.clear()
    }
}
