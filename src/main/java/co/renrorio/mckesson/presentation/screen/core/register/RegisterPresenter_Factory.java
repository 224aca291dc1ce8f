/*
 * Builds RegisterPresenter instances for the Dagger graph. It holds one javax.inject.Provider per
 * constructor argument, and each get() asks every provider for a value and hands those values on.
 * newRegisterPresenter is the static path that takes ready values and calls the constructor, so
 * get() and any direct caller build the presenter the same way. Argument order must match
 * RegisterPresenter's constructor, where pushNotificationRepository comes before preLoginUseCase.
 * Every argument has a distinct type, so an order mismatch fails to compile rather than silently
 * swapping values.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.data.interactor.account.GetUserTokenUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the graph calls get() each time it needs a
 * RegisterPresenter.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * The fields hold providers, not values, so dependencies are resolved when get() runs rather
   * than when the factory is built.
   */
  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;
  private final Provider<GetUserTokenUseCase> getUserTokenUseCaseProvider;
  private final Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider;
  private final Provider<ValidateMFAUseCase> validateMFAUseCaseProvider;
  private final Provider<ResendMFAUseCase> resendMFAUseCaseProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
  private final Provider<PreLoginUseCase> preLoginUseCaseProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the thirteen providers; none of them is called here.
   */
  public RegisterPresenter_Factory(Provider<RegisterAccountUseCase> registerAccountUseCaseProvider, Provider<GetUserTokenUseCase> getUserTokenUseCaseProvider, Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider, Provider<ValidateMFAUseCase> validateMFAUseCaseProvider, Provider<ResendMFAUseCase> resendMFAUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<PushNotificationRepository> pushNotificationRepositoryProvider, Provider<PreLoginUseCase> preLoginUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider, Provider<RegistrationRepository> registrationRepositoryProvider, Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider, Provider<EventTracker> eventTrackerProvider) {
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.getUserTokenUseCaseProvider = getUserTokenUseCaseProvider;
    this.resetSecurityQuestionsUseCaseProvider = resetSecurityQuestionsUseCaseProvider;
    this.validateMFAUseCaseProvider = validateMFAUseCaseProvider;
    this.resendMFAUseCaseProvider = resendMFAUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.preLoginUseCaseProvider = preLoginUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.termsOfUsePreferencesRepositoryProvider = termsOfUsePreferencesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Every call creates a new presenter. Each dependency is whatever its provider returns at that
    // moment, which depends on that provider's binding.
    return newRegisterPresenter(registerAccountUseCaseProvider.get(), getUserTokenUseCaseProvider.get(), resetSecurityQuestionsUseCaseProvider.get(), validateMFAUseCaseProvider.get(), resendMFAUseCaseProvider.get(), accountRepositoryProvider.get(), pushNotificationRepositoryProvider.get(), preLoginUseCaseProvider.get(), loginUseCaseProvider.get(), securityQuestionRepositoryProvider.get(), registrationRepositoryProvider.get(), termsOfUsePreferencesRepositoryProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static, so callers can use it without a factory instance; the parameter named tracker becomes
   * the presenter's event tracker.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterAccountUseCase registerAccountUseCase, GetUserTokenUseCase getUserTokenUseCase, ResetSecurityQuestionsUseCase resetSecurityQuestionsUseCase, ValidateMFAUseCase validateMFAUseCase, ResendMFAUseCase resendMFAUseCase, AccountRepository accountRepository, PushNotificationRepository pushNotificationRepository, PreLoginUseCase preLoginUseCase, LoginUseCase loginUseCase, SecurityQuestionRepository securityQuestionRepository, RegistrationRepository registrationRepository, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository, EventTracker tracker) {
    return new RegisterPresenter(registerAccountUseCase, getUserTokenUseCase, resetSecurityQuestionsUseCase, validateMFAUseCase, resendMFAUseCase, accountRepository, pushNotificationRepository, preLoginUseCase, loginUseCase, securityQuestionRepository, registrationRepository, termsOfUsePreferencesRepository, tracker);
  }
}
