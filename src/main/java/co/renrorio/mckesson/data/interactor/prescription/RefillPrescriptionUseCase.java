/*
 * Sends a prescription refill to the prescription API, either as a pick-up or as a delivery.
 * Callers must first call prepare with the patient and pharmacy, then call pickUp or deliver to
 * build the request, and only then run the use case. Running it makes buildUseCaseObservable post
 * the request under the pharmacy key. Patient, pharmacy and request are mutable fields shared
 * between these calls, so one instance holds one refill at a time. A later pickUp or deliver
 * replaces the earlier request.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.api.prescription.request.RefillPrescriptionRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.Observable;

public class RefillPrescriptionUseCase extends UseCase<Void> {
    private final PrescriptionApi prescriptionApi;

    private Patient patient;
    private Pharmacy pharmacy;
    /**
     * Built by pickUp or deliver and null until one of them runs; buildUseCaseObservable refuses
     * to run while it is null.
     */
    private RefillPrescriptionRequest refillPrescriptionRequest;

    public RefillPrescriptionUseCase(PrescriptionApi prescriptionApi,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase) {
        super(threadExecutor, postExecutionThread);
        this.prescriptionApi = prescriptionApi;
    }

    public void prepare(Patient patient, Pharmacy pharmacy) {
        this.patient = Preconditions.checkNotNull(patient, "Patient must be set.");
        this.pharmacy = Preconditions.checkNotNull(pharmacy, "Pharmacy must be set.");
    }

    public void pickUp(String phone,
                       LocalDateTime pickUpTime,
                       String pickUpNote,
                       List<Prescription> prescriptions) {
        // The patient key is read right here while the request is built, so the check must happen
        // now rather than at execution time. Pharmacy is checked later because it is first needed
        // in buildUseCaseObservable.
        Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");
        refillPrescriptionRequest = new RefillPrescriptionRequest(
                patient.getPatientKey(),
                phone,
                pickUpTime,
                pickUpNote,
                getPrescriptionKeys(prescriptions));
    }

    public void deliver(String address, String city, Province province, String postalCode, String phone,
                        DateTimePeriod deliveryPeriod, String deliveryNote,
                        List<Prescription> prescriptions) {
        Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");

        // A null province is sent as an empty string rather than null, so deliver with province
        // null yields "" in the request.
        refillPrescriptionRequest = new RefillPrescriptionRequest(
                patient.getPatientKey(),
                address,
                city,
                province == null ? "" : province.getName(),
                postalCode,
                phone,
                deliveryPeriod,
                deliveryNote,
                getPrescriptionKeys(prescriptions));
    }

    private List<String> getPrescriptionKeys(List<Prescription> prescriptions) {
        // Maps each prescription to its key, keeping list order: prescriptions with keys A and B
        // give [A, B]. The result is an immutable list.
        return FluentIterable.from(prescriptions)
                .transform(prescription -> prescription == null ? null : prescription.getPrescriptionKey())
                .toList();
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        Preconditions.checkState(pharmacy != null, "Pharmacy must be set, did you call prepare?");
        Preconditions.checkState(refillPrescriptionRequest != null, "Request must be set, did you forget to call pickUp or deliver?");
        // map(v -> null) discards the API result, so subscribers learn only of success or error,
        // receiving a null Void item per response.
        return prescriptionApi
                .refillPrescription(pharmacy.getPharmacyKey(), refillPrescriptionRequest)
                .map(v -> null);
    }
}
