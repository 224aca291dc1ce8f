/*
 * Holds the patient, prescription and pharmacy given at construction and feeds them to the view.
 * onViewCreated attaches the view and pushes the patient, then the prescription. onRefillClicked
 * hands all three back to the view for navigation. The three fields never change, so both calls
 * see the same objects.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

import javax.inject.Inject;

public class PrescriptionPresenter extends LoadDataBasePresenter<PrescriptionView> {

    private final Patient patient;
    private final Prescription prescription;
    private final PatientPharmacy patientPharmacy;

    @Inject
    public PrescriptionPresenter(final Patient patient, final Prescription prescription, final PatientPharmacy patientPharmacy) {
        this.patient = patient;
        this.prescription = prescription;
        this.patientPharmacy = patientPharmacy;
    }

    @Override
    protected String getScreenName() {
        // A fixed screen name returned to the base presenter.
        return "PrescriptionDetails";
    }

    public void onViewCreated(PrescriptionView view) {
        // super runs first so getView returns the view just attached in the next two lines.
        super.onViewCreated(view);
        getView().setupPatient(patient);
        getView().setupPrescription(prescription);
    }

    public void onRefillClicked() {
        // The pharmacy is used only here. This call needs the view to be attached.
        getView().navigateToRefill(patient, prescription, patientPharmacy);
    }

}
