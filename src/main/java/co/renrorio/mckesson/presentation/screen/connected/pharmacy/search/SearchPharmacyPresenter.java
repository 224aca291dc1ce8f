/*
 * Drives the pharmacy search screen: it asks the view for location permission, runs the pharmacy
 * search once, and pushes results to the list and map only after the map reports it has loaded.
 * The asynchronous callbacks share their state through fields. mSearchResults holds the loaded
 * list, mBannerFilteredSearchResults holds the subset for the chosen banner, and mPhoneLocation
 * holds the last phone position, which decides how the map is framed. A clicked pharmacy is
 * fetched in full and then, depending on the view mode, either opens its overview or becomes the
 * selection that validateRegistrationForm saves as preferred. Address searches go through a
 * separate use case, and picking an address replaces the list with what the update use case
 * returns for that place.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.Manifest;
import android.content.Context;
import android.location.Location;

import co.renrorio.mckesson.data.exception.ApiErrorBundle;
import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Banner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SearchPharmacyPresenter extends LoadDataBasePresenter<SearchPharmacyView> {

    private final GetPharmacyUseCase mGetPharmacyUseCase;
    private final GetPhoneLocationUseCase mGetPhoneLocationUseCase;
    private final SearchPharmacyUseCase mSearchPharmacyUseCase;
    private final GetPhoneNextAvailableLocationUseCase mGetPhoneNextAvailableLocationUseCase;
    private SearchAddressUseCase mSearchAddressUseCase;
    private UpdatePharmacyListBasedOnLocationUseCase mUpdatePharmacyListBasedOnLocationUseCase;
    private SetPreferredPharmacyUseCase mSetPreferredPharmacyUseCase;

    /**
     * Defaults to DISPLAY until setViewMode is called. It decides whether a fetched pharmacy opens
     * its overview or becomes the selection, whether map pins react to taps, and whether a screen
     * name is reported.
     */
    private SearchPharmacyFragment.ViewMode mViewMode = SearchPharmacyFragment.ViewMode.DISPLAY;

    /**
     * Read only when the pharmacy search returns, so it must be set before then. The matching
     * result is then highlighted and fetched so the screen opens with it chosen.
     */
    private String mInitiallySelectedPharmacyKey;

    /**
     * Subset of mSearchResults for the current banner, or the very same list for ALL.
     * calculateMapPosition frames the map from this list, not from the full one.
     */
    private List<PharmacySearchResult> mBannerFilteredSearchResults;

    /**
     * Set from the banner code resource in onViewCreated. Picking the banner already held here is
     * ignored by onBannerFilterSelected.
     */
    private BannerResources mCurrentBanner;

    /**
     * Null until the first banner change. It is passed together with the current banner whenever
     * markers are drawn.
     */
    private BannerResources mPreviousBanner;

    /**
     * Results are pushed to the view only once this is true, because the markers need a loaded
     * map.
     */
    private boolean mIsMapLoaded;

    /**
     * Set only in SELECTION mode, or cleared to null. When it is non-null,
     * validateRegistrationForm saves it as the preferred pharmacy.
     */
    private Pharmacy mSelectedPharmacy;

    /**
     * Null until a location subscriber receives a present value. While it is null, the map is
     * never framed around the user.
     */
    private Location mPhoneLocation;

    /**
     * Null means the search has not returned yet. isSearchResultsAlreadyLoaded relies on this to
     * avoid searching twice.
     */
    private List<PharmacySearchResult> mSearchResults;

    public SearchPharmacyPresenter(
            GetPharmacyUseCase getPharmacyUseCase,
            GetPhoneLocationUseCase getPhoneLocationUseCase,
            SearchPharmacyUseCase searchPharmacyUseCase,
            GetPhoneNextAvailableLocationUseCase getPhoneNextAvailableLocationUseCase,
            SearchAddressUseCase searchAddressUseCase,
            UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase,
            SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
        mGetPharmacyUseCase = getPharmacyUseCase;
        mGetPhoneLocationUseCase = getPhoneLocationUseCase;
        mSearchPharmacyUseCase = searchPharmacyUseCase;
        mGetPhoneNextAvailableLocationUseCase = getPhoneNextAvailableLocationUseCase;
        mSearchAddressUseCase = searchAddressUseCase;
        mUpdatePharmacyListBasedOnLocationUseCase = updatePharmacyListBasedOnLocationUseCase;
        mSetPreferredPharmacyUseCase = setPreferredPharmacyUseCase;
    }

    /**
     * The banner is resolved before the permission prompt because every permission outcome ends in
     * drawing results, and drawing passes mCurrentBanner.
     */
    public void onViewCreated(SearchPharmacyView view) {
        super.onViewCreated(view);

        Banner banner = Banner.fromCode(getString(R.string.banner_code));
        mCurrentBanner = BannerResources.Companion.fromModelBanner(banner);

        getView().askLocationPermission();
    }

    public void setViewMode(SearchPharmacyFragment.ViewMode viewMode) {
        mViewMode = viewMode;
    }

    public void onLocationPermissionDenied() {
        Timber.d("User denied location permission, will not be able to sort by distance.");

        onAskPermissionFinished();
    }

    public void onLocationPermissionGranted() {
        Timber.d("User granted location permission, will be able to sort by distance.");

        // The view is cast to the fragment to reach its activity, so this path needs the view to
        // be a SearchPharmacyFragment.
        if(co.renrorio.mckesson.presentation.utils.Location.isLocationServicesEnabled(
                ((SearchPharmacyFragment) getView()).getActivity())) {
            // The search and map setup below go on without waiting for this result.
            // GetPhoneLocationSubscriber reframes the map if a location arrives.
            execute(mGetPhoneLocationUseCase, new GetPhoneLocationSubscriber());
        } else {
            withView(SearchPharmacyView::displayLocationRequestDialog);
        }

        onAskPermissionFinished();
    }

    /**
     * Shared end of the permission paths. It sets up the map, then either starts the search or
     * redraws the cached results, so a repeated prompt never triggers a second search.
     */
    private void onAskPermissionFinished() {
        getView().setUpPharmacyMap();

        if (!isSearchResultsAlreadyLoaded()) {
            searchPharmacies();
        } else { maybeUpdateSearchResults(mSearchResults); }
    }

    /**
     * Map readiness and search results can arrive in either order. Whichever comes second passes
     * the check in maybeUpdateSearchResults and draws the results.
     */
    public void onMapLoaded() {
        mIsMapLoaded = true;

        // Without a phone location there is nothing to frame around, so the view is told to show
        // its wide default area.
        if (mPhoneLocation == null) {
            withView(SearchPharmacyView::displayCanadaOnMap);
        }
        maybeUpdateSearchResults(mSearchResults);
    }

    /**
     * DISPLAY shows a loading indicator before fetching, while SELECTION fetches without one.
     * GetPharmacySubscriber calls hideLoading in both cases.
     */
    public void onPharmacyClicked(PharmacySearchResult searchResult, SearchPharmacyFragment.ViewMode viewMode) {
        String pharmacyName = searchResult.getName();
        String pharmacyKey = searchResult.getPharmacyKey();

        Timber.d("Pharmacy [%s (%s)] clicked.", pharmacyName, pharmacyKey);

        switch (viewMode) {
            case DISPLAY:
                getPharmacy(pharmacyKey);
                break;
            case SELECTION:
                execute(mGetPharmacyUseCase.prepare(pharmacyKey), new GetPharmacySubscriber(pharmacyKey));
                break;
        }
    }

    /**
     * Pin taps are ignored in SELECTION mode, so there a pharmacy can only be chosen from the
     * list.
     */
    public void onPharmacyPinClicked(String pharmacyKey) {
        if (mViewMode == SearchPharmacyFragment.ViewMode.DISPLAY) {
            onPharmacyClicked(pharmacyKey);
        }
    }

    public void onPharmacyClicked(String pharmacyKey) {
        Timber.d("Pharmacy [%s] clicked.", pharmacyKey);

        getPharmacy(pharmacyKey);
    }

    /**
     * GetPharmacySubscriber hides the loading indicator shown here, on success and on error alike.
     */
    private void getPharmacy(String pharmacyKey) {
        showLoading("loading.get_pharmacy");

        execute(mGetPharmacyUseCase.prepare(pharmacyKey), new GetPharmacySubscriber(pharmacyKey));
    }

    private boolean isSearchResultsAlreadyLoaded() {
        return mSearchResults != null;
    }

    private void searchPharmacies() {
        getView().showLoading("loading.search_pharmacies");

        Timber.d("About to search for pharmacies.");

        // If the banner code resource maps to no Banner, the use case runs without a banner being
        // set.
        Banner banner = Banner.fromCode(getString(R.string.banner_code));
        if (banner != null) {
            Timber.d("Restricting search to banner [%s]", banner.name());
            mSearchPharmacyUseCase.setBanner(banner);
        }

        execute(mSearchPharmacyUseCase, new SearchPharmacySubscriber());
    }

    /**
     * Drawing waits for both a loaded map and a non-null list. The list passed in feeds the list
     * view and the markers, but the banner filter is always built from the full mSearchResults.
     * calculateMapPosition runs last, after the markers and clusters are placed.
     */
    private void maybeUpdateSearchResults(List<PharmacySearchResult> searchResults) {
        if (mIsMapLoaded && (searchResults != null)) {
            getView().setPharmacyResults(searchResults);
            withView(view -> view.setupBannerFilter(mSearchResults));
            getView().addPharmacyMapMarkers(searchResults,
                    mPreviousBanner, mCurrentBanner);
            getView().updateClusters();

            if (!getView().isInitialScrollFinished()) {
                withView(SearchPharmacyView::scrollListToMiddle);
            }

            calculateMapPosition();
        }
    }

    /**
     * Frames the map only when a phone location and at least one filtered result exist. It
     * measures from the user to a reference result and picks one of three views based on a 20 km
     * threshold.
     */
    private void calculateMapPosition() {
        if (mPhoneLocation != null && !Lists2.isNullOrEmpty(mBannerFilteredSearchResults)) {
            final PharmacySearchResult searchResult;
            // Uses the last result when there are fewer than five, otherwise the fifth. For
            // example, three results pick index 2 and eight results pick index 4.
            if (mBannerFilteredSearchResults.size() < 5) {
                searchResult = mBannerFilteredSearchResults.get(mBannerFilteredSearchResults.size() - 1);
            } else {
                searchResult = mBannerFilteredSearchResults.get(4);
            }

            Location fifthResultGeo = new Location("");
            fifthResultGeo.setLatitude(searchResult.getLatitude());
            fifthResultGeo.setLongitude(searchResult.getLongitude());

            Location phoneLocationGeo = new Location("");
            phoneLocationGeo.setLatitude(mPhoneLocation.getLatitude());
            phoneLocationGeo.setLongitude(mPhoneLocation.getLongitude());

            // Distances are in meters (20 km)
            if (fifthResultGeo.distanceTo(phoneLocationGeo) < 20000.0F) {
                // The reference result lies within 20 km, so the map shows both the user and that
                // result, with the flag set to true.
                LatLng userCoordinate = new LatLng(mPhoneLocation.getLatitude(), mPhoneLocation.getLongitude());
                LatLng guardianCoordinate = new LatLng(searchResult.getLatitude(), searchResult.getLongitude());
                withView(view -> view.displayCoordinateAndUserOnMap(userCoordinate, guardianCoordinate, true));
            } else {
                // The reference result is 20 km or more away, so the first filtered result is
                // measured instead.
                PharmacySearchResult closestResult = mBannerFilteredSearchResults.get(0);

                Location closestResultGeo = new Location("");
                closestResultGeo.setLatitude(closestResult.getLatitude());
                closestResultGeo.setLongitude(closestResult.getLongitude());

                // If the first result is also beyond 20 km, the map shows the user and that result
                // with the flag false. Otherwise the map centers on the user at 20 km zoom, for
                // example when the first result is at 3 km and the fifth at 25 km. A first result
                // at exactly 20000 m also takes the zoom branch.
                if (closestResultGeo.distanceTo(phoneLocationGeo) > 20000.0F) {
                    LatLng userCoordinate = new LatLng(mPhoneLocation.getLatitude(), mPhoneLocation.getLongitude());
                    LatLng closestGuardianCoordinate = new LatLng(closestResult.getLatitude(), closestResult.getLongitude());
                    withView(view -> view.displayCoordinateAndUserOnMap(userCoordinate, closestGuardianCoordinate, false));
                } else {
                    withView(view -> view.displayUserCenteredWith20KmZoom(
                            new LatLng(mPhoneLocation.getLatitude(), mPhoneLocation.getLongitude())));
                }
            }
        }
    }

    /**
     * Asks again for fine location permission. If it is granted, it requests location services
     * and, in their callback, fetches the next available location. If it is refused, it falls back
     * to the usual map and search setup.
     */
    void onLocationActivationRequested(Context context) {
        RxPermissions.getInstance(context)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(isPermissionGranted -> {
                    if (isPermissionGranted) {
                        co.renrorio.mckesson.presentation.utils.Location.requestLocationServices(context, () -> {
                            Timber.e("onLocationActivationRequested");
                            execute(mGetPhoneNextAvailableLocationUseCase,
                                    new GetPhoneNextAvailableLocationUseCaseSubscriber());
                        });
                    } else {
                        onAskPermissionFinished();
                    }
                });
    }

    /**
     * Does nothing when location services are off; the location then arrives through
     * GetPhoneNextAvailableLocationUseCaseSubscriber.
     */
    void userRequestedLocation(Context context) {
        if(co.renrorio.mckesson.presentation.utils.Location.isLocationServicesEnabled(context)) {
            execute(mGetPhoneNextAvailableLocationUseCase, new GetPhoneNextAvailableLocationUseCaseSubscriber());
        }
    }

    /**
     * Picking the banner already in effect returns early, keeping the current selection and
     * drawing.
     */
    void onBannerFilterSelected(BannerResources bannerResources) {
        if (mCurrentBanner.getCode().equals(bannerResources.getCode())) { return; }

        // Clears the selection before the list is redrawn under the new filter.
        selectPharmacy(null);

        // Looks up the enum constant by the current banner's name, so the marker drawing receives
        // both the old and the new banner.
        mPreviousBanner = BannerResources.valueOf(mCurrentBanner.name());
        mCurrentBanner = bannerResources;

        // For ALL, the full list is drawn, and mBannerFilteredSearchResults becomes the full list.
        if (bannerResources == BannerResources.ALL) {
            mBannerFilteredSearchResults = mSearchResults;
            maybeUpdateSearchResults(mSearchResults);
        } else {
            mBannerFilteredSearchResults = filterPharmacyListByBanner(bannerResources);
            maybeUpdateSearchResults(mBannerFilteredSearchResults);
        }
    }

    /**
     * Keeps results whose banner code equals the chosen banner's code, in their original order,
     * and drops results with no banner. It iterates mSearchResults, so that list must already be
     * loaded.
     */
    private List<PharmacySearchResult> filterPharmacyListByBanner(BannerResources newBanner) {
        List<PharmacySearchResult> filteredPharmacies = new ArrayList<>();
        for(PharmacySearchResult pharmacy : mSearchResults) {
            Banner pharmacyBanner = pharmacy.getBanner();
            if (pharmacyBanner != null && pharmacyBanner.getCode().equals(newBanner.getCode())) {
                filteredPharmacies.add(pharmacy);
            }
        }

        return filteredPharmacies;
    }

    public Location getPhoneLocation() {
        return mPhoneLocation;
    }

    /**
     * The address use case is subscribed only while it is not running. Later calls only feed it a
     * new query through searchLocation, passing 10 and the phone location, which may still be
     * null.
     */
    void performLocationSearch(Context context, String address) {
        if (!mSearchAddressUseCase.isRunning()) {
            execute(mSearchAddressUseCase, new SearchAddressUseCaseSubscriber());
        }

        selectPharmacy(null);
        mSearchAddressUseCase.searchLocation(address, 10, mPhoneLocation);
    }

    /**
     * Stores the pharmacy and tells the view. With null, the list highlights are cleared first,
     * and notifyPharmacySelected still receives null.
     */
    private void selectPharmacy(Pharmacy selectedPharmacy) {
        mSelectedPharmacy = selectedPharmacy;

        withView(view -> {
            if (selectedPharmacy == null) {
                view.clearListSelections();
            }

            view.notifyPharmacySelected(selectedPharmacy);
        });
    }

    /**
     * Centers the map on the chosen address and disables search before the pharmacy list is
     * updated for that place.
     */
    void onSearchResultClicked(Address address) {
        withView(view -> {
            view.displayCoordinateOnMap(new LatLng(address.getLatitude(), address.getLongitude()));
            view.disableSearch();
        });

        updatePharmacyListBasedOnSearch(address);
    }

    /**
     * Builds a Location from the address coordinates and passes it, with the full mSearchResults,
     * to the update use case. UpdatePharmacyListByLocationSubscriber receives the result.
     */
    void updatePharmacyListBasedOnSearch(Address address) {
        Location searchLocation = new Location("location");
        searchLocation.setLatitude(address.getLatitude());
        searchLocation.setLongitude(address.getLongitude());

        execute(mUpdatePharmacyListBasedOnLocationUseCase.prepare(searchLocation, mSearchResults),
                new UpdatePharmacyListByLocationSubscriber());
    }

    @Override
    public String getScreenName() {
        // Only DISPLAY mode reports a screen name; SELECTION returns null.
        return (mViewMode == SearchPharmacyFragment.ViewMode.DISPLAY) ?
                "StoreLocator" : null;
    }

    /**
     * With no selection, the step submits at once. Otherwise it tracks an attempt event, saves the
     * selection as the preferred pharmacy, and submits only in the onNext of that save.
     */
    void validateRegistrationForm(OnStep4SubmitListener listener) {
        if (mSelectedPharmacy == null) {
            listener.onStep4Submit();
        } else {
            withEventTracker(eventTracker ->
                    eventTracker.trackEvent("accountCreationSelectPharmacyAttempt"));
            execute(mSetPreferredPharmacyUseCase.prepare(mSelectedPharmacy),
                    new BaseSubscriber<Void>() {
                        @Override
                        public BasePresenter<?> getPresenter() {
                            return SearchPharmacyPresenter.this;
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            super.onNext(aVoid);

                            listener.onStep4Submit();
                        }
                    });
        }
    }

    void setInitiallySelectedPharmacyKey(String pharmacyKey) {
        mInitiallySelectedPharmacyKey = pharmacyKey;
    }

    /**
     * Routes a fetched pharmacy by mode: DISPLAY opens its overview and SELECTION keeps it as the
     * selection.
     */
    private void onPharmacyFetch(Pharmacy pharmacy) {
        switch (mViewMode) {
            case DISPLAY:
                withView(view -> view.navigateToPharmacyOverview(pharmacy));
                break;
            case SELECTION:
                selectPharmacy(pharmacy);
                break;
        }
    }

    private final class SearchPharmacySubscriber extends BaseSubscriber<List<PharmacySearchResult>> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SearchPharmacyPresenter.this;
        }

        @Override
        public void onNext(List<PharmacySearchResult> searchResults) {
            super.onNext(searchResults);

            Timber.d("Search pharmacy returned [%d] results.", searchResults.size());
            // Copies the results into a new list. The banner-filtered list starts out as that same
            // object, matching the ALL filter.
            mSearchResults = Lists.newArrayList(searchResults);
            mBannerFilteredSearchResults = mSearchResults;
            maybeUpdateSearchResults(searchResults);


            // When a key was preset, the matching result is highlighted and its full pharmacy is
            // fetched. If no result has that key, nothing is selected.
            if (mInitiallySelectedPharmacyKey != null) {
                PharmacySearchResult pharmacyResult = getSearchResultFromList(searchResults,
                        mInitiallySelectedPharmacyKey);

                if (pharmacyResult != null) {
                    withView(view -> view.selectPharmacyResult(pharmacyResult));

                    execute(mGetPharmacyUseCase.prepare(mInitiallySelectedPharmacyKey),
                            new GetPharmacySubscriber(mInitiallySelectedPharmacyKey));
                }
            }
        }

        private PharmacySearchResult getSearchResultFromList(List<PharmacySearchResult> searchResults, String pharmacyKey) {
            for (PharmacySearchResult result : searchResults) {
                if (result.getPharmacyKey().equals(pharmacyKey)) {
                    return result;
                }
            }

            return null;
        }
    }

    /**
     * Both outcomes call onFinish first, so the loading indicator is hidden on success and on
     * error.
     */
    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {

        private String mPharmacyKey;

        public GetPharmacySubscriber(String pharmacyKey) {
            mPharmacyKey = pharmacyKey;
        }

        @Override
        public void onError(Throwable e) {
            onFinish();

            Timber.e("An error occurred while retrieving pharmacy [%s].", mPharmacyKey);

            getView().showError(new ApiErrorBundle(getErrorMessage(e), e));
        }

        @Override
        public void onNext(Pharmacy pharmacy) {
            onFinish();

            Timber.d("Successfully retrieved pharmacy [%s].", pharmacy);
            onPharmacyFetch(pharmacy);
        }

        private void onFinish() {
            Timber.d("Finished retrieving pharmacy [%s].", mPharmacyKey);

            hideLoading();
        }
    }

    /**
     * Only a present location replaces mPhoneLocation. An absent one leaves any earlier location
     * in place and skips the reframing.
     */
    private final class GetPhoneLocationSubscriber extends DefaultSubscriber<Optional<Location>> {

        @Override
        public void onNext(Optional<Location> phoneLocation) {
            Timber.d("Get phone location returned [%s].", phoneLocation);

            if (phoneLocation.isPresent()) {
                mPhoneLocation = phoneLocation.get();
                calculateMapPosition();
            }
        }
    }

    /**
     * Handles the location fetched on explicit user requests in the same way as
     * GetPhoneLocationSubscriber.
     */
    private final class GetPhoneNextAvailableLocationUseCaseSubscriber extends DefaultSubscriber<Optional<Location>> {

        @Override
        public void onNext(Optional<Location> phoneLocation) {
            Timber.d("Get phone location returned [%s].", phoneLocation);

            if (phoneLocation.isPresent()) {
                mPhoneLocation = phoneLocation.get();
                calculateMapPosition();
            }
        }
    }

    /**
     * Tracks a success event only for queries longer than three characters, so "abcd" counts and
     * "abc" does not. The addresses are passed to the view either way.
     */
    private final class SearchAddressUseCaseSubscriber extends DefaultSubscriber<SearchAddressUseCase.LocationSearchResults> {

        @Override
        public void onNext(SearchAddressUseCase.LocationSearchResults locationSearchResult) {
            if (locationSearchResult.searchLocation.length() > 3) {
                withEventTracker(eventTracker ->
                        eventTracker.trackSearchEvent(
                                "storeLocatorSearchSuccess",
                                locationSearchResult.searchLocation,
                                locationSearchResult.addresses.size()));
            }

            withView(view -> view.updateLocationSearchResults(locationSearchResult.addresses));
        }
    }

    /**
     * Replaces mSearchResults with a copy of the list returned for the searched place and
     * refreshes the list view only. mBannerFilteredSearchResults and the markers keep their
     * earlier state here.
     */
    private final class UpdatePharmacyListByLocationSubscriber extends DefaultSubscriber<List<PharmacySearchResult>> {

        @Override
        public void onNext(List<PharmacySearchResult> filteredResults) {
            Timber.d("Pharmacy list updated according to current location");
            mSearchResults = Lists.newArrayList(filteredResults);
            withView(view -> view.setPharmacyResults(mSearchResults));
        }
    }
}
