/*
 * Sends the prepared patient's edited details to the server under its patient key. It then writes
 * the same Patient object to the local repository and emits null on success. prepare must be
 * called first with a non-null patient.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.repository.PatientRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

public class UpdateLinkedPatientUseCase extends UseCase<Void> {
    private final PatientRepository patientRepository;
    private final PatientApi patientApi;

    /**
     * Read when the observable is built and again when the server responds, so each step uses
     * whichever patient is set at that moment.
     */
    private Patient patient;

    public UpdateLinkedPatientUseCase(final PatientApi patientApi, final PostExecutionThread postExecutionThread,
            final ThreadExecutor threadExecutor, final PatientRepository patientRepository) {
        super(threadExecutor, postExecutionThread);
        this.patientRepository = patientRepository;
        this.patientApi = patientApi;
    }

    public UpdateLinkedPatientUseCase prepare(Patient patient) {
        this.patient = Preconditions.checkNotNull(patient, "Patient must be non-empty.");
        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // The patient key and the request fields are taken from the patient at build time, not at
        // subscription.
        return patientApi.updatePatient(patient.getPatientKey(), createRequest(patient)) // Send the update to the server
                .map(this::updatePatient); // Update the patient locally
    }

    /**
     * Runs once per emission of the server call. A server error skips it, so the repository is
     * written only after the server call succeeds.
     */
    private Void updatePatient(final Void v) {
        // Update patient locally.
        patientRepository.update(patient);
        return null;
    }

    private UpdatePatientRequest createRequest(Patient patient) {
        // Carries the same five fields as the request built when a linked patient is created.
        return new UpdatePatientRequest(
                patient.getNickname(),
                patient.getBadgeColor(),
                patient.getFirstName(),
                patient.getLastName(),
                patient.getBirthDate()
        );
    }

}
