/*
 * Supplies LoginUseCase to dagger from nine providers, one per constructor parameter. get resolves
 * every provider each time it is called and passes the values in the constructor's order. That
 * order puts the post execution thread fifth and the thread executor last, unlike the other use
 * cases, which take the executors first. create wraps the providers in a new factory without
 * resolving any of them.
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

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * The fields follow the LoginUseCase constructor's parameter order, which makes get easy to
   * check against it.
   */
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  /**
   * LoginUseCase stores a session on this dependency through prepare, so whether two login use
   * cases share it depends on this provider's scoping.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * prepare in LoginUseCase stores the email, password and token on this object, so sharing
   * between instances again depends on how this provider is scoped.
   */
  private final Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public LoginUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RefreshSessionObservable> refreshSessionObservableProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.refreshSessionObservableProvider = refreshSessionObservableProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public LoginUseCase get() {
    // The post execution thread goes fifth and the thread executor last, matching LoginUseCase's
    // public constructor. Each call builds a new login use case.
    return new LoginUseCase(
        accountApiProvider.get(), 
        fingerprintAuthenticationProvider.get(), 
        getAccountUseCaseProvider.get(), 
        pushNotificationRepositoryProvider.get(), 
        postExecutionThreadProvider.get(), 
        refreshSessionObservableProvider.get(), 
        subscribeDeviceUseCaseProvider.get(), 
        termsOfUsePreferencesRepositoryProvider.get(), 
        threadExecutorProvider.get());
  }

  /**
   * No provider is queried here; each is asked only later, once per use case that get creates.
   */
  public static Factory<LoginUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RefreshSessionObservable> refreshSessionObservableProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new LoginUseCase_Factory(
        accountApiProvider, 
        fingerprintAuthenticationProvider, 
        getAccountUseCaseProvider, 
        pushNotificationRepositoryProvider, 
        postExecutionThreadProvider, 
        refreshSessionObservableProvider, 
        subscribeDeviceUseCaseProvider, 
        termsOfUsePreferencesRepositoryProvider, 
        threadExecutorProvider);
  }
}
