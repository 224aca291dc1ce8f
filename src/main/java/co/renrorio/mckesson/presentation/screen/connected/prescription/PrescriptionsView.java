/*
 * Declares what a prescriptions screen offers its presenter. It shows patients and their
 * prescription lists, toggles buttons and a multi-select mode, and opens a per-prescription
 * settings bottom sheet. It also navigates to pharmacy, prescription, photo, history, delivery and
 * refill screens. Because it extends LoadDataView, it also carries whatever loading behaviour that
 * interface defines.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface PrescriptionsView extends LoadDataView {
  void setupView(List<Patient> patients);

  void selectPatient(Patient patientToBeSelected);

  /**
   * Unlike the other navigation methods, this one receives only the patient's uid rather than a
   * Patient object.
   */
  void navigateToFindPharmacy(String patientUid);

  void navigateToNewPrescription(Patient viewPatient, PatientPharmacy patientPharmacy);

  void navigateToPharmacyDetails(Pharmacy pharmacy);

  void navigateToPrescriptionDetails(Patient patient,
                                     Prescription prescription,
                                     PatientPharmacy patientPharmacy);

  void navigateToPrescriptionPhoto(Patient patient,
                                   PatientPharmacy patientPharmacy);

  void navigateToPrescriptionHistory(Patient viewPatient,
                                     PatientPharmacy patientPharmacy,
                                     Prescription prescription);

  /**
   * This takes the whole selected list, matching the optional prescriptions extra that the
   * delivery option activity's intent builder accepts.
   */
  void navigateToDeliveryOptions(Patient viewPatient,
                                 PatientPharmacy patientPharmacy,
                                 List<Prescription> prescriptions);

  void addPrescriptionList(PrescriptionList prescriptionList);

  void showNewPrescriptionButton(boolean show);

  void showRefillPrescriptionButton(boolean show);

  void showFabButton(boolean show);

  /**
   * The two flags let the caller tailor the sheet to whether the pharmacy is linked and whether a
   * history link should appear.
   */
  void showPrescriptionSettingsBottomSheet(Prescription prescription,
                                           Patient patient,
                                           PatientPharmacy patientPharmacy,
                                           boolean isPharmacyLinked,
                                           boolean showHistoryLink);

  void cancelPrescriptionSelectionMode();

  /**
   * The current selection arrives together with a flag about reminder prescriptions, so the view
   * can adjust selection mode for both at once.
   */
  void togglePrescriptionSelectionMode(List<Prescription> selectedPrescriptions,
                                       boolean hasRemindersPrescriptions);

  void setNextButtonEnabled(boolean enabled);

  /**
   * This carries both the Prescription and its ReminderPrescriptions counterpart, along with the
   * patient and pharmacy context the refill screen needs.
   */
  void navigateToRefillPreferences(Prescription prescription,
                                   ReminderPrescriptions selectedPrescription,
                                   Patient patient,
                                   PatientPharmacy patientPharmacy);
}
