/*
 * Assembles an EditFamilyMemberPresenter for a linked patient. Four patient use cases (create,
 * delete, update and set preferred pharmacy), the account provider and the patient itself are
 * passed to the constructor. The event tracker is then set through the base presenter's member
 * injector. The seven providers are stored as given and are called only inside get, once each for
 * every presenter built.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family;

import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFamilyMemberPresenter_Factory implements Factory<EditFamilyMemberPresenter> {
    private final Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider;
    private final Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider;
    private final Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider;
    private final Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;
    /**
     * Supplies an AccountProvider object, which the presenter receives as its source of account
     * data rather than as an Account value.
     */
    private final Provider<AccountProvider> accountProvider;
    /**
     * Yields the Patient handed to the presenter, and what it returns depends entirely on the
     * graph that supplies this factory.
     */
    private final Provider<Patient> patientProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public EditFamilyMemberPresenter_Factory(Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider, Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider, Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider, Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider, Provider<AccountProvider> accountProvider, Provider<Patient> patientProvider, Provider<EventTracker> eventTrackerProvider) {
        this.createLinkedPatientUseCaseProvider = createLinkedPatientUseCaseProvider;
        this.deleteLinkedPatientUseCaseProvider = deleteLinkedPatientUseCaseProvider;
        this.updateLinkedPatientUseCaseProvider = updateLinkedPatientUseCaseProvider;
        this.setPreferredPharmacyForPatientUseCaseProvider = setPreferredPharmacyForPatientUseCaseProvider;
        this.accountProvider = accountProvider;
        this.patientProvider = patientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public EditFamilyMemberPresenter get() {
        // The six constructor arguments go in the order the presenter declares them: create,
        // delete, update, set-preferred-pharmacy, account provider, then patient.
        EditFamilyMemberPresenter instance = new EditFamilyMemberPresenter(createLinkedPatientUseCaseProvider.get(), deleteLinkedPatientUseCaseProvider.get(), updateLinkedPatientUseCaseProvider.get(), setPreferredPharmacyForPatientUseCaseProvider.get(), accountProvider.get(), patientProvider.get());
        // The tracker is set only after construction, so it is still null while the presenter
        // constructor runs.
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory over the same seven providers, without calling any of them.
     */
    public static Factory<EditFamilyMemberPresenter> create(Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider, Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider, Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider, Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider, Provider<AccountProvider> accountProvider, Provider<Patient> patientProvider, Provider<EventTracker> eventTrackerProvider) {
        return new EditFamilyMemberPresenter_Factory(createLinkedPatientUseCaseProvider, deleteLinkedPatientUseCaseProvider, updateLinkedPatientUseCaseProvider, setPreferredPharmacyForPatientUseCaseProvider, accountProvider, patientProvider, eventTrackerProvider);
    }
}
