/*
 * Fetches the history of one prescription for a patient at a pharmacy. prepare must be called
 * before the observable is built: it stores the three objects and rejects nulls.
 * buildUseCaseObservable checks again that they are set, then sends their keys to the prescription
 * API. A failed response becomes a ServerFailureException, and a missing body becomes an empty
 * list.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetPrescriptionHistoryUseCase extends UseCase<List<PrescriptionHistory>> {

    private PrescriptionApi prescriptionApi;

    private Patient patient;

    private Pharmacy pharmacy;

    private Prescription prescription;

    protected GetPrescriptionHistoryUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            PrescriptionApi prescriptionApi) {

        super(threadExecutor, postExecutionThread);

        this.prescriptionApi = prescriptionApi;
    }

    public GetPrescriptionHistoryUseCase prepare(Patient patient, Pharmacy pharmacy, Prescription prescription) {

        // checkNotNull throws a NullPointerException with the given message at once, so a bad
        // argument fails in prepare rather than later in the stream. Values from an earlier call
        // are overwritten.
        this.patient = Preconditions.checkNotNull(patient, "Patient must be set.");
        this.pharmacy = Preconditions.checkNotNull(pharmacy, "Pharmacy must be set.");
        this.prescription = Preconditions.checkNotNull(prescription, "Prescription must be set.");

        return this;
    }

    @Override
    protected Observable<List<PrescriptionHistory>> buildUseCaseObservable() {

        // These checks throw IllegalStateException when prepare was never called. They run while
        // the observable is being built, before any subscription.
        Preconditions.checkState(patient != null, "Patient must be set, did you forget to call prepare?");
        Preconditions.checkState(pharmacy != null, "Pharmacy must be set, did you forget to call prepare?");
        Preconditions.checkState(prescription != null, "Prescription must be set, did you forget to call prepare?");

        return prescriptionApi.getPrescriptionHistory(patient.getPatientKey(), pharmacy.getPharmacyKey(), prescription.getPrescriptionKey())
                .flatMap(this::transformResponse);
    }

    private Observable<List<PrescriptionHistory>> transformResponse(ApiResponse<List<PrescriptionHistory>> response) {

        if (response.hasFailed()) {

            return Observable.error(new ServerFailureException());
        }

        final List<PrescriptionHistory> body = response.getBody();

        // A null body is replaced with a new empty ArrayList, so subscribers always receive a list
        // and never null.
        return Observable.just((body == null) ? new ArrayList<>() : body);
    }
}
