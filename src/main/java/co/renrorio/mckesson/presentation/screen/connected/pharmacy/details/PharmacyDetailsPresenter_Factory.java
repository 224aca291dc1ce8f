/*
 * Builds a new PharmacyDetailsPresenter on each get call. The account provider and both use cases
 * come from their providers for the constructor, and only afterwards is the event tracker injected
 * into the base presenter's field. Because of that order the tracker is not yet set while the
 * constructor runs. create only wraps the four providers; nothing is fetched from them until get.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacyDetailsPresenter_Factory implements Factory<PharmacyDetailsPresenter> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PharmacyDetailsPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.downloadPosterPdfUseCaseProvider = downloadPosterPdfUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PharmacyDetailsPresenter get() {
    // Each provider is asked once per get, so each presenter receives whatever instances those
    // providers hand out at that moment.
    PharmacyDetailsPresenter instance =
        new PharmacyDetailsPresenter(
            accountProvider.get(),
            downloadPosterPdfUseCaseProvider.get(),
            getPharmacyUseCaseProvider.get());
    // Must follow construction: the tracker is a field of the base presenter, not a constructor
    // argument.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<PharmacyDetailsPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PharmacyDetailsPresenter_Factory(
        accountProvider,
        downloadPosterPdfUseCaseProvider,
        getPharmacyUseCaseProvider,
        eventTrackerProvider);
  }
}
