package co.renrorio.mckesson.data.interactor.pharmacy;

import android.content.Context;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchAddressUseCase on every get().
 */
public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SearchAddressUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    // The constructor takes the context, then the post-execution thread, then the thread executor.
    // This is the reverse of the executor order used in its super call, so keep the arguments
    // aligned with the constructor.
    return new SearchAddressUseCase(
        contextProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  public static Factory<SearchAddressUseCase> create(
      Provider<Context> contextProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new SearchAddressUseCase_Factory(contextProvider, postExecutionThreadProvider, threadExecutorProvider);
  }
}
