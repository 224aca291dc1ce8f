/*
 * Assembles an edit account presenter from eleven providers. get() passes nine of them, in a fixed
 * order, to the presenter's constructor: the account, use cases for updating and fetching the
 * account, removing a loyalty card, and subscribing and unsubscribing the device, plus the push
 * notification, card and session repositories. It then sets the event tracker through the base
 * presenter injector and the push notification helper through this package's presenter injector,
 * and returns the presenter. The factory keeps only providers, so each get() call builds a new
 * presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  /**
   * Supplies the account that goes first in the constructor; it is requested again on every get()
   * call.
   */
  private final Provider<Account> accountProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private final Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * The last two providers are not constructor arguments; their values are written into fields
   * after the presenter exists.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs, so building the
   * factory never touches the dependencies.
   */
  public EditAccountPresenter_Factory(
      Provider<Account> accountProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider) {
    this.accountProvider = accountProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.removeLoyaltyCardUseCaseProvider = removeLoyaltyCardUseCaseProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.unsubscribeDeviceUseCaseProvider = unsubscribeDeviceUseCaseProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  @Override
  public EditAccountPresenter get() {
    // Every argument has a distinct type, so a swapped pair fails to compile rather than handing
    // the presenter the wrong use case. The providers are queried left to right.
    EditAccountPresenter instance = new EditAccountPresenter(accountProvider.get(), updateAccountUseCaseProvider.get(), removeLoyaltyCardUseCaseProvider.get(), subscribeDeviceUseCaseProvider.get(), unsubscribeDeviceUseCaseProvider.get(), pushNotificationRepositoryProvider.get(), cardRepositoryProvider.get(), sessionRepositoryProvider.get(), getAccountUseCaseProvider.get());
    // Field injection happens after construction, so neither the tracker nor the push notification
    // helper is available inside the constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Goes through the presenter-specific injector, which writes the pushNotification field
    // directly.
    EditAccountPresenter_MembersInjector.injectPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory; the argument order
   * matches the constructor's.
   */
  public static Factory<EditAccountPresenter> create(
      Provider<Account> accountProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider) {
    return new EditAccountPresenter_Factory(accountProvider, updateAccountUseCaseProvider, removeLoyaltyCardUseCaseProvider, subscribeDeviceUseCaseProvider, unsubscribeDeviceUseCaseProvider, pushNotificationRepositoryProvider, cardRepositoryProvider, sessionRepositoryProvider, getAccountUseCaseProvider, eventTrackerProvider, pushNotificationProvider);
  }
}
