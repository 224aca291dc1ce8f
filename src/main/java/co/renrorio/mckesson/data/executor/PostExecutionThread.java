package co.renrorio.mckesson.data.executor;

import rx.Scheduler;

/**
 * Represents an rx.Scheduler for using the Rx Java framework.
 */
@FunctionalInterface
public interface PostExecutionThread {

    /**
     * Single method, so a lambda or method reference can implement it.
     */
    Scheduler getScheduler();
}
