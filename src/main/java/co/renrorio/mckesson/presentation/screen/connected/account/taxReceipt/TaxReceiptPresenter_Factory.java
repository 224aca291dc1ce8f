/*
 * Builds a new TaxReceiptPresenter on every get() call. The use case and account provider are
 * resolved and passed to the constructor. The event tracker is handed to
 * BasePresenter_MembersInjector.injectEventTracker only after construction. Nothing is cached
 * between calls.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxReceiptPresenter_Factory implements Factory<TaxReceiptPresenter> {
  private final Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider;

  /**
   * Despite the field name, get() on this yields an AccountProvider object, which is passed to the
   * presenter whole rather than as a single resolved account.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public TaxReceiptPresenter_Factory(Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getTaxReceiptUseCaseProvider = getTaxReceiptUseCaseProvider;
    this.accountProvider = accountProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TaxReceiptPresenter get() {
    TaxReceiptPresenter instance =
        new TaxReceiptPresenter(getTaxReceiptUseCaseProvider.get(), accountProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order.
   */
  public static Factory<TaxReceiptPresenter> create(
      Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TaxReceiptPresenter_Factory(
        getTaxReceiptUseCaseProvider, accountProvider, eventTrackerProvider);
  }
}
