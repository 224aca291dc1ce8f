/*
 * Builds a new presenter on each get call by pulling a value from each provider. The patient,
 * prescription and pharmacy go through the constructor, then the event tracker is set through the
 * base presenter's injector. create is a static shortcut to the constructor. Whether the providers
 * hand back the same objects each time depends on them, not on this class.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPresenter_Factory implements Factory<PrescriptionPresenter> {
  private final Provider<Patient> patientProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * The tracker is not a constructor argument and is only filled in after construction.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionPresenter_Factory(Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionPresenter get() {
    // The argument order matches the presenter constructor: patient, prescription, pharmacy.
    PrescriptionPresenter instance =
        new PrescriptionPresenter(
            patientProvider.get(), prescriptionProvider.get(), patientPharmacyProvider.get());
    // Because the tracker is injected after the constructor returns, the presenter constructor
    // must not use it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<PrescriptionPresenter> create(
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionPresenter_Factory(
        patientProvider, prescriptionProvider, patientPharmacyProvider, eventTrackerProvider);
  }
}
