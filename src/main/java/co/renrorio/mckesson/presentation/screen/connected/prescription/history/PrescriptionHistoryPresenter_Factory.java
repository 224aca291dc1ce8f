/*
 * Creates a new PrescriptionHistoryPresenter on each get() from five providers. Four of them feed
 * the constructor, and the fifth, the event tracker, is set through BasePresenter_MembersInjector
 * after construction. As a result, code inside the presenter's constructor can't use the tracker
 * yet. Providers are kept instead of values, so each get() asks them again, and whether the same
 * objects come back depends on each provider.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionHistoryPresenter_Factory implements Factory<PrescriptionHistoryPresenter> {
  private final Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider;
  private final Provider<Patient> patientProvider;
  private final Provider<Prescription> prescriptionProvider;
  private final Provider<PatientPharmacy> patientPharmacyProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionHistoryPresenter_Factory(
      Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider, Provider<Patient> patientProvider, Provider<Prescription> prescriptionProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<EventTracker> eventTrackerProvider) {
    this.getPrescriptionHistoryUseCaseProvider = getPrescriptionHistoryUseCaseProvider;
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionHistoryPresenter get() {
    // Constructor arguments are fetched from their providers in parameter order.
    PrescriptionHistoryPresenter instance = new PrescriptionHistoryPresenter(getPrescriptionHistoryUseCaseProvider.get(), patientProvider.get(), prescriptionProvider.get(), patientPharmacyProvider.get());
    // The tracker reaches the presenter only here, after its constructor has finished.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, typed as a Factory.
   */
  public static Factory<PrescriptionHistoryPresenter> create(
      Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider, Provider<Patient> patientProvider, Provider<Prescription> prescriptionProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionHistoryPresenter_Factory(getPrescriptionHistoryUseCaseProvider, patientProvider, prescriptionProvider, patientPharmacyProvider, eventTrackerProvider);
  }
}
