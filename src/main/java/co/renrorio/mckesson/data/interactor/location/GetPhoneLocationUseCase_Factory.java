/*
 * Builds GetPhoneLocationUseCase instances from three injected Providers for the context, the
 * post-execution thread and the thread executor. The constructor or the static create method
 * stores the providers. Each get() then resolves all three and passes them to a new use case.
 */
package co.renrorio.mckesson.data.interactor.location;

import android.content.Context;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneLocationUseCase_Factory implements Factory<GetPhoneLocationUseCase> {
  /**
   * Stored as providers rather than values, so each get() asks them again, and the providers
   * decide whether the same objects come back.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public GetPhoneLocationUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public GetPhoneLocationUseCase get() {
    // Each call returns a new use case, with arguments in the constructor's order: context,
    // post-execution thread, thread executor.
    return new GetPhoneLocationUseCase(
        contextProvider.get(), postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }

  public static Factory<GetPhoneLocationUseCase> create(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Static equivalent of the constructor that returns the factory through the Factory interface.
    return new GetPhoneLocationUseCase_Factory(
        contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
