/*
 * Runs the store locator as the passive side of a presenter pair. The presenter drives the screen
 * through the SearchPharmacyView calls, and user actions from the list adapter, the map markers,
 * the location button and the permission prompt go straight back to it. The map comes from a child
 * map fragment that answers asynchronously, so map and clusterManager are null until onMapReady
 * and again after onDestroyView, and each map call checks for that. The view mode and an optional
 * pharmacy key travel in the arguments and reach the presenter in onCreate, before onViewCreated
 * hands it the view.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter.SearchPharmacyResultListAdapter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map.PharmacyMarker;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map.PharmacyMarkerRenderer;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.utils.Location;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;
import com.guardianpharmacy.android.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Store locator: a map of the pharmacies under a scrolling list whose first row is a see-through
 * window onto the map, followed by the search field, the banner filter and the results. In DISPLAY
 * mode a pharmacy opens its overview; in SELECTION mode (registration, change of pharmacy) it is
 * marked as chosen and handed to the OnPharmacySelectionChangeListener.
 */
public class SearchPharmacyFragment extends LoadDataBaseFragment<CoreComponent, SearchPharmacyPresenter>
        implements SearchPharmacyView, RegistrationForm {

    public static final String TAG = SearchPharmacyFragment.class.getSimpleName();

    /**
     * Argument keys read back in onCreate. The map tag lets setUpPharmacyMap find a map fragment
     * already held by the child manager, for example after the screen is recreated.
     */
    private static final String ARG_VIEW_MODE = "viewMode";
    private static final String ARG_SELECTED_PHARMACY_KEY = "selectedPharmacyKey";
    private static final String MAP_FRAGMENT_TAG = "searchPharmacyMap";

    /**
     * Request code of the pharmacy overview; SearchPharmacyActivity reads its result.
     */
    static final int REQUEST_CODE_PHARMACY_OVERVIEW = 1;

    /**
     * About 20 km across a phone screen at Canadian latitudes.
     */
    private static final float ZOOM_20_KM = 10f;
    /**
     * Closer zoom used when the camera centres on a searched address.
     */
    private static final float ZOOM_ADDRESS = 14f;
    /**
     * Margin kept between the map edge and fitted bounds. getBoundsPadding turns it into pixels.
     */
    private static final int BOUNDS_PADDING_DP = 48;

    /**
     * DISPLAY is used whenever the arguments carry no mode.
     */
    public enum ViewMode {
        DISPLAY,
        SELECTION
    }

    public interface OnPharmacySelectionChangeListener {
        /**
         * @param selectedPharmacy the chosen pharmacy, or null when the choice was cleared
         */
        void onSelectionChange(Pharmacy selectedPharmacy);
    }

    @Inject
    SearchPharmacyPresenter presenter;

    /**
     * Reaches the adapter, the click callback and the presenter. It changes only in onCreate.
     */
    private ViewMode viewMode = ViewMode.DISPLAY;
    private OnPharmacySelectionChangeListener onPharmacySelectionChangeListener;

    private RecyclerView resultList;
    private SearchPharmacyResultListAdapter adapter;
    /**
     * Banner list last handed to the adapter's filter row. It is reset to null with each new view,
     * so the first setupBannerFilter call after that always passes its list on.
     */
    private List<BannerResources> shownBanners;
    /**
     * initialScrollStarted turns on when the posted scroll from scrollListToMiddle runs.
     * initialScrollFinished turns on at the next idle state after that, so idle states from
     * earlier scrolling don't count.
     */
    private boolean initialScrollStarted;
    private boolean initialScrollFinished;

    /**
     * Null until getMapAsync answers for the current view; map calls made before then are dropped.
     */
    private GoogleMap map;
    /**
     * Groups nearby pharmacy markers. It is built with the map in onMapReady and dropped with the
     * view.
     */
    private ClusterManager<PharmacyMarker> clusterManager;

    /**
     * Opens with no pharmacy preselected.
     */
    public static SearchPharmacyFragment newInstance(ViewMode viewMode) {
        return newInstance(viewMode, null);
    }

    /**
     * @param initiallySelectedPharmacyKey pharmacy selected once the search returns, or null
     */
    public static SearchPharmacyFragment newInstance(ViewMode viewMode, @Nullable String initiallySelectedPharmacyKey) {
        // The key is stored even when null, and onCreate then passes null on to the presenter.
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIEW_MODE, viewMode);
        args.putString(ARG_SELECTED_PHARMACY_KEY, initiallySelectedPharmacyKey);

        SearchPharmacyFragment fragment = new SearchPharmacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPharmacySelectionChangeListener(OnPharmacySelectionChangeListener listener) {
        onPharmacySelectionChangeListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is injected by the super call.
        super.onCreate(savedInstanceState);

        // Without arguments the mode stays DISPLAY and the presenter is given no key.
        Bundle args = getArguments();
        if (args != null) {
            // getSerializable returns null when the key is absent, and that keeps the DISPLAY
            // default.
            ViewMode mode = (ViewMode) args.getSerializable(ARG_VIEW_MODE);
            if (mode != null) {
                viewMode = mode;
            }
            presenter.setInitiallySelectedPharmacyKey(args.getString(ARG_SELECTED_PHARMACY_KEY));
        }
        // This runs whether or not there are arguments, so the presenter always has the mode
        // before the view exists.
        presenter.setViewMode(viewMode);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_pharmacy, container, false);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The result list also hosts the map window, the search field and the banner filter, so
        // the adapter takes all their callbacks here.
        resultList = view.findViewById(R.id.search_pharmacy_result_list);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Result clicks carry the mode as it is now. Banner choices and address picks go to the
        // presenter; search text and cancel go to the handlers below.
        adapter = new SearchPharmacyResultListAdapter(getActivity(), viewMode,
                result -> presenter.onPharmacyClicked(result, viewMode),
                view.findViewById(R.id.search_pharmacy_map),
                resultList,
                presenter::onBannerFilterSelected,
                this::onSearchTextChange,
                this::onCancelSearch,
                presenter::onSearchResultClicked);
        resultList.setAdapter(adapter);
        // Only the idle state reached after the initial scroll has started marks that scroll as
        // finished.
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (initialScrollStarted && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initialScrollFinished = true;
                }
            }
        });
        // A new list and adapter are built for each view, so the banner filter must be passed
        // again and the initial scroll redone.
        shownBanners = null;
        initialScrollStarted = false;
        initialScrollFinished = false;

        view.findViewById(R.id.search_pharmacy_my_location)
                .setOnClickListener(v -> presenter.userRequestedLocation(getActivity()));

        // This comes last, so every view call the presenter makes finds the list and adapter in
        // place.
        presenter.onViewCreated(this);
    }

    @Override
    public void onDestroyView() {
        // The map fragment outlives this view; its map is fetched again for the next one.
        map = null;
        // With these null, the map and list calls below do nothing until the next view is set up.
        clusterManager = null;
        resultList = null;
        adapter = null;
        super.onDestroyView();
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected SearchPharmacyPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener onStepSubmitListener) {
        // Only the registration wizard submits this form, with an OnStep4SubmitListener.
        presenter.validateRegistrationForm((OnStep4SubmitListener) onStepSubmitListener);
    }

    /**
     * An emptied search field ends the search instead of running a query on an empty string.
     */
    private void onSearchTextChange(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            onCancelSearch();
        } else {
            presenter.performLocationSearch(getActivity(), searchText);
        }
    }

    /**
     * Shared by the adapter's cancel callback and an emptied search field.
     */
    private void onCancelSearch() {
        hideKeyboard();
        disableSearch();
    }

    //region Map

    @Override
    public void setUpPharmacyMap() {
        // The lookup by tag lets a recreated screen reuse the existing map fragment instead of
        // adding a second one.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
        if (mapFragment == null) {
            // commitNowAllowingStateLoss attaches the fragment at once, so getMapAsync below runs
            // on an added fragment. It also does not throw when the state has already been saved.
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.search_pharmacy_map, mapFragment, MAP_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        } else if (map != null) {
            // Each permission round sets the map up again; once is enough per view.
            return;
        }

        // Reached for a new map fragment, or for an existing one whose map this view does not hold
        // yet, for example after the view was recreated.
        mapFragment.getMapAsync(this::onMapReady);
    }

    private void onMapReady(GoogleMap googleMap) {
        // The answer can arrive after the view is gone. Keeping the map then would tie it to no
        // view.
        if (getView() == null) {
            return;
        }
        map = googleMap;

        // The cluster manager needs the camera idle and marker click events to re-cluster and to
        // report clicks, which is why it is set as both listeners below.
        clusterManager = new ClusterManager<>(getActivity(), googleMap);
        clusterManager.setRenderer(new PharmacyMarkerRenderer(getActivity(), googleMap, clusterManager));
        // Returning true marks the click as handled. The presenter receives only the pharmacy key.
        clusterManager.setOnClusterItemClickListener(marker -> {
            presenter.onPharmacyPinClicked(marker.getPharmacyKey());
            return true;
        });
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        // This needs the map, so it can only run once the map is ready.
        enableMyLocationLayer();

        // As in PharmacyDetailsFragment, a ready map counts as loaded.
        presenter.onMapLoaded();
    }

    /**
     * Shows the phone's position on the map when location may be read.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocationLayer() {
        // Checked at each call because the permission can be refused. setMyLocationEnabled
        // requires the permission, hence the lint suppression above.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void addPharmacyMapMarkers(List<PharmacySearchResult> pharmacySearchResults, BannerResources selectedBanner, BannerResources activeBanner) {
        // Markers for results that arrive before the map is ready are dropped, not kept for later.
        if (clusterManager == null) {
            return;
        }

        // The markers always mirror the given list, which is already filtered by the active banner.
        clusterManager.clearItems();
        List<PharmacyMarker> markers = new ArrayList<>();
        for (PharmacySearchResult result : pharmacySearchResults) {
            // Each result's model banner is mapped to display resources. A banner whose small pin
            // is 0 falls back to ALL's big pin.
            BannerResources banner = BannerResources.Companion.fromModelBanner(result.getBanner());
            int pin = banner.getSmallPinImageResource() != 0
                    ? banner.getSmallPinImageResource()
                    : BannerResources.ALL.getBigPinImageResource();
            markers.add(new PharmacyMarker(result.getPharmacyKey(), result.getName(),
                    result.getLatitude(), result.getLongitude(),
                    BitmapDescriptorFactory.fromResource(pin), banner));
        }
        // Added in one call. The new set is grouped only when updateClusters asks the manager to
        // cluster.
        clusterManager.addItems(markers);
    }

    @Override
    public void updateClusters() {
        if (clusterManager != null) {
            clusterManager.cluster();
        }
    }

    @Override
    public void displayUserCenteredWith20KmZoom(LatLng position) {
        // Always animated, whereas the moves through moveCamera may jump.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_20_KM));
        }
    }

    @Override
    public void displayCanadaOnMap() {
        // Each corner widens the bounds, so the order of Location.CANADA_BOUNDS does not matter.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng corner : Location.CANADA_BOUNDS) {
            bounds.include(corner);
        }
        // Jumps without animation, and does nothing while the map is not ready.
        moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), getBoundsPadding()), false);
    }

    @Override
    public void displayCoordinateOnMap(LatLng coordinate) {
        moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, ZOOM_ADDRESS), true);
    }

    @Override
    public void displayCoordinateAndUserOnMap(LatLng coordinate, LatLng userLocationCoordinate, boolean animated) {
        // The two points sit at opposite corners of the box, so both stay in view inside the
        // padding.
        LatLngBounds bounds = LatLngBounds.builder()
                .include(coordinate)
                .include(userLocationCoordinate)
                .build();
        moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, getBoundsPadding()), animated);
    }

    private void moveCamera(CameraUpdate update, boolean animated) {
        if (map == null) {
            return;
        }
        if (animated) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    /**
     * Converts dp to whole pixels. For example, 48 × 1.33 = 63.84 is truncated to 63 px.
     */
    private int getBoundsPadding() {
        return (int) (BOUNDS_PADDING_DP * getResources().getDisplayMetrics().density);
    }

    //endregion

    //region List

    @Override
    public void setPharmacyResults(List<PharmacySearchResult> pharmacyResults) {
        if (adapter != null) {
            adapter.setElements(pharmacyResults);
        }
    }

    /**
     * The filter offers ALL, then each banner found in the results, in BannerResources order. It is
     * handed to the list only when that set changes, since the filter row adds what it is given.
     */
    @Override
    public void setupBannerFilter(List<PharmacySearchResult> results) {
        // A null result list leaves the current filter as it is.
        if (adapter == null || results == null) {
            return;
        }

        // found may repeat banners, but only membership is checked.
        List<BannerResources> found = new ArrayList<>();
        for (PharmacySearchResult result : results) {
            found.add(BannerResources.Companion.fromModelBanner(result.getBanner()));
        }
        List<BannerResources> banners = new ArrayList<>();
        banners.add(BannerResources.ALL);
        // Walking BannerResources.values() rather than found gives a fixed order with no repeats.
        // For example, results of banners B, A, B give ALL, A, B when A comes first in the enum.
        // ALL is added by hand, and EMPTY is never offered.
        for (BannerResources banner : BannerResources.values()) {
            if (banner != BannerResources.ALL && banner != BannerResources.EMPTY && found.contains(banner)) {
                banners.add(banner);
            }
        }

        // List equality compares banners in order, so a new search that finds the same banners
        // leaves the filter row alone.
        if (!banners.equals(shownBanners)) {
            shownBanners = banners;
            adapter.setupBannerFilter(banners);
        }
    }

    @Override
    public void clearListSelections() {
        if (adapter != null) {
            adapter.deselectItems();
        }
    }

    @Override
    public void selectPharmacyResult(PharmacySearchResult pharmacyResult) {
        if (adapter != null) {
            adapter.selectItem(pharmacyResult);
        }
    }

    /**
     * Brings the results half way up the screen, over the lower part of the map.
     */
    @Override
    public void scrollListToMiddle() {
        // The scroll is posted so that it runs after the pending layout. The list is checked again
        // inside the post because the view may be gone by then.
        if (resultList == null) {
            return;
        }
        resultList.post(() -> {
            if (resultList == null) {
                return;
            }
            initialScrollStarted = true;
            // Scrolls by half the list's height with integer division; for example, 1601 px
            // scrolls 800.
            resultList.smoothScrollBy(0, resultList.getHeight() / 2);
        });
    }

    @Override
    public boolean isInitialScrollFinished() {
        return initialScrollFinished;
    }

    //endregion

    //region Search

    @Override
    public void updateLocationSearchResults(List<Address> addressResults) {
        if (adapter != null) {
            adapter.updateSearchLocationResults(addressResults);
        }
    }

    @Override
    public void disableSearch() {
        // Closing the keyboard here covers calls from the presenter as well as from
        // onCancelSearch.
        hideKeyboard();
        if (adapter != null) {
            adapter.disableSearch();
        }
    }

    //endregion

    //region Location

    @Override
    public void askLocationPermission() {
        // The emitted boolean decides which presenter callback runs: granted or denied.
        RxPermissions.getInstance(requireActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(isPermissionGranted -> {
                    if (isPermissionGranted) {
                        presenter.onLocationPermissionGranted();
                    } else {
                        presenter.onLocationPermissionDenied();
                    }
                });
    }

    @Override
    public void displayLocationRequestDialog() {
        // OK hands the activity to the presenter to request location activation. Cancel only
        // closes the dialog.
        new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.pharmacy_search_location_services_message)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> presenter.onLocationActivationRequested(requireActivity()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    //endregion

    //region Selection

    @Override
    public void notifyPharmacySelected(Pharmacy pharmacy) {
        // With no listener set, a selection is reported nowhere.
        if (onPharmacySelectionChangeListener != null) {
            onPharmacySelectionChangeListener.onSelectionChange(pharmacy);
        }
    }

    @Override
    public void navigateToPharmacyOverview(Pharmacy pharmacy) {
        // Started for a result under REQUEST_CODE_PHARMACY_OVERVIEW so that the host activity can
        // act on what the overview returns.
        navigateForResult(REQUEST_CODE_PHARMACY_OVERVIEW,
                state -> state.gotoPharmacyDetailsActivity().pharmacy(pharmacy).build());
    }

    //endregion
}
