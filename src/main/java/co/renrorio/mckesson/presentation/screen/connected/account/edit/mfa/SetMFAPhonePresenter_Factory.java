/*
 * Builds the presenter for setting an MFA phone. get() asks five providers for the phone-saving
 * use case, the account use case, the use cases that list and revoke trusted devices, and the
 * session repository. It constructs the presenter with them, then sets the event tracker through
 * the base presenter injector. The factory keeps only providers, so each get() call yields a new
 * presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa;

import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetTrustedDevicesUseCase;
import co.renrorio.mckesson.data.interactor.account.RevokeTrustedDeviceUseCase;
import co.renrorio.mckesson.data.interactor.account.SaveMFAPhoneUseCase;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMFAPhonePresenter_Factory implements Factory<SetMFAPhonePresenter> {
  private final Provider<SaveMFAPhoneUseCase> saveMFAPhoneUseCaseProvider;

  /**
   * Named accountUseCaseProvider but supplies GetAccountUseCase, which goes second in the
   * constructor.
   */
  private final Provider<GetAccountUseCase> accountUseCaseProvider;

  private final Provider<GetTrustedDevicesUseCase> getTrustedDevicesUseCaseProvider;

  private final Provider<RevokeTrustedDeviceUseCase> revokeTrustedDeviceUseCaseProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The only provider not used by the constructor; its value is injected as a field afterwards.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public SetMFAPhonePresenter_Factory(
      Provider<SaveMFAPhoneUseCase> saveMFAPhoneUseCaseProvider,
      Provider<GetAccountUseCase> accountUseCaseProvider,
      Provider<GetTrustedDevicesUseCase> getTrustedDevicesUseCaseProvider,
      Provider<RevokeTrustedDeviceUseCase> revokeTrustedDeviceUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.saveMFAPhoneUseCaseProvider = saveMFAPhoneUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.getTrustedDevicesUseCaseProvider = getTrustedDevicesUseCaseProvider;
    this.revokeTrustedDeviceUseCaseProvider = revokeTrustedDeviceUseCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SetMFAPhonePresenter get() {
    // Argument order follows the constructor: save phone, get account, get trusted devices, revoke
    // device, session. Each type differs, so a misordered call fails to compile.
    SetMFAPhonePresenter instance = new SetMFAPhonePresenter(saveMFAPhoneUseCaseProvider.get(), accountUseCaseProvider.get(), getTrustedDevicesUseCaseProvider.get(), revokeTrustedDeviceUseCaseProvider.get(), sessionRepositoryProvider.get());
    // Runs after construction, so the tracker is still unset while the constructor executes.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static helper that returns a new factory over the same six providers.
   */
  public static Factory<SetMFAPhonePresenter> create(
      Provider<SaveMFAPhoneUseCase> saveMFAPhoneUseCaseProvider,
      Provider<GetAccountUseCase> accountUseCaseProvider,
      Provider<GetTrustedDevicesUseCase> getTrustedDevicesUseCaseProvider,
      Provider<RevokeTrustedDeviceUseCase> revokeTrustedDeviceUseCaseProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SetMFAPhonePresenter_Factory(saveMFAPhoneUseCaseProvider, accountUseCaseProvider, getTrustedDevicesUseCaseProvider, revokeTrustedDeviceUseCaseProvider, sessionRepositoryProvider, eventTrackerProvider);
  }
}
