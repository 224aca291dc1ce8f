// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task), written from the app's
// calls. Every task here is already finished; as with the real default executor, listeners run
// later on the main thread, never inside the add call.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Throws, wrapping the failure, when the task did not succeed (as the real one does). */
    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            post(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Activity-scoped: the listener is dropped once the activity stops. */
    @NonNull
    public Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                              @NonNull OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            postWhileStarted(activity, () -> listener.onSuccess(result));
        }
        return this;
    }

    /** Activity-scoped: the listener is dropped once the activity stops. */
    @NonNull
    public Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        if (!isSuccessful()) {
            postWhileStarted(activity, () -> listener.onFailure(exception));
        }
        return this;
    }

    private static void postWhileStarted(Activity activity, Runnable delivery) {
        boolean[] stopped = new boolean[1];
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                        stopped[0] = true;
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        post(() -> {
            if (!stopped[0] && !activity.isDestroyed()) {
                delivery.run();
            }
        });
    }
}
