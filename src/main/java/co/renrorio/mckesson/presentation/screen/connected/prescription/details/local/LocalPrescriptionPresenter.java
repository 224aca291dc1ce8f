/*
 * Holds the logic for creating, editing or deleting one prescription of a patient at one pharmacy,
 * and tells the view what to show and when to close. Whether a prescription was supplied at
 * construction fixes the mode for the presenter's whole life. Create mode builds a new
 * prescription from the form. Update mode edits and saves the supplied one and also allows
 * removal. Each request goes through execute with an inner subscriber, whose onNext logs, records
 * a tracking event and calls the view back to finish. Patient and pharmacy keys are sent with
 * every request.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import co.renrorio.mckesson.data.helper.ErrorReporter;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import timber.log.Timber;

public class LocalPrescriptionPresenter extends LoadDataBasePresenter<LocalPrescriptionView> {

    private final CreatePrescriptionUseCase createPrescriptionUseCase;
    private final DeletePrescriptionUseCase deletePrescriptionUseCase;
    private final UpdatePrescriptionUseCase updatePrescriptionUseCase;

    /**
     * Set once from whether prescription is null; later branches test this instead of re-checking
     * prescription.
     */
    private final Mode mode;
    private final Patient patient;
    private final Pharmacy pharmacy;
    private final Prescription prescription;
    private final PatientPharmacy patientPharmacy;

    public LocalPrescriptionPresenter(
            CreatePrescriptionUseCase createPrescriptionUseCase,
            DeletePrescriptionUseCase deletePrescriptionUseCase,
            UpdatePrescriptionUseCase updatePrescriptionUseCase,
            Patient patient,
            Prescription prescription,
            PatientPharmacy patientPharmacy
    ) {
        this.createPrescriptionUseCase = createPrescriptionUseCase;
        this.deletePrescriptionUseCase = deletePrescriptionUseCase;
        this.updatePrescriptionUseCase = updatePrescriptionUseCase;
        this.prescription = prescription;
        // No prescription given means a new one is being added
        this.mode = this.prescription == null ? Mode.CREATE : Mode.UPDATE;
        this.patient = patient;
        // patientPharmacy must be non-null because getPharmacy() is called on it here; its
        // pharmacy supplies the pharmacy key for all three requests.
        this.pharmacy = patientPharmacy.getPharmacy();
        this.patientPharmacy = patientPharmacy;
    }

    @Override public void onViewCreated(LocalPrescriptionView view) {
        super.onViewCreated(view);

        // Create mode has no prescription to preload, so only update mode fills the fields and
        // shows the remove button; each mode tracks a different screen name, and both then show
        // the patient.
        if (this.mode == Mode.CREATE) {
            withEventTracker(eventTracker -> eventTracker.trackScreen("AddToList"));
            view.hideDeleteButton();
        } else {
            withEventTracker(eventTracker -> eventTracker.trackScreen("EditPrescription"));
            view.showDeleteButton();
            view.setupPrescription(this.prescription);
        }
        view.setupPatient(this.patient);
    }

    public void onCancelClick() {
        withView(LocalPrescriptionView::cancel);
    }

    public void onDoneClicked(String productName, String description) {
        // validator.required receives the view's empty-name error as its failure callback; when it
        // returns false, nothing is sent and the form stays open.
        if (!validFields(productName)) {
            return;
        }

        if (this.mode == Mode.CREATE) {
            // Built only from the form values; the prescription later passed to the view is the
            // one returned by the request, not this object.
            Prescription prescriptionToCreate = new Prescription(productName, description);

            execute(
                    this.createPrescriptionUseCase.prepare(this.patient.getPatientKey(), this.pharmacy.getPharmacyKey(), prescriptionToCreate),
                    new CreatePrescriptionSubscriber()
            );
        } else {
            // The held prescription is changed in place before the request, so it keeps the edited
            // name and description whatever the request's outcome.
            this.prescription.setProductName(productName);
            this.prescription.setDescription(description);

            execute(
                    this.updatePrescriptionUseCase.prepare(this.patient.getPatientKey(), this.pharmacy.getPharmacyKey(), this.prescription),
                    new UpdatePrescriptionSubscriber()
            );
        }
    }

    private boolean validFields(String productName) {
        return this.validator.required(
                productName,
                LocalPrescriptionView::showEmptyProductNameError
        );
    }

    public void onRemoveClicked() {
        // Removal applies only to an existing prescription; in create mode the call is reported
        // and dropped instead of sending a delete with a null prescription.
        if (mode != Mode.UPDATE) {
            ErrorReporter.illegalState(getClass(), "Trying to remove a prescription while not updating it, this should never happen.");
            return;
        }

        execute(
                this.deletePrescriptionUseCase.prepare(this.patient.getPatientKey(), this.pharmacy.getPharmacyKey(), this.prescription),
                new DeletePrescriptionSubscriber()
        );
    }

    private enum Mode{
        CREATE,
        UPDATE
    }

    /**
     * Returning the enclosing presenter from getPresenter ties this subscriber to it; onNext calls
     * super first, then logs, tracks and reports to the view.
     */
    private class CreatePrescriptionSubscriber extends BaseSubscriber<Prescription> {

        @Override public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] created.", prescription);
            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("addPrescription", patient.getTrackingId()));
            // Passes on the prescription returned by the create request, which the fragment packs
            // into its result intent together with the patient and pharmacy link.
            withView(view -> view.terminateCreate(patient, prescription, patientPharmacy));
        }
    }

    private class UpdatePrescriptionSubscriber extends BaseSubscriber<Prescription> {

        @Override public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] updated.", prescription);
            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("editPrescription", patient.getTrackingId()));
            withView(LocalPrescriptionView::terminateUpdate);
        }
    }

    private class DeletePrescriptionSubscriber extends BaseSubscriber<Prescription> {

        @Override public BasePresenter<?> getPresenter() {
            return LocalPrescriptionPresenter.this;
        }

        @Override public void onNext(Prescription prescription) {
            super.onNext(prescription);
            Timber.d("Prescription [%s] deleted.", prescription);
            withEventTracker(eventTracker -> eventTracker.trackPatientEvent("removePrescritption", patient.getTrackingId()));
            // After a delete the screen closes through cancel, meaning RESULT_OK with no data,
            // exactly as when the user presses cancel.
            withView(LocalPrescriptionView::cancel);
        }
    }
}
