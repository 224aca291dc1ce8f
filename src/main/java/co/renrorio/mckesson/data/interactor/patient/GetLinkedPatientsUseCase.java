/*
 * Fetches the linked patients from the server and emits them as one list. A failed response
 * becomes a ServerFailureException error. No prepare step is needed, because the request takes no
 * input from the caller.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.patient.Patient;

import com.google.common.collect.Lists;

import java.util.List;

import rx.Observable;

public class GetLinkedPatientsUseCase extends UseCase<List<Patient>> {
    private final PatientApi patientApi;

    public GetLinkedPatientsUseCase(final ThreadExecutor threadExecutor, final PatientApi patientApi,
            final PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.patientApi = patientApi;
    }

    @Override
    public Observable<List<Patient>> buildUseCaseObservable() {
        return patientApi.getLinkedPatients(false)
                .flatMap(this::transformResponse);
    }

    private Observable<List<Patient>> transformResponse(final ApiResponse<List<Patient>> apiResponse) {
        if(apiResponse.hasFailed()) {
            // The error is returned rather than thrown, so it travels through the flatMap as a
            // normal onError.
            return Observable.error(new ServerFailureException());
        }

        // A null body becomes an empty mutable list, so subscribers never receive null: a
        // successful response with no body emits [].
        return Observable.just(apiResponse.getBody() == null ? Lists.<Patient>newArrayList() : apiResponse.getBody());
    }
}
