/*
 * Collects one PrescriptionList for each patient on the current account. Each list is tagged with
 * its patient and with that patient's preferred pharmacy. The account is read from AccountProvider
 * only when the observable is subscribed. Its patients are emitted one by one, and each patient's
 * preferred pharmacy decides whether the prescription API is called. A patient with no preferred
 * pharmacy, or whose reply is marked failed, still produces a list, empty but tagged, so every
 * patient is represented.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.provider.AccountProvider;

import java.util.List;

import rx.Observable;

public class GetPrescriptionsUseCase extends ApiUseCase<PrescriptionList> {

  private final PatientApi patientApi;

  private final PrescriptionApi prescriptionApi;

  private final AccountProvider accountProvider;

  /**
   * Constructor.
   *
   * @param threadExecutor      The thread executor.
   * @param postExecutionThread The UI thread.
   */
  public GetPrescriptionsUseCase(AccountProvider accountProvider,
                                 PatientApi patientApi,
                                 PrescriptionApi prescriptionApi,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.accountProvider = accountProvider;
    this.patientApi = patientApi;
    this.prescriptionApi = prescriptionApi;
  }

  @Override
  protected Observable<PrescriptionList> buildUseCaseObservable() {
    // fromCallable defers accountProvider.provide until subscription. Because flatMap merges the
    // per-patient streams, lists can arrive in a different order from the patients if API replies
    // complete out of order.
    return Observable.fromCallable(accountProvider::provide)
        .flatMap(this::getPatients)
        .flatMap(Observable::from)
        .flatMap(patient ->
                getPreferredPatientPharmacy(patient)
                    .flatMap(pharmacy ->
                        getPrescriptions(patient, pharmacy))
                    .defaultIfEmpty(setupPrescriptionList(new PrescriptionList(),
                        null, patient))
        );
  }

  private Observable<PatientPharmacy> getPreferredPatientPharmacy(Patient patient) {
    // Wraps the preferred pharmacy even when it is null. RxJava 1's just emits that null, and
    // getPrescriptions turns it into an empty stream.
    return Observable.just(patient.getPreferredPatientPharmacy());
  }

  private Observable<PrescriptionList> getPrescriptions(Patient patient,
                                                        PatientPharmacy patientPharmacy) {
    // Returning empty instead of calling the API lets defaultIfEmpty in buildUseCaseObservable
    // supply the placeholder list with a null pharmacy.
    if (patientPharmacy == null) {
      return Observable.empty();
    }

    return prescriptionApi
        .getPrescriptions(patient.getPatientKey(), patientPharmacy.getPharmacy().getPharmacyKey())
        .flatMap(response -> transformPrescriptionResponse(response, patientPharmacy, patient));
  }

  private Observable<List<Patient>> getPatients(Account account) {
    // Emits the whole patient list as one item, which buildUseCaseObservable then splits with
    // Observable.from. An account with no patients yields no lists, only completion.
    return Observable.just(account.getPatients());
  }

  private Observable<PrescriptionList> transformPrescriptionResponse(
      ApiResponse<PrescriptionList> response, PatientPharmacy patientPharmacy, Patient patient) {

    PrescriptionList newList;

    // A reply marked failed becomes an empty list instead of an error, so one patient's failure
    // does not end the stream for the other patients.
    if (response.hasFailed()) {
      newList = new PrescriptionList();
    } else {
      newList = response.getBody();
    }

    setupPrescriptionList(newList, patientPharmacy, patient);

    return Observable.just(newList);
  }

  /**
   * Changes and returns the same list object, so an API body is tagged in place. patientPharmacy
   * is null for the placeholder list.
   */
  private PrescriptionList setupPrescriptionList(PrescriptionList newList,
                                                 PatientPharmacy patientPharmacy,
                                                 Patient patient) {
    newList.setPatient(patient);
    newList.setPatientPharmacy(patientPharmacy);
    return newList;
  }
}
