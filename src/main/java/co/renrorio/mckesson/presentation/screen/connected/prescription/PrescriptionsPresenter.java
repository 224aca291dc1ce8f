/*
 * Shows the prescriptions of one family member at a time. It keeps the lists received so far in a
 * map keyed by patient key, along with the shown patient and a selection of prescriptions.
 * onViewCreated builds the patient tabs and picks a patient. Resume and refresh run the use case,
 * and GetPrescriptionsSubscriber stores each list it receives, passes it to the view and updates
 * the buttons when the list belongs to the shown patient. Taps become navigation calls that carry
 * the shown patient, the pharmacy resolved from the loaded list or the preferred one, and the
 * chosen prescriptions. The refill button turns selection mode on, and a patient change, cancel or
 * Next turns it off.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The prescriptions tab: one list per family member, loaded together, with a selection mode for
 * refilling several prescriptions of the shown patient at once.
 */
public class PrescriptionsPresenter extends LoadDataBasePresenter<PrescriptionsView> {

    /**
     * Read from the provider once, at construction; onViewCreated takes the patient tabs from it.
     */
    private final Account account;
    private final GetPrescriptionsUseCase getPrescriptionsUseCase;
    private final VersioningControl versioningControl;

    /**
     * Lists received so far, by patient key. Each load replaces the list of the patient it is for.
     */
    private final Map<String, PrescriptionList> prescriptionLists = new HashMap<>();

    /**
     * Kept in tap order; contains and remove match items through Prescription's equals.
     */
    private final List<Prescription> selectedPrescriptions = new ArrayList<>();

    /**
     * Null until onViewCreated finds a patient; onPharmacyClicked and onFindPharmacyClicked call
     * getPatientKey on it, so they expect a patient to be shown first.
     */
    private Patient selectedPatient;
    /**
     * While true, a tap on a prescription adds it to or removes it from the selection instead of
     * opening its details.
     */
    private boolean selectionMode = false;

    public PrescriptionsPresenter(AccountProvider accountProvider,
                                  GetPrescriptionsUseCase getPrescriptionsUseCase,
                                  VersioningControl versioningControl) {
        this.account = accountProvider.provide();
        this.getPrescriptionsUseCase = getPrescriptionsUseCase;
        this.versioningControl = versioningControl;
    }

    @Override
    protected String getScreenName() {
        return "Prescriptions";
    }

    public void onViewCreated(PrescriptionsView view) {
        super.onViewCreated(view);

        List<Patient> patients = account.getPatients();
        // The tabs are built from the whole list before any patient is selected, so selectPatient
        // has a tab to mark.
        view.setupView(patients);
        // Keeps the patient shown before a view re-creation; the account holder comes first.
        if (selectedPatient == null && !patients.isEmpty()) {
            selectedPatient = patients.get(0);
        }
        // With no patients nothing is selected, and the buttons are left as the layout has them.
        if (selectedPatient != null) {
            view.selectPatient(selectedPatient);
            // On first creation no list is loaded yet, so the buttons follow the patient's
            // preferred pharmacy; after a re-creation, the map held by the presenter may already
            // decide them.
            updateButtons();
        }
    }

    /**
     * Every resume reloads the lists, so prescriptions added or refilled elsewhere show up.
     */
    @Override
    public void resume() {
        super.resume();
        loadPrescriptions();
    }

    public void onRefresh() {
        loadPrescriptions();
    }

    private void loadPrescriptions() {
        // Each list the use case delivers arrives through GetPrescriptionsSubscriber.onNext.
        execute(getPrescriptionsUseCase, new GetPrescriptionsSubscriber());
    }

    public void onPatientSelected(Patient patient) {
        selectedPatient = patient;
        if (selectionMode) {
            // A selection holds prescriptions of the previous patient, so it is dropped when the
            // tab changes.
            cancelSelectionMode();
        }
        withView(view -> view.selectPatient(patient));
        updateButtons();
    }

