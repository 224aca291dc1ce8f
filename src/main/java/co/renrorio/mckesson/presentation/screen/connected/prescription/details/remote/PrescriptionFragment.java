/*
 * Shows one prescription's details and its patient, and starts the refill flow from the header
 * button. After the layout is inflated, onViewCreated hands this fragment to the injected
 * presenter, which calls back setupPatient and setupPrescription with the objects it was built
 * with. The header's refill button calls the presenter's onRefillClicked, which calls
 * navigateToRefill here. The presenter must be injected through inject before onViewCreated or
 * configureHeader runs, and the view fields must be bound before the setup methods fill them.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionState;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.ActionBar;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionPresenter> implements PrescriptionView {

    public static final String TAG = "PrescriptionFragment";

    /**
     * Shown only when no renewals remain and hidden otherwise, as decided in setupPrescription.
     */
    @BindView(R.id.prescription_no_refill_action_bar)
    ActionBar noRefillActionBar;

    @BindView(R.id.prescription_badge)
    Badge badge;

    @BindView(R.id.prescription_patient_name)
    TextView patientName;

    @BindView(R.id.prescription_name)
    Label name;

    @BindView(R.id.prescription_last_service_date)
    Label lastServiceDate;

    /**
     * Shows the remaining renewal count; it also gets a new title and a tap dialog when one or
     * fewer renewals remain.
     */
    @BindView(R.id.prescription_renewals_left)
    Label renewalsLeft;

    @BindView(R.id.prescription_key)
    Label prescriptionKey;

    @BindView(R.id.prescription_physician)
    Label physician;

    @BindView(R.id.prescription_renewals)
    Label renewals;

    @BindView(R.id.prescription_quantity)
    Label quantity;

    @BindView(R.id.prescription_dosage)
    Label dosage;

    /**
     * Set through inject. It must be set before onViewCreated and configureHeader, because both
     * use it.
     */
    @Inject
    PrescriptionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This comes after super so the base setup is done first; the presenter then pushes the
        // patient and the prescription into the bound views.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        // The method reference captures the presenter as it is when the header is configured, so a
        // null presenter here throws at once rather than on tap.
        header.title(R.string.prescriptions_details_title)
              .rightButton(R.string.prescriptions_refill, presenter::onRefillClicked);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    protected PrescriptionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setupPatient(Patient patient) {
        // A null patient leaves the badge and name at their layout defaults.
        if (patient == null) {
            return;
        }
        badge.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());
        patientName.setText(patient.getFullName());
    }

    @Override
    public void setupPrescription(Prescription prescription) {
        // A null prescription leaves every label and the no-refill bar untouched.
        if (prescription == null) {
            return;
        }
        name.setValue(prescription.getProductName());
        // For a prescription in the HOLD state this shows the on-hold text instead of a date; any
        // other state shows the formatted last service date.
        lastServiceDate.setValue(prescription.getState() == PrescriptionState.HOLD ? getString(R.string.prescriptions_details_on_hold) : DateFormatters.INSTANCE.serviceDate(prescription.getLastServiceDate()));
        renewalsLeft.setValue(prescription.getLeftRenewals());
        // With 0 or 1 renewals left, the title changes and tapping opens the no-refills dialog.
        // With 2 or more, the label keeps its default title and gets no listener.
        if (prescription.getLeftRenewals() <= 1) {
            renewalsLeft.setTitle(getString(R.string.prescriptions_details_refills_left));
            renewalsLeft.setClickable(true);
            renewalsLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built anew on each tap, using the host activity as its
                    // context.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.prescriptions_refill_no_refills_remaining_title))
                            .setMessage(getString(R.string.prescriptions_refill_no_refills_remaining_body))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    // Create the AlertDialog object and show it
                    builder.create().show();
                }
            });
        }
        // The bar shows only at exactly 0 renewals, so with 1 left the label is clickable but the
        // bar stays hidden.
        noRefillActionBar.setVisibility(prescription.getLeftRenewals() == 0 ? View.VISIBLE : View.GONE);
        prescriptionKey.setValue(prescription.getPrescriptionKey());
        physician.setValue(prescription.getPhysician());
        renewals.setValue(prescription.getRenewals());
        // The prescribed quantity is an object and is turned into its string form for the label.
        quantity.setValue(prescription.getPrescribedQuantity().toString());
        dosage.setValue(prescription.getDosage());
    }

    @Override
    public void navigateToRefill(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        // The refill destination takes a list of prescriptions, so the single prescription is
        // wrapped in a new one-element list, which the lambda captures.
        final List<Prescription> prescriptions = new ArrayList<>();
        prescriptions.add(prescription);
        // navigate receives a lambda that builds the refill activity target from the navigation
        // state, passing the patient, pharmacy and list.
        navigate(state -> state.gotoRefillPrescriptionActivity()
                               .patient(patient)
                               .patientPharmacy(patientPharmacy)
                               .prescriptions(prescriptions)
                               .build());
    }
}
