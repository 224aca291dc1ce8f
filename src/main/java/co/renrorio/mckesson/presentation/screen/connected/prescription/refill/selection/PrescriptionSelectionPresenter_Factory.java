/*
 * Creates a PrescriptionSelectionPresenter for the DI graph. Each get pulls values from the five
 * providers, builds the presenter with four of them, and then sets the event tracker through the
 * base presenter's members injector. Because the tracker is set after construction, it is not
 * available inside the presenter's constructor. create is the static entry point that stores the
 * providers in a new factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PrescriptionSelectionPresenter_Factory implements Factory<PrescriptionSelectionPresenter> {

    private final Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider;
    private final Provider<Patient> patientProvider;
    /**
     * Supplies the preselection list, which the presenter then copies.
     */
    private final Provider<List<Prescription>> selectedPrescriptionsProvider;
    private final Provider<PatientPharmacy> patientPharmacyProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public PrescriptionSelectionPresenter_Factory(
        Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider,
        Provider<Patient> patientProvider,
        Provider<List<Prescription>> selectedPrescriptionsProvider,
        Provider<PatientPharmacy> patientPharmacyProvider,
        Provider<EventTracker> eventTrackerProvider
    ) {
        this.getPatientPrescriptionsUseCaseProvider = getPatientPrescriptionsUseCaseProvider;
        this.patientProvider = patientProvider;
        this.selectedPrescriptionsProvider = selectedPrescriptionsProvider;
        this.patientPharmacyProvider = patientPharmacyProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public PrescriptionSelectionPresenter get() {
        PrescriptionSelectionPresenter instance = new PrescriptionSelectionPresenter(
            getPatientPrescriptionsUseCaseProvider.get(),
            patientProvider.get(),
            selectedPrescriptionsProvider.get(),
            patientPharmacyProvider.get()
        );

        // The tracker is set only after the constructor returns, so the constructor runs without
        // it.
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());

        return instance;
    }

    /**
     * Equivalent to the constructor: the providers are stored as given and are not queried until
     * get is called.
     */
    public static Factory<PrescriptionSelectionPresenter> create(
        Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider,
        Provider<Patient> patientProvider,
        Provider<List<Prescription>> selectedPrescriptionsProvider,
        Provider<PatientPharmacy> patientPharmacyProvider,
        Provider<EventTracker> eventTrackerProvider
    ) {
        return new PrescriptionSelectionPresenter_Factory(
            getPatientPrescriptionsUseCaseProvider,
            patientProvider,
            selectedPrescriptionsProvider,
            patientPharmacyProvider,
            eventTrackerProvider
        );
    }

}
