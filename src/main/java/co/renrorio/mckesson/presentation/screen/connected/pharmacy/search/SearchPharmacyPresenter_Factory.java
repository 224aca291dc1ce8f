/*
 * Dagger factory that builds a SearchPharmacyPresenter from eight providers. Seven supply the use
 * cases passed to the presenter's constructor, and the eighth supplies the event tracker. Each get
 * call asks every provider for a value and constructs a new presenter, so whether use cases are
 * shared between presenters depends only on the providers. The event tracker is set after
 * construction through BasePresenter_MembersInjector, so it is not available inside the
 * presenter's constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPharmacyPresenter_Factory implements Factory<SearchPharmacyPresenter> {
  /**
   * One provider per constructor argument, stored in constructor order; get reads them in that
   * same order.
   */
  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  private final Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider;

  private final Provider<GetPhoneNextAvailableLocationUseCase>
      getPhoneNextAvailableLocationUseCaseProvider;

  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<UpdatePharmacyListBasedOnLocationUseCase>
      updatePharmacyListBasedOnLocationUseCaseProvider;

  private final Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider;

  /**
   * Not a constructor argument; it is used only for member injection after the presenter is built.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers. No dependency is resolved until get is called.
   */
  public SearchPharmacyPresenter_Factory(
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider,
      Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase>
          updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.getPhoneLocationUseCaseProvider = getPhoneLocationUseCaseProvider;
    this.searchPharmacyUseCaseProvider = searchPharmacyUseCaseProvider;
    this.getPhoneNextAvailableLocationUseCaseProvider = getPhoneNextAvailableLocationUseCaseProvider;
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.updatePharmacyListBasedOnLocationUseCaseProvider =
        updatePharmacyListBasedOnLocationUseCaseProvider;
    this.setPreferredPharmacyUseCaseProvider = setPreferredPharmacyUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SearchPharmacyPresenter get() {
    // Calls Provider.get on every invocation, so each presenter receives whatever the providers
    // return at that moment.
    SearchPharmacyPresenter instance =
        new SearchPharmacyPresenter(
            getPharmacyUseCaseProvider.get(),
            getPhoneLocationUseCaseProvider.get(),
            searchPharmacyUseCaseProvider.get(),
            getPhoneNextAvailableLocationUseCaseProvider.get(),
            searchAddressUseCaseProvider.get(),
            updatePharmacyListBasedOnLocationUseCaseProvider.get(),
            setPreferredPharmacyUseCaseProvider.get());
    // Injects the tracker once the constructor has finished. Code in the presenter's constructor
    // cannot use it, while later withEventTracker calls can.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returning the new factory typed as the
   * Factory interface.
   */
  public static Factory<SearchPharmacyPresenter> create(
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider,
      Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider,
      Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider,
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<UpdatePharmacyListBasedOnLocationUseCase>
          updatePharmacyListBasedOnLocationUseCaseProvider,
      Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchPharmacyPresenter_Factory(
        getPharmacyUseCaseProvider,
        getPhoneLocationUseCaseProvider,
        searchPharmacyUseCaseProvider,
        getPhoneNextAvailableLocationUseCaseProvider,
        searchAddressUseCaseProvider,
        updatePharmacyListBasedOnLocationUseCaseProvider,
        setPreferredPharmacyUseCaseProvider,
        eventTrackerProvider);
  }
}
