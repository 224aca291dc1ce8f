/*
 * Saves an edited product name and description for one prescription through the prescription API.
 * prepare stores the patient key, pharmacy key and prescription and returns this for chaining.
 * buildUseCaseObservable then sends an update request addressed by those two keys and the
 * prescription's own key.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.api.prescription.request.UpdatePrescriptionRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.google.common.base.Preconditions;

import rx.Observable;

public class UpdatePrescriptionUseCase extends ApiUseCase<Prescription> {
    private final PrescriptionApi prescriptionApi;

    private String patientKey;
    private String pharmacyKey;
    private Prescription prescription;

    public UpdatePrescriptionUseCase(PrescriptionApi prescriptionApi,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.prescriptionApi = prescriptionApi;
    }

    public UpdatePrescriptionUseCase prepare(String patientKey,
                                             String pharmacyKey,
                                             Prescription prescription) {
        this.patientKey = Preconditions.checkNotNull(patientKey, "Patient key must be non-empty.");
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be non-empty.");
        this.prescription = Preconditions.checkNotNull(prescription, "Prescription must be non-empty.");

        return this;
    }

    @Override
    protected Observable<Prescription> buildUseCaseObservable() {
        // prepare already rejects nulls, so these checks fail only when the use case runs before
        // prepare was ever called.
        Preconditions.checkState(patientKey != null, "Patient key must be set, did you call prepare?");
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you call prepare?");
        Preconditions.checkState(prescription != null, "Prescription must be set, did you call prepare?");

        // The response body is dropped and the same prescription object given to prepare is
        // emitted. Subscribers therefore see the local values, not anything the server returned.
        return prescriptionApi
                .updatePrescription(patientKey, pharmacyKey, prescription.getPrescriptionKey(), createRequest())
                .map((r) -> prescription);
    }

    private UpdatePrescriptionRequest createRequest() {
        // Only the product name and description go into the request; no other field of the
        // prescription is sent.
        return new UpdatePrescriptionRequest(prescription.getProductName(), prescription.getDescription());
    }
}
