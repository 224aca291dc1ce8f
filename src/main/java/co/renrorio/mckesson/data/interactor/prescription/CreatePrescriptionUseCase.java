/*
 * Creates a prescription for a patient at a pharmacy through the prescription API and emits the
 * Prescription built from the reply. The call order is prepare with a patient key, a pharmacy key
 * and a prescription, then execution. buildUseCaseObservable throws IllegalStateException if
 * prepare never ran. The reply goes through transformResponse, which this class inherits from
 * ApiUseCase and does not override.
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

public class CreatePrescriptionUseCase extends ApiUseCase<Prescription> {

  private final PrescriptionApi prescriptionApi;

  /**
   * Set only by prepare and never cleared, so a second run reuses the last prepared values unless
   * prepare is called again.
   */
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
  public CreatePrescriptionUseCase(PrescriptionApi prescriptionApi,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    this.prescriptionApi = prescriptionApi;
  }

  /**
   * checkNotNull rejects null only, so an empty key is stored as given. Arguments are checked and
   * assigned one at a time, so a null pharmacy key throws NullPointerException after the new
   * patient key is already stored. Returns this so that execution can be chained.
   */
  public CreatePrescriptionUseCase prepare(String patientKey,
      String pharmacyKey, Prescription prescription) {
    this.patientKey = Preconditions.checkNotNull(patientKey, "Patient key must be non-empty.");
    this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be non-empty.");
    this.prescription = Preconditions.checkNotNull(prescription, "Prescription must be non-empty.");

    return this;
  }

  @Override
  protected Observable<Prescription> buildUseCaseObservable() {
    // prepare can never store null, so these checks only catch a use case that was executed
    // without prepare having run.
    Preconditions.checkState(patientKey != null, "Patient key must be set, did you call prepare?");
    Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you call prepare?");
    Preconditions.checkState(prescription != null, "Prescription must be set, did you call prepare?");

    return this.prescriptionApi
        .createPrescription(patientKey, pharmacyKey, createRequest())
        .map(this::transformResponse);
  }

  /**
   * Only the product name and description of the prepared prescription are sent; its other fields,
   * such as its prescription key, do not reach the API.
   */
  private UpdatePrescriptionRequest createRequest() {
    return new UpdatePrescriptionRequest(prescription.getProductName(),
        prescription.getDescription());
  }
}
