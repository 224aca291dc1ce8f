/*
 * Removes a linked patient on the server by its patient key, then deletes the same patient from
 * the local repository and emits it. prepare must supply the patient first. The key is read when
 * the observable is built, while the local delete reads the field only after the server call
 * emits.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.repository.PatientRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

public class DeleteLinkedPatientUseCase extends UseCase<Patient> {
    private final PatientRepository patientRepository;
    private final PatientApi patientApi;

    private Patient patient;

    public DeleteLinkedPatientUseCase(final PatientRepository patientRepository, final PatientApi patientApi,
            final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.patientRepository = patientRepository;
        this.patientApi = patientApi;
    }

    public DeleteLinkedPatientUseCase prepare(Patient patient) {
        this.patient = Preconditions.checkNotNull(patient, "Patient must be non-empty.");
        return this;
    }

    @Override
    protected Observable<Patient> buildUseCaseObservable() {
        Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");

        // The local delete runs once for each item the API observable emits. An error from the API
        // skips it and goes straight to the subscriber.
        return patientApi.removeLinkedPatient(this.patient.getPatientKey())
                .flatMap(v -> deletePatientLocally());
    }

    private Observable<Patient> deletePatientLocally() {
        // fromCallable delays the repository call until flatMap subscribes, so nothing is deleted
        // while the chain is only being built.
        return Observable.fromCallable(() -> {
            patientRepository.delete(this.patient);
            return this.patient;
        });
    }
}
