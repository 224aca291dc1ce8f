/*
 * Produces VerifyPhonePresenter instances from seven providers: phone-specific and general MFA
 * validation use cases, matching resend use cases, a login use case, and the push-notification and
 * account repositories. The constructor stores the providers. get() draws one value from each and
 * forwards them, in the presenter constructor's order, to newVerifyPhonePresenter, which invokes
 * that constructor. create() wraps the constructor for code assembling the dependency graph.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa;

import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAPhoneCodeUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAPhoneUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
    /**
     * Fields are listed alphabetically by type; this order has no effect on construction.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
    private final Provider<ResendMFAPhoneCodeUseCase> resendMFAPhoneCodeUseCaseProvider;
    private final Provider<ResendMFAUseCase> resendMFAUseCaseProvider;
    private final Provider<ValidateMFAPhoneUseCase> validateMFAPhoneUseCaseProvider;
    private final Provider<ValidateMFAUseCase> validateMFAUseCaseProvider;

    /**
     * The argument order here is validate phone, validate, resend, resend phone, login, push,
     * account. get() and newVerifyPhonePresenter use the same order, which differs from the field
     * order above. A new dependency must therefore go in the same position in the constructor, in
     * create(), in newVerifyPhonePresenter and in the get() call.
     */
    public VerifyPhonePresenter_Factory(Provider<ValidateMFAPhoneUseCase> validateMFAPhoneUseCaseProvider, Provider<ValidateMFAUseCase> validateMFAUseCaseProvider, Provider<ResendMFAUseCase> resendMFAUseCaseProvider, Provider<ResendMFAPhoneCodeUseCase> resendMFAPhoneCodeUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.validateMFAPhoneUseCaseProvider = validateMFAPhoneUseCaseProvider;
        this.validateMFAUseCaseProvider = validateMFAUseCaseProvider;
        this.resendMFAUseCaseProvider = resendMFAUseCaseProvider;
        this.resendMFAPhoneCodeUseCaseProvider = resendMFAPhoneCodeUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public VerifyPhonePresenter get() {
        // Seven provider lookups happen per call. For example, two get() calls produce two
        // presenters from fourteen lookups, sharing instances only where a provider is scoped.
        return newVerifyPhonePresenter(this.validateMFAPhoneUseCaseProvider.get(), this.validateMFAUseCaseProvider.get(), this.resendMFAUseCaseProvider.get(), this.resendMFAPhoneCodeUseCaseProvider.get(), this.loginUseCaseProvider.get(), this.pushNotificationRepositoryProvider.get(), this.accountRepositoryProvider.get());
    }

    public static VerifyPhonePresenter_Factory create(Provider<ValidateMFAPhoneUseCase> validateMFAPhoneUseCaseProvider, Provider<ValidateMFAUseCase> validateMFAUseCaseProvider, Provider<ResendMFAUseCase> resendMFAUseCaseProvider, Provider<ResendMFAPhoneCodeUseCase> resendMFAPhoneCodeUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new VerifyPhonePresenter_Factory(validateMFAPhoneUseCaseProvider, validateMFAUseCaseProvider, resendMFAUseCaseProvider, resendMFAPhoneCodeUseCaseProvider, loginUseCaseProvider, pushNotificationRepositoryProvider, accountRepositoryProvider);
    }

    /**
     * The direct construction path with no providers, used by get() and open to callers already
     * holding all seven dependencies.
     */
    public static VerifyPhonePresenter newVerifyPhonePresenter(ValidateMFAPhoneUseCase validateMFAPhoneUseCase, ValidateMFAUseCase validateMFAUseCase, ResendMFAUseCase resendMFAUseCase, ResendMFAPhoneCodeUseCase resendMFAPhoneCodeUseCase, LoginUseCase loginUseCase, PushNotificationRepository pushNotificationRepository, AccountRepository accountRepository) {
        return new VerifyPhonePresenter(validateMFAPhoneUseCase, validateMFAUseCase, resendMFAUseCase, resendMFAPhoneCodeUseCase, loginUseCase, pushNotificationRepository, accountRepository);
    }
}
