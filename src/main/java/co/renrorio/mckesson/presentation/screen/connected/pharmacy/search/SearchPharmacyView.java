/*
 * Declares the operations a pharmacy search screen must offer, on top of whatever LoadDataView
 * adds. They fall into a few groups: placing the map camera and its markers or clusters, filling
 * the result list and selecting or scrolling within it, building the banner filter from results,
 * showing address results for a location search, and asking for location access. The interface
 * holds no state and sets no call order, so each implementation decides how these calls fit
 * together.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface SearchPharmacyView extends LoadDataView {
    void updateClusters();

    void displayUserCenteredWith20KmZoom(LatLng position);

    void setUpPharmacyMap();

    void setPharmacyResults(List<PharmacySearchResult> pharmacyResults);

    void clearListSelections();

    void notifyPharmacySelected(Pharmacy pharmacy);

    void navigateToPharmacyOverview(Pharmacy pharmacy);

    void displayCanadaOnMap();

    void displayCoordinateOnMap(LatLng coordinate);

    void setupBannerFilter(List<PharmacySearchResult> results);

    void displayCoordinateAndUserOnMap(LatLng coordinate, LatLng userLocationCoordinate, boolean animated);

    void addPharmacyMapMarkers(List<PharmacySearchResult> pharmacySearchResults, BannerResources selectedBanner, BannerResources activeBanner);

    void disableSearch();

    void askLocationPermission();

    void updateLocationSearchResults(List<Address> addressResults);

    void scrollListToMiddle();

    boolean isInitialScrollFinished();

    void selectPharmacyResult(PharmacySearchResult pharmacyResult);

    void displayLocationRequestDialog();
}
