/*
 * Dagger factory that builds a new PrescriptionPhotoPresenter on every get(). It pulls the
 * patient, pharmacy and context from providers for the constructor, then sets the event tracker on
 * the finished object.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionPhotoPresenter_Factory implements Factory<PrescriptionPhotoPresenter> {
  @Override
  public PrescriptionPhotoPresenter get() {
    // Nothing is cached in this factory, and each provider is queried again on every call.
    PrescriptionPhotoPresenter instance = new PrescriptionPhotoPresenter(patientProvider.get(), patientPharmacyProvider.get(), contextProvider.get());
    // The tracker is set after construction, so the presenter's constructor cannot use it; it is
    // available by the time withEventTracker runs on a tap.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<PrescriptionPhotoPresenter> create(Provider<Patient> patientProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider) {  
      return new PrescriptionPhotoPresenter_Factory(patientProvider, patientPharmacyProvider, contextProvider, eventTrackerProvider);
  }

  /**
   * Each provider is stored unresolved and asked for its value only in get().
   */
  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionPhotoPresenter_Factory(Provider<Patient> patientProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider) {  
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }
}
