/*
 * Supplies GetPhoneNextAvailableLocationUseCase instances from injected Providers for the context,
 * the post-execution thread and the thread executor. The providers are stored once, through the
 * constructor or the static create method. Each get() resolves all three and builds a new use case
 * from them.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneNextAvailableLocationUseCase_Factory
    implements Factory<GetPhoneNextAvailableLocationUseCase> {
  /**
   * Kept as providers rather than resolved values, so every get() asks them again for what to
   * inject.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPhoneNextAvailableLocationUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPhoneNextAvailableLocationUseCase get() {
    // Each call returns a distinct use case, and the positional order context, post-execution
    // thread, thread executor matches its constructor.
    return new GetPhoneNextAvailableLocationUseCase(
        contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<GetPhoneNextAvailableLocationUseCase> create(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // create only wraps the constructor and exposes the result as a Factory.
    return new GetPhoneNextAvailableLocationUseCase_Factory(
        contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
