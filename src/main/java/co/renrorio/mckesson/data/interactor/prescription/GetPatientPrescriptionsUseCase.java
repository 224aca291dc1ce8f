/*
 * Fetches the prescriptions of one patient at one of that patient's pharmacies and emits them as a
 * single list. The order is prepare with the patient and the patient-pharmacy link, then
 * execution. Building the observable before prepare throws IllegalStateException. A reply marked
 * as failed becomes a ServerFailureException delivered through onError rather than an empty list.
 * Otherwise the PrescriptionList body is emitted as the list itself.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;

public class GetPatientPrescriptionsUseCase extends UseCase<List<Prescription>> {

  private final PrescriptionApi prescriptionApi;

  private Patient patient;

  private PatientPharmacy patientPharmacy;

  /**
   * Constructor.
   *
   * @param prescriptionApi The prescription API.
   * @param threadExecutor  The thread executor.
   * @param postExecutionThread The UI thread.
   */
  public GetPatientPrescriptionsUseCase(PrescriptionApi prescriptionApi,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    this.prescriptionApi = prescriptionApi;
  }

  /**
   * Rejects only null; both arguments are kept until the next prepare. Returns this for chaining.
   */
  public GetPatientPrescriptionsUseCase prepare(Patient patient, PatientPharmacy patientPharmacy) {
    this.patient = Preconditions.checkNotNull(patient, "Patient must be set.");
    this.patientPharmacy = Preconditions.checkNotNull(patientPharmacy, "PatientPharmacy must be set.");

    return this;
  }

  @Override
  protected Observable<List<Prescription>> buildUseCaseObservable() {
    Preconditions.checkState(patient != null, "Patient must be set, did you forget to call prepare?");
    Preconditions.checkState(patientPharmacy != null, "PatientPharmacy must be set, " +
        "did you forget to call prepare?");

    // The pharmacy key is reached through patientPharmacy.getPharmacy(), so if that returns null,
    // building the observable throws NullPointerException.
    return prescriptionApi.getPrescriptions(patient.getPatientKey(),
        patientPharmacy.getPharmacy().getPharmacyKey())
        .flatMap(this::transformResponse);
  }

  /**
   * A response whose hasFailed() is true yields an error and no items. Any other response yields
   * exactly one item, its body.
   */
  private Observable<List<Prescription>> transformResponse(
      ApiResponse<PrescriptionList> response) {
    return response.hasFailed()
        ? Observable.error(new ServerFailureException())
        : Observable.just(response.getBody());
  }
}
