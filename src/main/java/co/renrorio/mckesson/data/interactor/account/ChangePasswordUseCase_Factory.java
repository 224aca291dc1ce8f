/*
 * Creates ChangePasswordUseCase objects from six providers held by the factory. create and the
 * constructor only store the providers. Nothing is resolved until get, which asks each provider
 * for its value and passes the values to the use case constructor in its parameter order.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory
    implements Factory<ChangePasswordUseCase> {
  /**
   * There is one provider per parameter of the ChangePasswordUseCase constructor. Each is queried
   * again on every get call, so each instance receives whatever its provider supplies at that
   * moment.
   */
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserPasswordRepository> userPasswordRepositoryProvider;
  private final Provider<SessionRepository> sessionRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  public ChangePasswordUseCase_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserPasswordRepository> userPasswordRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider) {
    this.accountApiProvider = accountApiProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userPasswordRepositoryProvider = userPasswordRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fingerprintAuthenticationProvider = fingerprintAuthenticationProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The argument order must follow the constructor: api, post-execution thread, password
    // repository, session repository, thread executor, fingerprint helper. This differs from the
    // thread-executor-first order the use case passes to its superclass.
    return
        new ChangePasswordUseCase(
            accountApiProvider.get(),
            postExecutionThreadProvider.get(),
            userPasswordRepositoryProvider.get(),
            sessionRepositoryProvider.get(),
            threadExecutorProvider.get(),
            fingerprintAuthenticationProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same six providers; none of
   * them is queried here.
   */
  public static Factory<ChangePasswordUseCase> create(
      Provider<AccountApi> accountApiProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserPasswordRepository> userPasswordRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FingerprintAuthentication> fingerprintAuthenticationProvider) {
    return new ChangePasswordUseCase_Factory(
        accountApiProvider,
        postExecutionThreadProvider,
        userPasswordRepositoryProvider,
        sessionRepositoryProvider,
        threadExecutorProvider,
        fingerprintAuthenticationProvider);
  }
}
