/*
 * Produces VerifyEmailPresenter instances from five providers: the validate and resend MFA use
 * cases, a push-notification repository, a login use case and an account repository. The providers
 * are kept in fields. get() takes one value from each, in the presenter constructor's order, and
 * passes them through newVerifyEmailPresenter. create() and the public constructor are equivalent
 * ways to build the factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
    private final Provider<ResendMFAUseCase> resendMFAUseCaseProvider;
    private final Provider<ValidateMFAUseCase> validateMFAUseCaseProvider;

    /**
     * Parameters arrive in the presenter's argument order (validate, resend, push, login,
     * account), not in the alphabetical order of the field declarations above. create() and
     * newVerifyEmailPresenter keep this same order.
     */
    public VerifyEmailPresenter_Factory(Provider<ValidateMFAUseCase> validateMFAUseCaseProvider, Provider<ResendMFAUseCase> resendMFAUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.validateMFAUseCaseProvider = validateMFAUseCaseProvider;
        this.resendMFAUseCaseProvider = resendMFAUseCaseProvider;
        this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public VerifyEmailPresenter get() {
        // Each call asks all five providers again and builds a fresh presenter. The same
        // dependency instance is reused across calls only where a provider is scoped.
        return newVerifyEmailPresenter(this.validateMFAUseCaseProvider.get(), this.resendMFAUseCaseProvider.get(), this.pushNotificationRepositoryProvider.get(), this.loginUseCaseProvider.get(), this.accountRepositoryProvider.get());
    }

    public static VerifyEmailPresenter_Factory create(Provider<ValidateMFAUseCase> validateMFAUseCaseProvider, Provider<ResendMFAUseCase> resendMFAUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new VerifyEmailPresenter_Factory(validateMFAUseCaseProvider, resendMFAUseCaseProvider, pushNotificationRepositoryProvider, loginUseCaseProvider, accountRepositoryProvider);
    }

    /**
     * Bypasses the providers, for callers that already hold all five dependencies.
     */
    public static VerifyEmailPresenter newVerifyEmailPresenter(ValidateMFAUseCase validateMFAUseCase, ResendMFAUseCase resendMFAUseCase, PushNotificationRepository pushNotificationRepository, LoginUseCase loginUseCase, AccountRepository accountRepository) {
        return new VerifyEmailPresenter(validateMFAUseCase, resendMFAUseCase, pushNotificationRepository, loginUseCase, accountRepository);
    }
}