    public void onPrescriptionClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        if (selectionMode) {
            // Each tap flips membership. For example, tapping A, then B, then A again leaves [B],
            // and Next stays enabled.
            if (selectedPrescriptions.contains(prescription)) {
                selectedPrescriptions.remove(prescription);
            } else {
                selectedPrescriptions.add(prescription);
            }
            withView(view -> {
                // The view gets the presenter's live list, not a copy.
                view.togglePrescriptionSelectionMode(selectedPrescriptions, hasReminderPrescriptions());
                view.setNextButtonEnabled(!selectedPrescriptions.isEmpty());
            });
            return;
        }
        withView(view -> view.navigateToPrescriptionDetails(selectedPatient, prescription, patientPharmacy));
    }

    public void onPrescriptionSettingsClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        // A patient with no pharmacy counts as unlinked.
        final boolean linked = patientPharmacy != null && patientPharmacy.isLinked();
        // The fill history is kept by linked pharmacies only, and only once the prescription was
        // served at least once.
        final boolean showHistoryLink = linked && prescription.getLastServiceDate() != null;
        withView(view -> view.showPrescriptionSettingsBottomSheet(
                prescription, selectedPatient, patientPharmacy, linked, showHistoryLink));
    }

    /**
     * The refill button: a linked pharmacy refills a selection of prescriptions, so it enters
     * selection mode; pressing it again leaves the mode.
     */
    public void onRefillClicked() {
        if (selectionMode) {
            cancelSelectionMode();
            return;
        }
        selectionMode = true;
        // Selection mode starts with nothing selected, which is why Next starts disabled.
        selectedPrescriptions.clear();
        withView(view -> {
            view.togglePrescriptionSelectionMode(selectedPrescriptions, hasReminderPrescriptions());
            view.setNextButtonEnabled(false);
        });
    }

    public void onCancelSelectionClicked() {
        cancelSelectionMode();
    }

    public void onNextClicked() {
        // Next does nothing while nothing is selected.
        if (selectedPrescriptions.isEmpty()) {
            return;
        }
        // Copied because cancelSelectionMode clears selectedPrescriptions before the view
        // navigates with the list.
        final List<Prescription> prescriptions = new ArrayList<>(selectedPrescriptions);
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        cancelSelectionMode();
        withView(view -> view.navigateToDeliveryOptions(selectedPatient, patientPharmacy, prescriptions));
    }

    public void onNewPrescriptionClicked() {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        withView(view -> view.navigateToNewPrescription(selectedPatient, patientPharmacy));
    }

    /**
     * The camera button: fills a new paper prescription at the patient's pharmacy.
     */
    public void onFabClicked() {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        withView(view -> view.navigateToPrescriptionPhoto(selectedPatient, patientPharmacy));
    }

    public void onPharmacyClicked() {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        // With no pharmacy, opens the search keyed by the patient; otherwise opens the details of
        // the pharmacy.
        if (patientPharmacy == null) {
            withView(view -> view.navigateToFindPharmacy(selectedPatient.getPatientKey()));
        } else {
            withView(view -> view.navigateToPharmacyDetails(patientPharmacy.getPharmacy()));
        }
    }

    public void onFindPharmacyClicked() {
        withView(view -> view.navigateToFindPharmacy(selectedPatient.getPatientKey()));
    }

    //region Settings sheet actions

    public void onRefillPreferencesClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        // The refill-preferences screen gets every prescription of the shown patient, or an empty
        // list if that patient's list has not arrived yet.
        final ReminderPrescriptions reminderPrescriptions = new ReminderPrescriptions();
        PrescriptionList list = getSelectedPrescriptionList();
        if (list != null) {
            reminderPrescriptions.list.addAll(list);
        }
        withView(view -> view.navigateToRefillPreferences(prescription, reminderPrescriptions, selectedPatient, patientPharmacy));
    }

    public void onEditPrescriptionClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        withView(view -> view.navigateToPrescriptionDetails(selectedPatient, prescription, patientPharmacy));
    }

    public void onPrescriptionHistoryClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        withView(view -> view.navigateToPrescriptionHistory(selectedPatient, patientPharmacy, prescription));
    }

    public void onRefillPrescriptionClicked(Prescription prescription) {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        // A single refill goes through the same delivery-options screen as a selection, as a
        // one-item list.
        final List<Prescription> prescriptions = new ArrayList<>();
        prescriptions.add(prescription);
        withView(view -> view.navigateToDeliveryOptions(selectedPatient, patientPharmacy, prescriptions));
    }

    //endregion

    private void cancelSelectionMode() {
        selectionMode = false;
        selectedPrescriptions.clear();
        // Runs on every exit from the mode: the refill button pressed again, cancel, Next, or a
        // patient change.
        withView(PrescriptionsView::cancelPrescriptionSelectionMode);
    }

    /**
     * Linked pharmacies take online refills of the listed prescriptions; other pharmacies get a
     * list kept by the patient, so only they offer adding one. The camera (new paper prescription)
     * needs a pharmacy either way.
     */
    private void updateButtons() {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        final PrescriptionList list = getSelectedPrescriptionList();
        final boolean hasPharmacy = patientPharmacy != null;
        final boolean linked = hasPharmacy && patientPharmacy.isLinked();
        // Refill needs a linked pharmacy, the RX_DRUGS feature and a loaded, non-empty list. For
        // example, a linked pharmacy whose list is still loading hides refill until onNext stores
        // a non-empty list. An unlinked pharmacy shows new-prescription and the camera, and no
        // pharmacy hides all three.
        final boolean canRefill = linked
                && versioningControl.isFeatureAvailable(Feature.Type.RX_DRUGS, patientPharmacy)
                && list != null && !list.isEmpty();
        withView(view -> {
            view.showNewPrescriptionButton(hasPharmacy && !linked);
            view.showRefillPrescriptionButton(canRefill);
            view.showFabButton(hasPharmacy);
        });
    }

    /**
     * True when some prescription of the shown patient already carries a reminder or auto-refill
     * schedule that this pharmacy supports.
     */
    private boolean hasReminderPrescriptions() {
        final PatientPharmacy patientPharmacy = getSelectedPatientPharmacy();
        final PrescriptionList list = getSelectedPrescriptionList();
        if (list == null || patientPharmacy == null) {
            return false;
        }
        // Either feature is enough. With both off the method returns false without scanning the
        // list.
        if (!versioningControl.isFeatureAvailable(Feature.Type.REFILL_REMINDER, patientPharmacy)
                && !versioningControl.isFeatureAvailable(Feature.Type.AUTO_REFILL, patientPharmacy)) {
            return false;
        }
        // The first prescription with a schedule ends the scan.
        for (Prescription prescription : list) {
            if (prescription.getSchedule() != null) {
                return true;
            }
        }
        return false;
    }

    private PrescriptionList getSelectedPrescriptionList() {
        // Null when no patient is shown or that patient's list has not been received yet.
        return selectedPatient == null ? null : prescriptionLists.get(selectedPatient.getPatientKey());
    }

    /**
     * The pharmacy of the loaded list wins; before it arrives the patient's preferred one is used.
     */
    private PatientPharmacy getSelectedPatientPharmacy() {
        if (selectedPatient == null) {
            return null;
        }
        PrescriptionList list = getSelectedPrescriptionList();
        // A loaded list without a pharmacy also falls back to the patient's preferred one.
        if (list != null && list.getPatientPharmacy() != null) {
            return list.getPatientPharmacy();
        }
        return selectedPatient.getPreferredPatientPharmacy();
    }

    /**
     * Ties each result to this presenter through getPresenter and feeds the map and the view.
     */
    private final class GetPrescriptionsSubscriber extends BaseSubscriber<PrescriptionList> {

        @Override
        public BasePresenter<?> getPresenter() {
            return PrescriptionsPresenter.this;
        }

        @Override
        public void onNext(PrescriptionList prescriptionList) {
            // The base subscriber handles the item before it is stored.
            super.onNext(prescriptionList);
            Patient patient = prescriptionList.getPatient();
            // A list without a patient is still shown but not stored, so it never decides the
            // buttons, the pharmacy or the refill preferences.
            if (patient != null) {
                prescriptionLists.put(patient.getPatientKey(), prescriptionList);
            }
            withView(view -> view.addPrescriptionList(prescriptionList));
            // A list for another patient is only stored, not used for the buttons. A null key
            // never matches, and comparing with equals on a non-null key avoids a null
            // dereference.
            if (patient != null && selectedPatient != null
                    && patient.getPatientKey() != null
                    && patient.getPatientKey().equals(selectedPatient.getPatientKey())) {
                updateButtons();
            }
        }
    }
}
