/*
 * Supplies VerifyEmailPresenter objects for Dagger. Each get builds a new presenter from the
 * resend use case and the push notification repository, then hands it the EventTracker. The three
 * providers are fixed at construction and are queried again on every get call.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa;

import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<ResendMFAUseCase> resendMFAUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public VerifyEmailPresenter_Factory(
      Provider<ResendMFAUseCase> resendMFAUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.resendMFAUseCaseProvider = resendMFAUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    VerifyEmailPresenter instance =
        new VerifyEmailPresenter(resendMFAUseCaseProvider.get(), pushNotificationRepositoryProvider.get());
    // Injection happens after the constructor runs, so the tracker is not available inside the
    // presenter's constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as a Factory.
   */
  public static Factory<VerifyEmailPresenter> create(
      Provider<ResendMFAUseCase> resendMFAUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new VerifyEmailPresenter_Factory(
        resendMFAUseCaseProvider, pushNotificationRepositoryProvider, eventTrackerProvider);
  }
}
