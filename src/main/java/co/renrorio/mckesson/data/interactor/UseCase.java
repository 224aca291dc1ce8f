package co.renrorio.mckesson.data.interactor;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a use case (an interactor): a unit of work whose observable is built by the
 * subclass, runs on the thread executor and reports on the post execution thread.
 *
 * @param <T> Type the use case emits.
 */
public abstract class UseCase<T> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds the observable that does the work of this use case.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * Executes the use case: the work runs on the thread executor and the subscriber hears of it
     * on the post execution thread.
     *
     * @param useCaseSubscriber Subscriber that listens to the use case.
     */
    public void execute(Subscriber<T> useCaseSubscriber) {
        subscription = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from the last execution, if it is still running.
     */
    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
