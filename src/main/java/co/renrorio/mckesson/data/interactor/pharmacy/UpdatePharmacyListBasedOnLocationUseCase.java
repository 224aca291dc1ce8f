/*
 * Turns either raw pharmacies or existing search results into a list ordered by distance from a
 * center point. The two prepare overloads choose the input: one converts Pharmacy objects, the
 * other recomputes distances on results it already has. buildUseCaseObservable takes the
 * conversion path whenever a pharmacy list has been prepared. fromCallable defers the work until
 * subscription, so it runs on the executors the base use case applies.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.location.Location;

import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class UpdatePharmacyListBasedOnLocationUseCase extends UseCase<List<PharmacySearchResult>> {

    /**
     * Must be non-null when the observable runs, because distanceTo is called on it.
     */
    private Location centerLocation;
    private List<PharmacySearchResult> pharmacySearchResults;
    private List<Pharmacy> pharmacies;


    public UpdatePharmacyListBasedOnLocationUseCase(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
    }



    public UpdatePharmacyListBasedOnLocationUseCase prepare(Location location, List<PharmacySearchResult> pharmacySearchResults) {
        this.centerLocation = location;
        // A null list becomes empty; a non-null list is copied, so later changes to the caller's
        // list do not affect this run. The result objects themselves are still shared.
        this.pharmacySearchResults = pharmacySearchResults == null ? new ArrayList<>() : new ArrayList<>(pharmacySearchResults);

        return this;
    }

    public UpdatePharmacyListBasedOnLocationUseCase prepare(List<Pharmacy> pharmacies, Location centerLocation) {
        // Same null-to-empty and copy rule as the other overload. Setting this field makes
        // buildUseCaseObservable take the conversion path.
        this.pharmacies = pharmacies == null ? new ArrayList<>() : new ArrayList<>(pharmacies);
        this.centerLocation = centerLocation;

        return this;
    }



    @Override
    protected Observable<List<PharmacySearchResult>> buildUseCaseObservable() {
        if (pharmacies != null) {
            // The callable runs only when the observable is subscribed, not when it is built.
            return Observable.fromCallable(this::transformAndSortPharmacies);
        }

        return Observable.fromCallable(this::sortPharmacies);
    }


    private List<PharmacySearchResult> transformAndSortPharmacies() {
        return FluentIterable.from(pharmacies)
                .transform(this::pharmacyToSearchResult)
                .toSortedList(this::sortPharmacy);
    }

    /**
     * updateDistance changes each result object in place, so the caller's results also carry the
     * new distances.
     */
    private List<PharmacySearchResult> sortPharmacies() {
        return FluentIterable.from(pharmacySearchResults)
                .transform(this::updateDistance)
                .toSortedList(this::sortPharmacy);
    }


    private PharmacySearchResult pharmacyToSearchResult(Pharmacy pharmacy) {
        return updateDistance(PharmacySearchResult.create(pharmacy));
    }

    private PharmacySearchResult updateDistance(PharmacySearchResult result) {
        result.setDistanceInKilometers(getPharmacyDistanceRelativeToLocation(centerLocation, result));

        return result;
    }

    private float getPharmacyDistanceRelativeToLocation(Location userLocation, PharmacySearchResult pharmacy) {
        Timber.v("Comparing phone distance [%s] with pharmacy [%s]", userLocation, getPharmacyLocation(pharmacy));

        // distanceTo returns metres, so 2500 m becomes 2.5 km.
        return userLocation.distanceTo(getPharmacyLocation(pharmacy)) / 1000;
    }

    private Location getPharmacyLocation(PharmacySearchResult pharmacy) {
        // The provider string only labels the Location; only its coordinates are used.
        Location location = new Location("pharmacy_location");
        location.setLatitude(pharmacy.getLatitude());
        location.setLongitude(pharmacy.getLongitude());

        return location;
    }

    /**
     * Ascending by distance when both results have one, so 1.2 km sorts before 3.4 km; if either
     * result has no distance, they are compared by name instead.
     */
    private int sortPharmacy(PharmacySearchResult pharmacy1, PharmacySearchResult pharmacy2) {
        Optional<Float> distance1 = pharmacy1.getDistanceInKilometers();
        Optional<Float> distance2 = pharmacy2.getDistanceInKilometers();

        if (distance1.isPresent() && distance2.isPresent()) {
            return Ordering.natural().compare(distance1.get(), distance2.get());
        }

        return Ordering.natural().compare(pharmacy1.getName(), pharmacy2.getName());
    }
}
