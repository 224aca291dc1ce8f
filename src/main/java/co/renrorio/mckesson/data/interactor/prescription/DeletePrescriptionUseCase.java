/*
 * Deletes one prescription of a patient at a pharmacy through the prescription API, then emits the
 * prescription object that was prepared. The call order is prepare, then execution.
 * buildUseCaseObservable throws IllegalStateException if prepare never supplied the patient key,
 * pharmacy key and prescription. The deleted record is identified only by the prescription key
 * read from the prepared prescription.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.google.common.base.Preconditions;

import rx.Observable;

public class DeletePrescriptionUseCase extends ApiUseCase<Prescription> {

  private final PrescriptionApi prescriptionApi;

  private String patientKey;

  private String pharmacyKey;

  private Prescription prescription;

  /**
   * Constructor.
   *
   * @param prescriptionApi The prescription API.
   * @param threadExecutor  The thread executor.
   * @param postExecutionThread The UI thread.
   */
  public DeletePrescriptionUseCase(PrescriptionApi prescriptionApi,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    this.prescriptionApi = prescriptionApi;
  }

  /**
   * Accepts empty strings, because checkNotNull rejects only null. A null argument throws
   * NullPointerException once any earlier arguments have already been stored. Returns this for
   * chaining.
   */
  public DeletePrescriptionUseCase prepare(String patientKey,
      String pharmacyKey, Prescription prescription) {
    this.patientKey = Preconditions.checkNotNull(patientKey, "Patient key must be non-empty.");
    this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be non-empty.");
    this.prescription = Preconditions.checkNotNull(prescription, "Prescription must be non-empty.");

    return this;
  }

  @Override
  protected Observable<Prescription> buildUseCaseObservable() {
    Preconditions.checkState(patientKey != null, "Patient key must be set, did you call prepare?");
    Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you call prepare?");
    Preconditions.checkState(prescription != null, "Prescription must be set, did you call prepare?");

    // map swaps each value from the delete call for the prepared prescription, so subscribers get
    // back the same object they asked to delete, once per emission of the API observable.
    return prescriptionApi
        .deletePrescription(patientKey, pharmacyKey, prescription.getPrescriptionKey())
        .map(v -> prescription);
  }
}
