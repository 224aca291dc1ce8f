/*
 * Assembles a SchedulePresenter from seven Dagger providers. The constructor and the static
 * create() only store the providers. Each get() pulls the patient, pharmacy, prescription,
 * schedule and both schedule use cases into the constructor, then sets the event tracker through
 * BasePresenter_MembersInjector. A new presenter is returned every call.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<Prescription> prescriptionProvider;

  private final Provider<Schedule> scheduleProvider;

  private final Provider<CreatePrescriptionScheduleUseCase>
      createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase>
      updatePrescriptionScheduleUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Parameter order here puts Patient first, unlike RefillPreferencesPresenter_Factory, which
   * starts with Prescription. Callers must match this class's own order.
   */
  public SchedulePresenter_Factory(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionProvider = prescriptionProvider;
    this.scheduleProvider = scheduleProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SchedulePresenter get() {
    // The six constructor arguments are positional and must follow SchedulePresenter's parameter
    // order. Their types are distinct, so a mismatch stops the build.
    SchedulePresenter instance =
        new SchedulePresenter(
            patientProvider.get(),
            patientPharmacyProvider.get(),
            prescriptionProvider.get(),
            scheduleProvider.get(),
            createPrescriptionScheduleUseCaseProvider.get(),
            updatePrescriptionScheduleUseCaseProvider.get());
    // The tracker arrives only after the constructor returns, so any tracking in SchedulePresenter
    // must happen later, not while it is being constructed.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: it takes the seven providers in the same order and builds a
   * new factory with no caching.
   */
  public static Factory<SchedulePresenter> create(
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<Prescription> prescriptionProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SchedulePresenter_Factory(
        patientProvider,
        patientPharmacyProvider,
        prescriptionProvider,
        scheduleProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        eventTrackerProvider);
  }
}
