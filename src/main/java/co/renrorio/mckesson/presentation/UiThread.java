/*
 * Supplies RxJava's Android main-thread scheduler as the PostExecutionThread, so work observed on
 * it is delivered on the UI thread.
 */
package co.renrorio.mckesson.presentation;

import co.renrorio.mckesson.data.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class UiThread implements PostExecutionThread {
    @Override public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
