/*
 * Fetches a pharmacy's preparation time as a LocalDateTime, sending the current instant along with
 * the pharmacy key. prepare must run first to store the key. buildUseCaseObservable then formats
 * "now" from the injected Clock and calls the API. transformResponse emits the body, or a
 * ServerFailureException error when the body is null.
 */
package co.renrorio.mckesson.data.interactor.pharmacy;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

public class GetPharmacyPreparationTimeUseCase extends UseCase<LocalDateTime> {

    private final PharmacyApi pharmacyApi;
    private String pharmacyKey;
    /**
     * Source of "now". Injecting it lets a fixed Clock produce a fixed request timestamp.
     */
    private Clock clock;

    public GetPharmacyPreparationTimeUseCase(
            Clock clock,
            PharmacyApi pharmacyApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor) {
        super(threadExecutor, postExecutionThread);
        this.clock = clock;
        this.pharmacyApi = pharmacyApi;
    }

    public GetPharmacyPreparationTimeUseCase prepare(String pharmacyKey) {
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be set.");
        return this;
    }

    @Override
    public Observable<LocalDateTime> buildUseCaseObservable() {
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?.");
        // Formatted once per build and includes the zone offset; for a clock in a +05:30 zone, the
        // text ends in +05:30.
        String now = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(clock));
        return pharmacyApi.fetchPharmacyPreparationTime(pharmacyKey, now)
                .flatMap(this::transformResponse);
    }

    private Observable<LocalDateTime> transformResponse(ApiResponse<LocalDateTime> apiResponse) {
        // A null body means no time came back. Turning it into an error ensures subscribers never
        // receive null.
        if(apiResponse.getBody() == null) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(apiResponse.getBody());
    }
}
