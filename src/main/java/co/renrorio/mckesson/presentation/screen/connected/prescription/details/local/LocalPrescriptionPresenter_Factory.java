/*
 * Builds a new LocalPrescriptionPresenter from seven providers on each call to get(). Six
 * providers feed the constructor in its parameter order. The event tracker is set only after
 * construction, through BasePresenter_MembersInjector, so the presenter's constructor cannot use
 * it. The static create method just wraps the same providers in a new factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPrescriptionPresenter_Factory implements Factory<LocalPrescriptionPresenter> {
  private final Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider;

  private final Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider;

  private final Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LocalPrescriptionPresenter_Factory(
      Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider,
      Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider,
      Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.createPrescriptionUseCaseProvider = createPrescriptionUseCaseProvider;
    this.deletePrescriptionUseCaseProvider = deletePrescriptionUseCaseProvider;
    this.updatePrescriptionUseCaseProvider = updatePrescriptionUseCaseProvider;
    this.patientProvider = patientProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LocalPrescriptionPresenter get() {
    // Provider order must match the constructor's: create, delete and update use cases, then
    // patient, prescription and pharmacy link. A null from the prescription provider puts the
    // presenter into create mode.
    LocalPrescriptionPresenter instance = new LocalPrescriptionPresenter(
        createPrescriptionUseCaseProvider.get(), deletePrescriptionUseCaseProvider.get(), updatePrescriptionUseCaseProvider.get(), patientProvider.get(), prescriptionProvider.get(), patientPharmacyProvider.get()        );
    // Injected after the constructor returns, so the tracker is only present once get() completes;
    // the presenter uses it later, in onViewCreated and in its subscribers.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get() runs on the returned
   * factory.
   */
  public static Factory<LocalPrescriptionPresenter> create(
      Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider,
      Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider,
      Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LocalPrescriptionPresenter_Factory(
        createPrescriptionUseCaseProvider,
        deletePrescriptionUseCaseProvider,
        updatePrescriptionUseCaseProvider,
        patientProvider,
        prescriptionProvider,
        patientPharmacyProvider,
        eventTrackerProvider);
  }
}
