/*
 * Supplies MessagesPresenter instances from eleven stored providers. Each get() call resolves ten
 * of them, in the order of the presenter's constructor, and builds a new presenter. It then
 * resolves the eleventh, the event tracker, and hands it to
 * BasePresenter_MembersInjector.injectEventTracker. The factory holds only the providers, so
 * repeated get() calls each construct a separate presenter. Whether those presenters share
 * collaborators depends entirely on what each provider returns.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

  private final Provider<DismissMessageUseCase> dismissMessageUseCaseProvider;

  private final Provider<ReadMessageUseCase> readMessageUseCaseProvider;

  private final Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  /**
   * The field name is plural, but it supplies a single MessageRepository, which goes to the
   * presenter as the repository instance itself.
   */
  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * Yields an AccountProvider object rather than an account, and passes it through to the
   * presenter unchanged.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  /**
   * Kept apart from the other ten because its value is not a constructor argument. It is requested
   * only after the presenter exists.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers. None is called here, so no dependency is resolved until get().
   */
  public MessagesPresenter_Factory(Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider,
      Provider<DismissMessageUseCase> dismissMessageUseCaseProvider,
      Provider<ReadMessageUseCase> readMessageUseCaseProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.getMessageDetailUseCaseProvider = getMessageDetailUseCaseProvider;
    this.dismissMessageUseCaseProvider = dismissMessageUseCaseProvider;
    this.readMessageUseCaseProvider = readMessageUseCaseProvider;
    this.getPrescriptionUseCaseProvider = getPrescriptionUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.accountProvider = accountProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.logMessageActionUseCaseProvider = logMessageActionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MessagesPresenter get() {
    // Providers are called one by one in argument order. If any throws, the presenter is never
    // built and the providers after it are not called.
    MessagesPresenter instance =
        new MessagesPresenter(
            getMessagesUseCaseProvider.get(),
            getMessageDetailUseCaseProvider.get(),
            dismissMessageUseCaseProvider.get(),
            readMessageUseCaseProvider.get(),
            getPrescriptionUseCaseProvider.get(),
            messagesRepositoryProvider.get(),
            getPharmacyUseCaseProvider.get(),
            accountProvider.get(),
            getVoucherUseCaseProvider.get(),
            logMessageActionUseCaseProvider.get());
    // Runs only after construction, so the tracker is not supplied while the presenter's
    // constructor runs. An exception here discards the instance just built.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same eleven providers in the same order.
   * Like the constructor, it checks none of them for null.
   */
  public static Factory<MessagesPresenter> create(
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider,
      Provider<DismissMessageUseCase> dismissMessageUseCaseProvider,
      Provider<ReadMessageUseCase> readMessageUseCaseProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MessagesPresenter_Factory(
        getMessagesUseCaseProvider,
        getMessageDetailUseCaseProvider,
        dismissMessageUseCaseProvider,
        readMessageUseCaseProvider,
        getPrescriptionUseCaseProvider,
        messagesRepositoryProvider,
        getPharmacyUseCaseProvider,
        accountProvider,
        getVoucherUseCaseProvider,
        logMessageActionUseCaseProvider,
        eventTrackerProvider);
  }
}
