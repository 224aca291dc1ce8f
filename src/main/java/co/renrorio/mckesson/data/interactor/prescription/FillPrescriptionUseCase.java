/*
 * Submits a prescription fill request with a photo of the prescription, for either pick-up or
 * delivery. The required order is prepare with patient, pharmacy, birth date and photo URI, then
 * one of pickUp or deliver to build the request, then execution. buildUseCaseObservable checks
 * that both steps happened. The photo is encoded first, attached to the stored request, and only
 * then is the fill sent. The reply is reduced to a Void emission.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.api.prescription.request.FillPrescriptionRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.Images;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.common.base.Preconditions;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import rx.Observable;

public class FillPrescriptionUseCase extends UseCase<Void> {

  private final Context context;

  private final PrescriptionApi prescriptionApi;

  /**
   * Built by pickUp or deliver; calling either again replaces the earlier request, so the last
   * call decides between pick-up and delivery.
   */
  private FillPrescriptionRequest fillPrescriptionRequest;

  private Patient patient;

  private Pharmacy pharmacy;

  private Uri photoUri;

  /**
   * Read when pickUp or deliver builds the request, so prepare must run before them or the request
   * carries a null birth date.
   */
  private LocalDate birthDate;

  public FillPrescriptionUseCase(Context context,
                                 PrescriptionApi prescriptionApi,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.context = context;
    this.prescriptionApi = prescriptionApi;
  }

  /**
   * Returns void, unlike the other prepare methods, so it cannot be chained. Checks run in order,
   * so a null photo URI throws NullPointerException after patient and pharmacy are already stored.
   */
  public void prepare(Patient patient, Pharmacy pharmacy, LocalDate birthDate, Uri photoUri) {
    this.patient = Preconditions.checkNotNull(patient, "Patient must be set.");
    this.pharmacy = Preconditions.checkNotNull(pharmacy, "Pharmacy must be set.");
    this.photoUri = Preconditions.checkNotNull(photoUri, "Photo URI must be set.");
    this.birthDate = Preconditions.checkNotNull(birthDate, "Birthdate must be est.");
  }

  /**
   * Only the patient is checked; phone, pickup time and comment go into the request unchecked, and
   * birthDate is copied as it currently stands.
   */
  public void pickUp(String phone, LocalDateTime pickupDateTime, String comment) {
    Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");

    fillPrescriptionRequest = new FillPrescriptionRequest(patient.getPatientKey(),
        phone, pickupDateTime, birthDate, comment);
  }

  /**
   * province.getName() is read here, so a null province fails at this call with
   * NullPointerException rather than at execution.
   */
  public void deliver(String addressFirstLine, String city, Province province, String postalCode,
      String phoneNumber, DateTimePeriod deliveryDate, String comment) {
    Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");

    fillPrescriptionRequest = new FillPrescriptionRequest(patient.getPatientKey(),
        addressFirstLine, city, province.getName(), postalCode,
        phoneNumber, deliveryDate, birthDate, comment);
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    // The request is checked first, so running after prepare but without pickUp or deliver fails
    // here with the request message.
    Preconditions.checkState(fillPrescriptionRequest != null,
        "FillPrescriptionRequest must be set, did you forget to call prepare?");
    Preconditions.checkState(patient != null, "Patient must be set, did you call prepare?");
    Preconditions.checkState(pharmacy != null, "Pharmacy must be set, did you call prepare?");
    Preconditions.checkState(photoUri != null, "Photo URI must be set, did you call prepare?");

    // The encoded image arrives through flatMapObservable, so encoding completes before the fill
    // call starts. The image is written into the stored request object, so it replaces any image
    // from an earlier run.
    return Images.encodePrescription(context, photoUri)
        .flatMapObservable(image -> {
          fillPrescriptionRequest.setImage(image);

          return prescriptionApi.fillPrescription(
              patient.getPatientKey(),
              pharmacy.getPharmacyKey(),
              fillPrescriptionRequest);
        })
        .map(v -> null);
  }
}
