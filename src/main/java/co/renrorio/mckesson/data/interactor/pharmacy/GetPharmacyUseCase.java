/*
 * Loads one pharmacy by key through PharmacyApi. prepare stores the key, buildUseCaseObservable
 * checks it and requests the pharmacy, and transformResponse emits the body, or a
 * ServerFailureException error when the body is null.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import com.google.common.base.Preconditions;

import rx.Observable;

public class GetPharmacyUseCase extends UseCase<Pharmacy> {

    private final PharmacyApi pharmacyApi;
    /**
     * Set only through prepare, which rejects null. It stays set for later builds of the same
     * instance.
     */
    private String pharmacyKey;

    public GetPharmacyUseCase(
            PharmacyApi pharmacyApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.pharmacyApi = pharmacyApi;
    }

    public GetPharmacyUseCase prepare(String pharmacyKey) {
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be set.");
        return this;
    }

    @Override
    public Observable<Pharmacy> buildUseCaseObservable() {
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?.");
        // flatMap lets transformResponse return either a value or an error observable for each
        // response.
        return pharmacyApi.fetchPharmacy(pharmacyKey).flatMap(this::transformResponse);
    }

    private Observable<Pharmacy> transformResponse(ApiResponse<Pharmacy> apiResponse) {
        if(apiResponse.getBody() == null) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(apiResponse.getBody());
    }
}
