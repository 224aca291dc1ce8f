/*
 * Supplies DownloadPosterPdfUseCase instances for Dagger. It holds three Providers and, on each
 * get(), reads one value from each and passes them to the use case constructor in the order
 * post-execution thread, thread executor, language provider. The use case then hands the first two
 * to its base class in swapped order.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPosterPdfUseCase_Factory implements Factory<DownloadPosterPdfUseCase> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<LanguageProvider> languageProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get() runs, so creating the factory
   * builds none of the dependencies.
   */
  public DownloadPosterPdfUseCase_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LanguageProvider> languageProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public DownloadPosterPdfUseCase get() {
    // Each call builds a new use case object, so its url and file name start unset and must be set
    // on that instance before it is used.
    return new DownloadPosterPdfUseCase(
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get(),
        languageProvider.get());
  }

  public static Factory<DownloadPosterPdfUseCase> create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LanguageProvider> languageProvider) {
    return new DownloadPosterPdfUseCase_Factory(
        postExecutionThreadProvider, threadExecutorProvider, languageProvider);
  }
}
