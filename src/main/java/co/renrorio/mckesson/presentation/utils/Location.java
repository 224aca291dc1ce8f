/*
 * Helpers around the device's location providers: checking whether location is on, sending the
 * user to the system location settings, and formatting a distance for display.
 * requestLocationServices opens the settings screen and registers a one-shot GNSS or GPS status
 * callback that notifies the listener once and then unregisters itself. CANADA_BOUNDS holds four
 * fixed LatLng points.
 */
package co.renrorio.mckesson.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;
import com.guardianpharmacy.android.R;

public class Location {

    public static final LatLng[] CANADA_BOUNDS = new LatLng[]{
            new LatLng(47.523472, -52.619503), //Newfoundland
            new LatLng(40.006506, -82.981934),
            new LatLng(66.586036, -141.001163), //Yukon
            new LatLng(73.937348, -93.325305), //Nunavut
    };

    /**
     * Returns true when either the GPS or the network provider is enabled; a provider whose check
     * throws counts as disabled, and so does the case of a null LocationManager.
     */
    public static boolean isLocationServicesEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {

        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {

        }

        return (gpsEnabled || networkEnabled);
    }

    public static void requestLocationServices(Context context, OnLocationServicesActivatedListener listener) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // API 24 and above use GnssStatus.Callback; older releases use the deprecated GpsStatus
        // listener and wait for GPS_EVENT_STARTED.
        int sdkVersion = Build.VERSION.SDK_INT;
        // Registering needs location permission; without it the SecurityException is swallowed and
        // the listener is never called.
        try {
            if (sdkVersion >= Build.VERSION_CODES.N) {
                locationManager.registerGnssStatusCallback(new GnssStatus.Callback() {
                    @Override
                    public void onStarted() {
                        super.onStarted();

                        listener.onLocationServicesActivated();

                        // Unregistering inside the callback limits the listener to a single
                        // notification.
                        locationManager.unregisterGnssStatusCallback(this);
                    }
                });
            } else {
                locationManager.addGpsStatusListener(new GpsStatus.Listener() {
                    @Override
                    public void onGpsStatusChanged(int event) {
                        if (event == GpsStatus.GPS_EVENT_STARTED) {
                            listener.onLocationServicesActivated();

                            locationManager.removeGpsStatusListener(this);
                        }
                    }
                });
            }
        } catch (SecurityException ignored) {
        }
    }

    public static String getDistanceFormated(Context context, double distance) {
        // Values under 1000 use the metre string; larger ones are divided by 1000 with integer
        // truncation, so 999.7 shows 999 and 1999.9 shows 1.
        if (distance < 1000) {
            return context.getString(R.string.pharmacy_search_distance_m, (int) distance);
        }
        return context.getString(R.string.pharmacy_search_distance_km, (int) distance / 1000);
    }

    public interface OnLocationServicesActivatedListener {
        void onLocationServicesActivated();
    }
}
