/*
 * Dagger Factory that builds GetTermsOfUseUseCase from five injected providers. It holds providers
 * rather than instances, so each dependency is resolved only when get is called. Each get call
 * builds a new use case, which keeps the state that prepare sets separate for each caller. The
 * static create method builds the factory from the same five providers.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsOfUseUseCase_Factory implements Factory<GetTermsOfUseUseCase> {
  /**
   * Each provider field matches one constructor parameter of GetTermsOfUseUseCase.
   */
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<TermsOfUsePreferencesRepository>
      termsOfUsePreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTermsOfUseUseCase_Factory(
      Provider<ContentApi> contentApiProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentApiProvider = contentApiProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTermsOfUseUseCase get() {
    // Arguments must follow the constructor's order: content API, policy repository, terms
    // preferences, thread executor, post-execution thread. The providers are called in that order
    // on every get.
    return new GetTermsOfUseUseCase(
        contentApiProvider.get(),
        policyRepositoryProvider.get(),
        termsOfUsePreferencesRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static Factory<GetTermsOfUseUseCase> create(
      Provider<ContentApi> contentApiProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only passes the providers through, so creating the factory resolves no dependency.
    return new GetTermsOfUseUseCase_Factory(
        contentApiProvider,
        policyRepositoryProvider,
        termsOfUsePreferencesRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
