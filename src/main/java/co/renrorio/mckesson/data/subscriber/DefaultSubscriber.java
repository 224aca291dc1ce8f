package co.renrorio.mckesson.data.subscriber;

import rx.Subscriber;

/**
 * Default subscriber: does nothing on any event, so subclasses override only what they need.
 *
 * @param <T> Type of the items observed.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // no-op by default
    }

    @Override
    public void onError(Throwable e) {
        // no-op by default
    }

    @Override
    public void onNext(T t) {
        // no-op by default
    }
}
