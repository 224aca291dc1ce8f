/*
 * Creates MainPresenter instances from eight providers. Seven of them feed the constructor; the
 * eighth supplies the event tracker, which is set on the BasePresenter field afterwards. Providers
 * are queried only inside get, once each per call, so every get call makes a new MainPresenter.
 * Whether its dependencies are shared between calls is up to the providers passed in.
 */
package co.renrorio.mckesson.presentation.screen.connected;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {

  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private final Provider<UpdateOptInUseCase> updateOptInUseCaseProvider;

  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;
  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers; none is called here, so building the factory creates no
   * dependencies.
   */
  public MainPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<UpdateOptInUseCase> updateOptInUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.loyaltyTermsPreferencesRepositoryProvider = loyaltyTermsPreferencesRepositoryProvider;
    this.updateOptInUseCaseProvider = updateOptInUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are positional and must follow the MainPresenter constructor's parameter order,
    // with the message repository fifth and the local session repository last. Each provider's get
    // runs once, left to right, before the constructor starts.
    MainPresenter instance = new MainPresenter(
        accountProvider.get(),
        getMessagesUseCaseProvider.get(),
        loyaltyTermsPreferencesRepositoryProvider.get(),
        updateOptInUseCaseProvider.get(),
        messagesRepositoryProvider.get(),
        getPharmacyUseCaseProvider.get(),
        localSessionRepositoryProvider.get());
    // Injection happens after the constructor returns. During construction eventTracker is
    // therefore still null, and a withEventTracker call made from the constructor would take its
    // error path.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor, but typed as the Factory interface so
   * that callers depend only on get.
   */
  public static Factory<MainPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider,
      Provider<UpdateOptInUseCase> updateOptInUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MainPresenter_Factory(
        accountProvider,
        getMessagesUseCaseProvider,
        loyaltyTermsPreferencesRepositoryProvider,
        updateOptInUseCaseProvider,
        messagesRepositoryProvider,
        getPharmacyUseCaseProvider,
        localSessionRepositoryProvider,
        eventTrackerProvider);
  }

}
