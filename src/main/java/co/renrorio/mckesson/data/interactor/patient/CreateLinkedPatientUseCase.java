/*
 * Adds a linked patient on the server and mirrors the result locally. buildUseCaseObservable sends
 * a request built from the prepared patient and rejects failed responses. It then writes the
 * server-assigned key onto that same Patient object, adds the patient to the injected Account and
 * saves that account through the repository. prepare must be called before the observable is
 * built. The patient it stores is shared mutable state, read both at build time and again when the
 * response arrives.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest;
import co.renrorio.mckesson.data.api.patient.response.AddLinkedPatientResponse;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.repository.AccountRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

public class CreateLinkedPatientUseCase extends UseCase<Patient> {
    private final Account              account;
    private final AccountRepository    accountRepository;
    private final PatientApi           patientApi;
    /**
     * Set only by prepare and null until then; buildUseCaseObservable refuses to run while it is
     * null.
     */
    private Patient                    patient;

    public CreateLinkedPatientUseCase(final Account account, final AccountRepository accountRepository, final PatientApi patientApi,
            final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.account = account;
        this.accountRepository = accountRepository;
        this.patientApi = patientApi;
    }

    public CreateLinkedPatientUseCase prepare(Patient patient) {
        this.patient = Preconditions.checkNotNull(patient, "Patient must be set.");
        return this;
    }

    @Override
    protected Observable<Patient> buildUseCaseObservable() {
        Preconditions.checkState(patient != null, "Patient must be set, did you forget to call prepare?");

        // The request is built from the patient now, but updatePatient reads this.patient only
        // when the response arrives, so calling prepare again in between makes the two refer to
        // different patients.
        return patientApi.addLinkedPatient(createRequest(patient))
                .map(this::transformResponse)
                .map(this::updatePatient)
                .map(this::updateAccount);
    }

    /**
     * Throwing inside map makes RxJava end the returned observable with onError, so on a failed
     * response neither the patient nor the account is changed.
     */
    private AddLinkedPatientResponse transformResponse(final ApiResponse<AddLinkedPatientResponse> apiResponse) {
        if(apiResponse.hasFailed()) {
            throw new ServerFailureException();
        }

        return apiResponse.getBody();
    }

    private Patient updatePatient(final AddLinkedPatientResponse response) {
        // Both the patient key and the tracking id receive the same key value from the response.
        this.patient.setPatientKey(response.getPatientKey());
        this.patient.setTrackingId(response.getPatientKey());
        return this.patient;
    }

    private Patient updateAccount(final Patient patient) {
        // The shared Account instance is changed in memory first, and then that same instance is
        // persisted.
        this.account.addLinkedPatient(patient);
        accountRepository.update(this.account);

        return patient;
    }

    private UpdatePatientRequest createRequest(Patient patient) {
        return new UpdatePatientRequest(patient.getNickname(), patient.getBadgeColor(), patient.getFirstName(),
                patient.getLastName(), patient.getBirthDate());
    }
}
