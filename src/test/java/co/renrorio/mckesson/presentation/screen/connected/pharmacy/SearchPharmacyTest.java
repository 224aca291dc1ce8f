/*
 * Exercises the store locator opened from More, then Find a pharmacy: listing by distance from a
 * simulated GPS fix, looking up an address through the PlaceNames geocoder shadow, recentring on a
 * new fix, opening a pharmacy, and what happens when location is refused. Fixes are fed through
 * the LocationManager shadow; addresses come from the static list that a test sets on PlaceNames
 * before typing. The map is reached through the first fragment's child fragment tagged
 * searchPharmacyMap.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The store locator, from More → Find a pharmacy (the stand-in serves the Guardian banner's G1001 and G1002). */
public class SearchPharmacyTest extends PharmacyHost {

    @Test
    @Config(shadows = PlaceNames.class)
    public void findAPharmacyNearMeOrNearAnAddressAndOpenIt() {
        Activity main = signedIn();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is simulated before the locator opens, so it is already there when permission is
        // granted.
        shadowOf(locations).simulateLocation(place(45.4215, -75.6972));   // the phone is on Parliament Hill
        FragmentActivity search = openStoreLocator(main);
        answerPermission(search, true);

        // nearest first, with distances, a pin each; the IDA pharmacy is not of this app's banner
        waitUntil(() -> texts(search).contains("Guardian Pharmacy Westboro"));
        List<String> texts = texts(search);
        // The texts are taken from the "All" filter onward; only the two pharmacies of this banner
        // are listed, nearest first, each with its street and a one-decimal distance.
        assertEquals(List.of("All", "Guardian", "Guardian Pharmacy Glebe", "780 Bank Street, Ottawa", "2.2km",
                "Guardian Pharmacy Westboro", "355 Richmond Road, Ottawa", "5.5km"), texts.subList(texts.indexOf("All"), texts.size()));
        GoogleMap map = map(search);
        // One marker per listed pharmacy.
        assertEquals(2, map.getMarkers().size());
        // the Guardian banner is the one searched: choosing it keeps the list
        tap(search.getWindow().getDecorView(), "Guardian");
        // Choosing the banner that is already searched leaves the list as it was.
        assertEquals(texts, texts(search));

        // an address, from the geocoder: the map goes there and the list is sorted from there
        PlaceNames.addresses = List.of(address("Westboro, Ottawa, ON", 45.3925, -75.7553));
        ((EditText) find(search.getWindow().getDecorView(), view -> view instanceof EditText)).setText("Westboro");
        waitUntil(() -> texts(search).contains("Westboro, Ottawa, ON"));
        // The suggestion row shows its distance as "5 km", with a space, unlike the list's
        // "2.2km".
        assertTrue(texts(search).contains("5 km"));
        tap(search.getWindow().getDecorView(), "Westboro, Ottawa, ON");
        waitUntil(() -> texts(search).contains("0.2km"));
        // Once the address is chosen, distances are measured from it, so Westboro moves ahead of
        // Glebe.
        assertTrue(texts(search).indexOf("Guardian Pharmacy Westboro") < texts(search).indexOf("Guardian Pharmacy Glebe"));
        assertEquals(45.3925, map.getCameraPosition().target.latitude, 1e-6);

        // my location: a new fix, framed on the map with the pharmacies
        search.findViewById(R.id.search_pharmacy_my_location).performClick();
        // Tapping my location registers a listener for updates; the test waits for it so the
        // simulated fix is delivered to the app and not dropped.
        waitUntil(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
        shadowOf(locations).simulateLocation(place(45.3500, -75.8000));
        // The map frames the fix and the pharmacies: from the fix at 45.35 to Glebe at about
        // 45.403 the centre is near 45.376, within 0.01 of 45.37.
        waitUntil(() -> Math.abs(map.getCameraPosition().target.latitude - 45.37) < 0.01);

        tap(search.getWindow().getDecorView(), "Guardian Pharmacy Westboro");
        Activity details = next();
        assertEquals(PharmacyDetailsActivity.class, details.getClass());
        // Waits for the Westboro phone line so that the first-text check runs on the loaded
        // details.
        waitUntil(() -> texts(details).contains("Phone: (613) 555-0120"));
        assertEquals("Guardian Pharmacy Westboro", texts(details).get(0));
    }

    @Test
    public void refusedLocationStillListsThePharmaciesAndIsAskedAgainNextTime() {
        Activity main = signedIn();
        FragmentActivity search = openStoreLocator(main);
        answerPermission(search, false);
        waitUntil(() -> texts(search).contains("Guardian Pharmacy Westboro"));
        // No fix was given and location was refused, so no distance appears in the list.
        assertFalse(texts(search).contains("2.2km"));   // no distances without a location
        // A zoom below 5 is a country-wide view.
        assertTrue(map(search).getCameraPosition().zoom < 5);   // the map shows Canada

        search.finish();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(place(45.4215, -75.6972));
        // The More section is still shown on main, so Find a pharmacy is tapped without opening
        // More again.
        tap(main.getWindow().getDecorView(), "Find a pharmacy");
        FragmentActivity again = (FragmentActivity) next();
        // The refused permission is asked again by the new locator; granting it this time brings
        // back the distances.
        answerPermission(again, true);
        waitUntil(() -> texts(again).contains("2.2km"));
    }

    private static FragmentActivity openStoreLocator(Activity main) {
        tap(main.getWindow().getDecorView(), "More");
        // The Find a pharmacy entry only appears once More has been opened, so the test waits for
        // it before tapping.
        waitUntil(() -> texts(main).contains("Find a pharmacy"));
        tap(main.getWindow().getDecorView(), "Find a pharmacy");
        return (FragmentActivity) next();
    }

    private static GoogleMap map(FragmentActivity search) {
        // The locator's map fragment is looked up by its tag in the child fragments of the first
        // fragment.
        return ((SupportMapFragment) search.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("searchPharmacyMap")).getMap();
    }

    private static Location place(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static Address address(String line, double latitude, double longitude) {
        // Only the first address line and the coordinates are set, since those are what the
        // locator shows and moves the map to.
        Address address = new Address(Locale.CANADA);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /**
     * The device's geocoder for place names. Robolectric's ShadowGeocoder answers only the listener
     * form of getFromLocationName; the blocking form the app calls times out under it.
     */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        /**
         * Static so a test can set it before the app queries; empty by default, so lookups return
         * no address until a test fills it.
         */
        static List<Address> addresses = List.of();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Returns at most maxResults addresses, e.g. one stored address with maxResults 5
            // gives a one-element list; copying into an ArrayList hands the caller a mutable list,
            // which List.of would not.
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }
    }
}
