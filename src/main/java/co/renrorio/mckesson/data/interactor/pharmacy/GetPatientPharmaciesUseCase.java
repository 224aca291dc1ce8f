/*
 * Fetches a patient's pharmacies through PharmacyApi and narrows the result. prepare stores the
 * patient key, buildUseCaseObservable checks it and starts the request, and transformResponse
 * decides which pharmacies to pass on. The stream ends as a single list, which is empty when the
 * response body is null or empty.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetPatientPharmaciesUseCase extends UseCase<List<PatientPharmacy>> {

    private final PharmacyApi pharmacyApi;
    /**
     * Mutable per-instance input. Calling prepare again replaces it for later builds.
     */
    private String patientKey;

    public GetPatientPharmaciesUseCase(
            PharmacyApi pharmacyApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.pharmacyApi = pharmacyApi;
    }

    public GetPatientPharmaciesUseCase prepare(String patientKey) {
        this.patientKey = Preconditions.checkNotNull(patientKey, "Patient key must be set.");
        return this;
    }

    @Override
    public Observable<List<PatientPharmacy>> buildUseCaseObservable() {
        // prepare already rejects null, so this check fails only when prepare was never called on
        // this instance.
        Preconditions.checkState(patientKey != null, "Patient key must be set, did you forget to call prepare?.");
        // Observable::from splits each list returned by transformResponse into single items, and
        // toList gathers them again, so the subscriber receives one List.
        return pharmacyApi.fetchPharmacies(patientKey)
                .flatMap(this::transformResponse)
                .flatMap(Observable::from)
                .toList()
                .defaultIfEmpty(new ArrayList<>());
    }

    private Observable<List<PatientPharmacy>> transformResponse(ApiResponse<List<PatientPharmacy>> apiResponse) {
        List<PatientPharmacy> body = apiResponse.getBody();

        if(body == null || body.size() == 0) {
            return Observable.just(new ArrayList<>());
        }
        else {
            // Holds at most one pharmacy, because the loop stops at the first preferred entry. For
            // example, [A, B preferred, C preferred] gives [B]. With [A, C] and none preferred,
            // the whole body is emitted instead.
            List<PatientPharmacy> preferred = new ArrayList<>();
            for (PatientPharmacy pharmacy : body) {
                if (pharmacy.isPreferred()) {
                    preferred.add(pharmacy);
                    break;
                }
            }

            if(preferred.size() == 0) {
                return Observable.just(body);
            }

            return Observable.just(preferred);
        }
    }
}
