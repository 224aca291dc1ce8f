/*
 * Supplies PreLoginUseCase instances to Dagger. It holds one Provider per constructor parameter,
 * and on each get() it pulls a value from every provider and calls the constructor with them.
 * create is a static shortcut for the constructor. Because all ten parameter types differ, passing
 * providers in the wrong order fails to compile instead of wiring the wrong object.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreLoginUseCase_Factory implements Factory<PreLoginUseCase> {
  /**
   * The fields mirror the PreLoginUseCase constructor parameters one for one, and each is read
   * only inside get().
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the RefreshSessionObservable that the built use case keeps and delegates prepare and
   * build to.
   */
  private final Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private final Provider<TermsOfUsePreferencesRepository>
      termsOfUsePreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public PreLoginUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RefreshSessionObservable> refreshSessionObservableProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // A null provider is stored as is and fails with NullPointerException only when get() calls
    // it.
    this.accountApiProvider = accountApiProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.refreshSessionObservableProvider = refreshSessionObservableProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PreLoginUseCase get() {
    // Arguments follow the constructor order: account API first and thread executor last, with the
    // post-execution thread in sixth position.
    return new PreLoginUseCase(
        accountApiProvider.get(),
        fingerprintAuthenticationProvider.get(),
        loginUseCaseProvider.get(),
        getAccountUseCaseProvider.get(),
        pushNotificationRepositoryProvider.get(),
        postExecutionThreadProvider.get(),
        refreshSessionObservableProvider.get(),
        subscribeDeviceUseCaseProvider.get(),
        termsOfUsePreferencesRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Returns a new factory on each call, the same as invoking the public constructor with the same
   * ten providers.
   */
  public static Factory<PreLoginUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RefreshSessionObservable> refreshSessionObservableProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new PreLoginUseCase_Factory(
        accountApiProvider,
        fingerprintAuthenticationProvider,
        loginUseCaseProvider,
        getAccountUseCaseProvider,
        pushNotificationRepositoryProvider,
        postExecutionThreadProvider,
        refreshSessionObservableProvider,
        subscribeDeviceUseCaseProvider,
        termsOfUsePreferencesRepositoryProvider,
        threadExecutorProvider);
  }
}
