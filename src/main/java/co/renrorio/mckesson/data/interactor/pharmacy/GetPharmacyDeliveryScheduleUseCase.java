/*
 * Requests a pharmacy's delivery schedule from PharmacyApi for the current moment. prepare stores
 * the pharmacy key, and buildUseCaseObservable formats "now" from the injected Clock and passes
 * both values to the API. transformResponse turns a missing body into a ServerFailureException
 * error and passes any list through unchanged, including an empty one.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;

import com.google.common.base.Preconditions;

import java.util.List;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class GetPharmacyDeliveryScheduleUseCase extends UseCase<List<PharmacySchedule>> {

    private final PharmacyApi pharmacyApi;
    private String pharmacyKey;
    /**
     * Read only when the observable is built. Passing a fixed Clock makes the sent timestamp
     * repeatable.
     */
    private Clock clock;

    public GetPharmacyDeliveryScheduleUseCase(
            Clock clock,
            PharmacyApi pharmacyApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.clock = clock;
        this.pharmacyApi = pharmacyApi;
    }

    public GetPharmacyDeliveryScheduleUseCase prepare(String pharmacyKey) {
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be set.");
        return this;
    }

    @Override
    public Observable<List<PharmacySchedule>> buildUseCaseObservable() {
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?.");
        // Computed once when buildUseCaseObservable runs, so the returned observable always sends
        // that instant. The ISO_OFFSET_DATE_TIME text ends with the clock zone's offset, such as
        // +02:00, or Z for UTC.
        String now = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(clock));
        return pharmacyApi.fetchPharmacyDeliverySchedule(pharmacyKey, now)
                .flatMap(this::transformResponse);
    }

    private Observable<List<PharmacySchedule>> transformResponse(ApiResponse<List<PharmacySchedule>> apiResponse) {
        // A null body becomes an error, so subscribers get either a list or a failure and never a
        // null value.
        if(apiResponse.getBody() == null) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(apiResponse.getBody());
    }
}
