/*
 * Builds the user's pharmacy list: fetches every pharmacy, or only those for the chosen banner,
 * and pairs the response with the phone location. A failed response becomes a
 * ServerFailureException. Otherwise, with a location, the pharmacies are converted and
 * distance-sorted by UpdatePharmacyListBasedOnLocationUseCase; without one, they are converted in
 * API order. The banner is read when the observable is built, so setBanner must come first.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import android.location.Location;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.model.pharmacy.Banner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;

import java.util.List;

import rx.Observable;

/**
 * Search for the user list of pharmacies.
 * <p/>
 * Uses the phone location, when available, to sort the pharmacies.
 */
public class SearchPharmacyUseCase extends UseCase<List<PharmacySearchResult>> {

    private final PharmacyApi pharmacyApi;

    private final GetPhoneLocationUseCase getPhoneLocationUseCase;
    private final UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase;

    /**
     * Null means no banner filter; a value stays in effect for later builds until it is replaced.
     */
    private Banner banner;


    public SearchPharmacyUseCase(
            GetPhoneLocationUseCase getPhoneLocationUseCase,
            UpdatePharmacyListBasedOnLocationUseCase updatePharmacyListBasedOnLocationUseCase,
            PharmacyApi pharmacyApi, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.getPhoneLocationUseCase = getPhoneLocationUseCase;
        this.updatePharmacyListBasedOnLocationUseCase = updatePharmacyListBasedOnLocationUseCase;
        this.pharmacyApi = pharmacyApi;
    }

    @Override
    protected Observable<List<PharmacySearchResult>> buildUseCaseObservable() {
        Observable<ApiResponse<List<Pharmacy>>> searchResultObservable = banner == null
                ? pharmacyApi.fetchPharmacies()
                : pharmacyApi.fetchPharmaciesWithBanner(banner.getCode());

        // zip waits for one item from the API and one from the location use case, then combines
        // them into a Data pair.
        return Observable.zip(searchResultObservable,
                getPhoneLocationUseCase.buildUseCaseObservable(),
                (response, location) -> new Data(response, location))
                .flatMap(data -> {
                    // Checked before the body is read, so a failed response never reaches the
                    // sorting step.
                    if (data.response.hasFailed()) {
                        return Observable.error(new ServerFailureException());
                    }

                    return sortPharmacies(data);
                });
    }

    /**
     * Returns this so it can be chained straight into the call that builds and runs the use case.
     */
    public SearchPharmacyUseCase setBanner(Banner banner) {
        this.banner = banner;
        return this;
    }



    private Observable<List<PharmacySearchResult>> sortPharmacies(Data data) {
        // Without a phone location, the pharmacies keep the API's order and are only wrapped as
        // search results.
        if (!data.phoneLocation.isPresent()) {
            return Observable.just(pharmaciesToSearchResults(data));
        }

        // Use the location to sort the pharmacies
        List<Pharmacy> pharmacies = data.response.getBody();

        // prepare copies the list and records the location; the observable it then builds is
        // subscribed by the enclosing flatMap.
        return updatePharmacyListBasedOnLocationUseCase.prepare(pharmacies, data.phoneLocation.get()).buildUseCaseObservable();
    }

    private List<PharmacySearchResult> pharmaciesToSearchResults(Data data) {
        return FluentIterable.from(data.response.getBody()).transform(PharmacySearchResult::create).toList();
    }



    /**
     * Carries the API response and the optional phone location from zip into flatMap.
     */
    private static final class Data {

        public ApiResponse<List<Pharmacy>> response;
        public Optional<Location> phoneLocation;

        private Data(ApiResponse<List<Pharmacy>> response, Optional<Location> phoneLocation) {
            this.response = response;
            this.phoneLocation = phoneLocation;
        }

    }
}
