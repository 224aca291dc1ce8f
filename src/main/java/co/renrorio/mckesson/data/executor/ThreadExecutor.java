package co.renrorio.mckesson.data.executor;

import java.util.concurrent.Executor;

/**
 * Represents an java.util.concurrent.Executor for using the Rx Java framework.
 */
@FunctionalInterface
public interface ThreadExecutor extends Executor {
}
