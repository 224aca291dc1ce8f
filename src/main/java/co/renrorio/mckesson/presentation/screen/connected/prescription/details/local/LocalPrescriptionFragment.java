/*
 * Shows a form for adding or editing one patient's prescription by name and comment, then ends the
 * hosting activity with a result. The injected presenter picks the mode and drives this view. Once
 * the view exists, the presenter fills in the patient badge and name, shows or hides the remove
 * button and, when editing, preloads the fields. The header's done button hands the trimmed field
 * text to the presenter, which answers by calling one of the terminate or cancel methods here.
 * Each of those closes the activity with RESULT_OK, and only a create attaches an intent carrying
 * the resulting prescription.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.parceler.Parcels;

public class LocalPrescriptionFragment
        extends LoadDataBaseFragment<PrescriptionComponent, LocalPrescriptionPresenter>
        implements LocalPrescriptionView {

    public static final String TAG = "LocalPrescriptionFragment";

    /**
     * Filled by the injector rather than a constructor, so it stays null until
     * inject(PrescriptionComponent) has run; every presenter call below depends on that having
     * happened first.
     */
    @Inject LocalPrescriptionPresenter presenter;

    @BindView(R.id.prescriptionBadge) Badge badge;
    @BindView(R.id.local_prescription_patient) TextView patientName;
    @BindView(R.id.local_prescription_name) Input prescriptionName;
    @BindView(R.id.local_prescription_comment) TextView comment;
    @BindView(R.id.local_prescription_remove) Button remove;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_prescription, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handing this view to the presenter triggers its setup callbacks at once, so the patient
        // and prescription fields are written before focus moves to the name input below.
        presenter.onViewCreated(this);

        // Wired in both modes; in create mode the button is hidden, and the presenter also reports
        // and ignores the click.
        onClick(R.id.local_prescription_remove, presenter::onRemoveClicked);

        prescriptionName.focusAndShowKeyboard(context());
    }

    @Override protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override protected LocalPrescriptionPresenter getPresenter() {
        return this.presenter;
    }

    @Override public void hideDeleteButton() {
        this.remove.setVisibility(View.GONE);
    }

    @Override public void cancel() {
        this.finish(Activity.RESULT_OK, null);
    }

    @Override public void terminateCreate(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        this.finish(Activity.RESULT_OK, getResultDataIntent(patient, prescription, patientPharmacy));
    }

    @Override public void terminateUpdate() {
        // Sets no result data and does not go through finish(); the header's done handler has
        // already called hideKeyboard() before the presenter reached this point.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Shared exit path: hides the keyboard first so it does not outlive the screen, then stores
     * the result code and data on the activity and finishes it.
     */
    private void finish(int result, Intent data) {
        Keyboard.hide(getActivity());
        getActivity().setResult(result, data);
        getActivity().finish();
    }

    @Override public void setupPatient(Patient patient) {
        badge.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());
        patientName.setText(patient.getFullName());
    }

    @Override protected void configureHeader(Header header) {
        header
                .title(R.string.prescriptions_details_fax_add_title)
                .leftButton(R.string.cancel, presenter::onCancelClick)
                .rightButton(R.string.done, () -> {
                    // Both values are trimmed before validation, so "  Aspirin " arrives as
                    // "Aspirin" and a name made only of spaces arrives as an empty string.
                    hideKeyboard();
                    presenter.onDoneClicked(
                            prescriptionName.getValue().trim(),
                            comment.getText().toString().trim()
                    );
                });
    }

    @Override public void setupPrescription(Prescription prescription) {
        this.prescriptionName.setValue(prescription.getProductName());
        this.comment.setText(prescription.getDescription());
    }

    @Override public void showDeleteButton() {
        this.remove.setVisibility(View.VISIBLE);
    }

    @Override public void showEmptyProductNameError() {
        this.prescriptionName.setError(R.string.error_empty_product_name);
    }

    private Intent getResultDataIntent(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        // Stays null when no prescription is passed, which gives the caller RESULT_OK with no
        // data, the same as a cancel. Otherwise the three objects are wrapped with Parcels under
        // these keys, and the receiver must unwrap them with the same keys.
        Intent data = null;
        if (prescription != null) {
            data = new Intent();
            data.putExtra("extra.patient", Parcels.wrap(patient));
            data.putExtra("extra.prescription", Parcels.wrap(prescription));
            data.putExtra("extra.patient_pharmacy", Parcels.wrap(patientPharmacy));
        }
        return data;
    }
}
