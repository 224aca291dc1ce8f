/*
 * Drives the selection screen. On view creation it fills the header and list from the patient,
 * preselection and pharmacy it was built with, then loads the patient's prescriptions through the
 * use case and shows them. Continue checks the selection before returning it. Add opens the local
 * prescription screen, and that screen's result or cancellation comes back through
 * onPrescriptionAdded or onAddPrescriptionCanceled. All view calls go through withView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.List;

public class PrescriptionSelectionPresenter extends LoadDataBasePresenter<PrescriptionSelectionView> {

    private final GetPatientPrescriptionsUseCase getPatientPrescriptionsUseCase;

    private final Patient patient;
    private final List<Prescription> selectedPrescriptions;
    private final PatientPharmacy patientPharmacy;
    /**
     * Replaced with a copy on each load and appended to on each add.
     */
    private List<Prescription> prescriptions = Lists.newArrayList();

    public PrescriptionSelectionPresenter(
        GetPatientPrescriptionsUseCase getPatientPrescriptionsUseCase,
        Patient patient,
        List<Prescription> selection,
        PatientPharmacy patientPharmacy
    ) {
        this.patient = patient;
        // Copies the preselection, so later changes to the caller's list do not reach it.
        this.selectedPrescriptions = Lists.newArrayList(selection);
        this.patientPharmacy = patientPharmacy;
        this.getPatientPrescriptionsUseCase = getPatientPrescriptionsUseCase;
    }

    @Override
    public void onViewCreated(PrescriptionSelectionView view) {
        super.onViewCreated(view);
        // The view is set up before the load starts, so the adapter exists by the time the
        // subscriber calls showPrescriptions.
        setupView(view);

        execute(
            getPatientPrescriptionsUseCase.prepare(patient, patientPharmacy),
            new GetPatientPrescriptionsSubscriber()
        );
    }

    private void setupView(PrescriptionSelectionView view) {
        view.setupView(patient.getFullName());
        view.initialize(selectedPrescriptions);
        // The add button is shown only for a pharmacy that is not linked.
        view.showAddButton(!patientPharmacy.isLinked());
    }

    public void onCancelClicked() {
        withView(PrescriptionSelectionView::cancel);
    }

    public void onContinueClicked(List<Prescription> selection) {
        // When the validator rejects the selection, the view shows the no-prescription error and
        // nothing is returned.
        if (!validFields(selection)) {
            return;
        }

        withView(view -> view.returnSelection(selection));
    }

    private boolean validFields(List<Prescription> selection) {
        return validator.required(selection, PrescriptionSelectionView::showNoPrescriptionSelectedError);
    }

    public void onAddClicked() {
        withView(view -> view.navigateToAddLocalPrescription(this.patient, this.patientPharmacy));
    }

    public void onPrescriptionAdded(Prescription prescription) {
        this.prescriptions.add(prescription);

        withView(view -> {
            // After an add the list cannot be empty, so the empty view is hidden before the row is
            // inserted.
            view.showEmptyView(false);
            view.addPrescription(prescription);
        });
    }

    public void onAddPrescriptionCanceled() {
        withView(PrescriptionSelectionView::cancel);
    }

    private class GetPatientPrescriptionsSubscriber extends BaseSubscriber<List<Prescription>> {

        @Override
        public BasePresenter<?> getPresenter() {
            return PrescriptionSelectionPresenter.this;
        }

        @Override
        public void onNext(List<Prescription> prescriptions) {
            super.onNext(prescriptions);

            // The presenter keeps its own copy, so onPrescriptionAdded can append to it without
            // touching the list the use case emitted.
            PrescriptionSelectionPresenter.this.prescriptions = Lists.newArrayList(prescriptions);

            withView(view -> {
                view.showEmptyView(prescriptions.isEmpty());
                view.showPrescriptions(prescriptions);
            });
        }
    }
}
