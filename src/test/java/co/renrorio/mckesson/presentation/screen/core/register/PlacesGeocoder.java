/*
 * Robolectric shadow of the asynchronous getFromLocationName. It filters a fixed list of places by
 * the searched words and hands the matches to the listener as Address objects.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device's geocoder: finds the places below whose line contains the words searched (before ", Canada"). */
@Implements(Geocoder.class)
public class PlacesGeocoder {

    /**
     * Each row holds the address line, the latitude and the longitude, in that order, and
     * getFromLocationName casts each by its position.
     */
    private static final Object[][] PLACES = {
            {"355 Richmond Road, Ottawa", 45.3916, -75.7530},
            {"780 Bank Street, Ottawa", 45.4031, -75.6867},
    };

    @Implementation
    protected void getFromLocationName(String name, int max, double lowerLeftLatitude, double lowerLeftLongitude,
                                       double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        // Removing ", Canada" and lowercasing turns "Richmond, Canada" into "richmond", a
        // substring of the first line only. An empty remainder is contained in every line, so it
        // matches every place.
        String words = name.replace(", Canada", "").toLowerCase(Locale.ROOT);
        List<Address> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            // At most max addresses are added, in the table's order; with max 0, none are.
            if (((String) place[0]).toLowerCase(Locale.ROOT).contains(words) && found.size() < max) {
                Address address = new Address(Locale.CANADA);
                address.setAddressLine(0, (String) place[0]);
                address.setLatitude((Double) place[1]);
                address.setLongitude((Double) place[2]);
                found.add(address);
            }
        }
        // The listener is called even when nothing matched, so it receives an empty list.
        listener.onGeocode(found);
    }
}
