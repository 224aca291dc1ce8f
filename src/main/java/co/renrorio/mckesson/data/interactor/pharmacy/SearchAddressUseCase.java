/*
 * Geocodes a free-text address query on an AsyncTask and pushes the matches to whoever subscribed
 * to the use case. The observable emits nothing by itself; subscribing only stores the subscriber
 * and opens the latch. Each searchLocation call records the query, starts a task that waits on
 * that latch, geocodes, converts and sorts the matches, then calls onNext or onError on the stored
 * subscriber. Results reach a caller only after execute has subscribed, and the task reads the
 * fields that searchLocation set.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.util.concurrent.Uninterruptibles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Search for a list of address based on a search term
 */
public class SearchAddressUseCase extends UseCase<SearchAddressUseCase.LocationSearchResults> {

    private final Geocoder geocoder;

    /**
     * Optional origin for sorting and distance; when it is null the geocoder's order is kept and
     * each distance is reported as -1.
     */
    private Location userLocation;

    /**
     * Query actually sent to the geocoder, possibly with a country suffix; rawLocation keeps the
     * user's text so each result can be matched to what was typed.
     */
    private String location;
    private String rawLocation;
    private int maxNumberResults;

    /**
     * Written once when the observable is subscribed, and reused by every later search task.
     */
    private Subscriber<? super LocationSearchResults> subscriber;
    // The subscription runs on the thread executor, so a search may start before it is in place.
    private final CountDownLatch subscribed = new CountDownLatch(1);
    private SearchAddressTask searchAddressTask;

    private boolean isRunning;


    public SearchAddressUseCase(Context context, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);

        geocoder = new Geocoder(context);
    }

    /**
     * location must be non-null, because its length is read before anything else happens.
     */
    public void searchLocation(String location, int maxNumberResults, Location userLocation) {
        rawLocation = location;

        // Queries of two or more characters are narrowed to Canada, so "Main St" becomes "Main St,
        // Canada"; a one-character or empty query is sent unchanged.
        if (location.length() >= 2) {
            location += ", Canada";
        }

        this.location = location;
        this.maxNumberResults = maxNumberResults;
        this.userLocation = userLocation;

        // Asks the previous task to cancel, with interruption, before a new one is started for the
        // latest query.
        if (searchAddressTask != null) {
            searchAddressTask.cancel(true);
        }

        searchAddressTask = new SearchAddressTask();
        searchAddressTask.execute();
    }

    @Override
    protected Observable<LocationSearchResults> buildUseCaseObservable() {
        return Observable.create(
                subscriber -> {
                    // The latch has a count of one, so the first subscription releases every
                    // waiting task and any later countDown leaves it open.
                    this.subscriber = subscriber;
                    subscribed.countDown();
                }
        );
    }

    @Override
    public void execute(Subscriber<LocationSearchResults> UseCaseSubscriber) {
        super.execute(UseCaseSubscriber);

        // Set only after super.execute has started the subscription.
        isRunning = true;
    }



    /**
     * Sorts the geocoder list in place, drops entries with no first address line, and reports each
     * distance in metres from Location.distanceTo, or -1 when there is no user location.
     */
    private List<co.renrorio.mckesson.data.model.pharmacy.Address> getSortedAddresses(List<Address> addresses) {
        List<co.renrorio.mckesson.data.model.pharmacy.Address> results = new ArrayList<>();
        sortAddresses(addresses);

        for (Address address : addresses) {
            if (address.getAddressLine(0) == null) {
                continue;
            }

            // The empty provider name does not matter here, because this Location only serves as
            // the target for distanceTo.
            Location location = new Location("");
            location.setLatitude(address.getLatitude());
            location.setLongitude(address.getLongitude());

            double distance = userLocation != null ? userLocation.distanceTo(location) : -1;

            results.add(new co.renrorio.mckesson.data.model.pharmacy.Address(
                    address.getLatitude(), address.getLongitude(), address.getAddressLine(0), distance
            ));
        }

        return results;
    }

    /**
     * Orders by the sum of the latitude and longitude differences in degrees: with the user at
     * (45, -75), an address at (45.1, -75.2) scores 0.1 + 0.2 = 0.3. This score only sets the
     * order; the reported distance comes from distanceTo.
     */
    private void sortAddresses(List<Address> addresses) {
        if (userLocation != null) {
            Collections.sort(addresses, (adr1, adr2) -> {
                double distance1 = Math.abs(adr1.getLatitude() - userLocation.getLatitude()) + Math.abs(adr1.getLongitude() - userLocation.getLongitude());
                double distance2 = Math.abs(adr2.getLatitude() - userLocation.getLatitude()) + Math.abs(adr2.getLongitude() - userLocation.getLongitude());

                return Double.compare(distance1, distance2);
            });
        }
    }

    public boolean isRunning() {
        return isRunning;
    }



    private class SearchAddressTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Blocks until a subscriber exists, so the onNext or onError call below has a target.
            Uninterruptibles.awaitUninterruptibly(subscribed);

            try {
                // Blocking geocoder lookup that returns at most maxNumberResults matches.
                List<Address> addresses = geocoder.getFromLocationName(location, maxNumberResults);
                List<co.renrorio.mckesson.data.model.pharmacy.Address> results = getSortedAddresses(addresses);

                subscriber.onNext(new LocationSearchResults(results, rawLocation));

            } catch (IOException ex) {
                // The failure is logged and then handed to the subscriber through onError.
                Timber.e("Fetching location failed: " + ex.getMessage());

                subscriber.onError(ex);
            }

            return null;
        }

    }

    /**
     * Pairs the converted addresses with the raw query text that produced them.
     */
    public class LocationSearchResults {

        public final List<co.renrorio.mckesson.data.model.pharmacy.Address> addresses;
        public final String searchLocation;

        public LocationSearchResults(List<co.renrorio.mckesson.data.model.pharmacy.Address> addresses, String searchLocation) {
            this.addresses = addresses;
            this.searchLocation = searchLocation;
        }
    }

}
