/*
 * Holds one pharmacy's data for marker clustering. The clustering library reads position, title
 * and snippet through the ClusterItem methods, the renderer reads the icon, and the key and banner
 * stay available to callers.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.map;

import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class PharmacyMarker implements ClusterItem {
    private final String pharmacyKey;
    private BitmapDescriptor icon;
    private BannerResources banner;
    private LatLng position;
    private String title;
    private String snippet;

    public PharmacyMarker(String pharmacyKey, String title, double lat, double lng, BitmapDescriptor icon,
                          BannerResources banner) {
        this.pharmacyKey = pharmacyKey;
        this.icon = icon;
        this.banner = banner;
        // The position is built once from the given latitude and longitude. The snippet is set to
        // null here and never changed, so getSnippet always returns null.
        position = new LatLng(lat, lng);
        this.title = title;
        this.snippet = null;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }


    public String getPharmacyKey() {
        return pharmacyKey;
    }

    public BannerResources getBanner() {
        return banner;
    }
}
