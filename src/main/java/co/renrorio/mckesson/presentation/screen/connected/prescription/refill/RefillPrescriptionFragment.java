/*
 * Refill form screen, driven by RefillPrescriptionPresenter through the RefillPrescriptionView
 * methods. onViewCreated wires the click and switch listeners and then hands the view to the
 * presenter, which fills in the patient, pharmacy, times and prescriptions and later calls one of
 * the navigate methods. The fragment keeps its own copy of the prescriptions last shown; that copy
 * drives the custom schedule link and the no-refills flag. Prescription selection, quick reminder
 * and custom schedule open other screens for a result, and onActivityResult routes each result
 * back to the presenter by its request code.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.ui.ScheduleFormatter;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Refill summary: who picks up or receives the order, the prescriptions, where and when, special
 * instructions and an optional reminder for the next refill.
 */
public class RefillPrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, RefillPrescriptionPresenter>
        implements RefillPrescriptionView {

    /**
     * The activity adds the fragment under this tag.
     */
    public static final String TAG = "RefillPrescriptionFragment";

    /**
     * Request codes of the screens opened for a result.
     */
    static final int REQUEST_CODE_SELECTION = 1;
    /**
     * The codes must stay distinct, because onActivityResult switches on them.
     */
    static final int REQUEST_CODE_QUICK_REMINDER = 2;
    static final int REQUEST_CODE_SCHEDULE = 3;

    @BindView(R.id.refill_patient_first_name_edit_text)
    EditText firstNameEditText;

    @BindView(R.id.refill_patient_last_name_edit_text)
    EditText lastNameEditText;

    @BindView(R.id.refill_phone_number_edit_text)
    EditText phoneNumberEditText;

    @BindView(R.id.refill_prescriptions_layout)
    LinearLayout prescriptionsLayout;

    @BindView(R.id.refill_pickup_layout)
    LinearLayout pickupLayout;

    @BindView(R.id.refill_pickup_pharmacy_text_view)
    TextView pickupPharmacyTextView;

    @BindView(R.id.refill_pickup_location_text_view)
    TextView pickupLocationTextView;

    @BindView(R.id.refill_pickup_time_text_view)
    TextView pickupTimeTextView;

    @BindView(R.id.refill_delivery_layout)
    LinearLayout deliveryLayout;

    @BindView(R.id.refill_delivery_address_text_view)
    TextView deliveryAddressTextView;

    @BindView(R.id.refill_delivery_time_text_view)
    TextView deliveryTimeTextView;

    @BindView(R.id.refill_special_instructions_edit_text)
    EditText specialInstructionsEditText;

    @BindView(R.id.refill_quick_reminder_layout)
    LinearLayout quickReminderLayout;

    @BindView(R.id.refill_quick_reminder_switch)
    CompoundButton quickReminderSwitch;

    @BindView(R.id.refill_quick_reminder_text_view)
    TextView quickReminderTextView;

    @BindView(R.id.refill_custom_schedule_text_view)
    TextView customScheduleTextView;

    /**
     * Set by component.inject in inject(); it is package-visible so that injection can assign it.
     */
    RefillPrescriptionPresenter presenter;

    /**
     * The list is final and only cleared and refilled by setPrescriptions; it holds the
     * prescriptions currently displayed.
     */
    private final List<Prescription> prescriptions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_refill_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // quickReminderSwitch is used below, so the views must already be bound when this call
        // returns.
        super.onViewCreated(view, savedInstanceState);

        onClick(R.id.refill_submit_button, this::onRefillClicked);
        // Delivery details are chosen on the previous screen, so editing goes back there.
        onClick(R.id.refill_edit_delivery_text_view, () -> requireActivity().onBackPressed());
        onClick(R.id.refill_edit_prescriptions_text_view, this::onEditPrescriptionsClicked);
        onClick(R.id.refill_quick_reminder_text_view, this::onQuickReminderClicked);
        onClick(R.id.refill_custom_schedule_text_view, this::onCustomScheduleClicked);
        // The listener also fires on programmatic setChecked calls that change the state, such as
        // those in onActivityResult, showQuickReminder and hideQuickReminder, so those calls
        // report to the presenter too.
        quickReminderSwitch.setOnCheckedChangeListener((button, checked) -> presenter.onQuickReminderToggled(checked));

        // This runs last, so every listener is in place before the presenter starts pushing data
        // into the view.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        // The header's submit button triggers the same handler as the in-form submit button.
        header.title(R.string.prescriptions_refill)
                .rightButton(R.string.submit, this::onRefillClicked);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        // This assigns presenter, and getPresenter and every listener depend on it.
        component.inject(this);
    }

    @Override
    protected RefillPrescriptionPresenter getPresenter() {
        // The base fragment gets the presenter through this method.
        return presenter;
    }

    /**
     * Both the submit button and the header's right button lead here.
     */
    private void onRefillClicked() {
        // The special instructions are handed over first, so the presenter already holds them when
        // onRefillClicked validates and submits. The last name field is not read here.
        presenter.setPrescriptionSpecialInstructions(specialInstructionsEditText.getText().toString());
        // First name and phone are taken from the fields as edited. The presenter answers either
        // with showFirstNameError or showPhoneError, or by asking for confirmation.
        presenter.onRefillClicked(firstNameEditText.getText().toString(), phoneNumberEditText.getText().toString());
    }

    private void onEditPrescriptionsClicked() {
        // The current selection is passed in so the selection screen starts from it; its answer
        // comes back under REQUEST_CODE_SELECTION.
        navigateForResultFromFragment(REQUEST_CODE_SELECTION, state -> state.gotoPrescriptionSelectionActivity()
                .patient(presenter.getPatient())
                .patientPharmacy(presenter.getPatientPharmacy())
                .selectedPrescriptions(presenter.getPrescriptions())
                .build());
    }

    private void onQuickReminderClicked() {
        // The current reminder is passed in so that screen opens with the existing values.
        navigateForResultFromFragment(REQUEST_CODE_QUICK_REMINDER, state -> state.gotoRefillQuickReminderActivity()
                .schedule(presenter.getQuickReminder())
                .build());
    }

    private void onCustomScheduleClicked() {
        // This does nothing for an empty list, and the link itself is shown only for exactly one
        // prescription, which is why element 0 is the one scheduled.
        if (prescriptions.isEmpty()) {
            return;
        }
        navigateForResultFromFragment(REQUEST_CODE_SCHEDULE, state -> state.gotoScheduleActivity()
                .patient(presenter.getPatient())
                .prescription(prescriptions.get(0))
                .patientPharmacy(presenter.getPatientPharmacy())
                .schedule(presenter.getScheduleForCustomization())
                .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes are logged before any filtering, which helps trace why a result was ignored.
        Timber.d("Got result code [%s] from request code [%s].", resultCode, requestCode);
        // A cancelled result, or one with no data, goes to the base class untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECTION:
                // A back press or cancel keeps the current prescriptions.
                if (!data.getBooleanExtra("extra.back.pressed", false) && data.hasExtra("extra.selection")) {
                    // The selection list was wrapped with Parcels, so it is unwrapped here before
                    // it is passed on.
                    List<Prescription> selection = Parcels.unwrap(data.getParcelableExtra("extra.selection"));
                    presenter.onPrescriptionsSelected(selection);
                }
                break;
            case REQUEST_CODE_QUICK_REMINDER:
                // Each value arrives wrapped with Parcels and may be missing. Missing days and
                // recurrences become 0, and a missing hour keeps the current reminder's hour. For
                // example, if only hour 9 comes back, the call is onQuickReminderChanged(0, 9, 0).
                Integer days = Parcels.unwrap(data.getParcelableExtra("number_of_days"));
                Integer hour = Parcels.unwrap(data.getParcelableExtra("hour"));
                Integer recurrences = Parcels.unwrap(data.getParcelableExtra("recurrences"));
                presenter.onQuickReminderChanged(
                        days == null ? 0 : days,
                        hour == null ? presenter.getQuickReminder().getHour() : hour,
                        recurrences == null ? 0 : recurrences);
                // If the switch was off, turning it on also calls
                // presenter.onQuickReminderToggled(true) through the listener.
                quickReminderSwitch.setChecked(true);
                // The text is refreshed only after the presenter holds the new values, because it
                // reads them back from getQuickReminder.
                updateQuickReminderText();
                break;
            case REQUEST_CODE_SCHEDULE:
                // Only the fact that a schedule was saved is reported; the result data is not
                // read.
                presenter.onScheduleSaved();
                break;
            default:
                // Request codes this fragment does not know go to the base class.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //region RefillPrescriptionView

    @Override
    public void setPharmacy(Pharmacy pharmacy) {
        // Address, city and postal code each go on their own line.
        String location = String.format("%s\n%s\n%s", pharmacy.getAddress(), pharmacy.getCity(), pharmacy.getPostalCode());
        // The name and the three-line location go into separate text views.
        pickupPharmacyTextView.setText(pharmacy.getName());
        pickupLocationTextView.setText(location);
    }

    @Override
    public void setDeliveryAddress(String address) {
        deliveryAddressTextView.setText(address);
    }

    @Override
    public void setDeliveryOrPickupTime(DateTimePeriod timePeriod) {
        // The choice follows which layout is visible, not the data, so a call made before
        // showPickupOption or showHomeDeliveryOption fills the wrong field.
        if (deliveryLayout.getVisibility() == View.VISIBLE) {
            // Delivery shows the date and both ends of the slot, pickup the date and start time.
            deliveryTimeTextView.setText(String.format(getString(R.string.prescriptions_common_delivery_time_format),
                    timePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1))),
                    timePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2))),
                    timePeriod.getEndTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3)))));
        } else {
            pickupTimeTextView.setText(String.format(getString(R.string.prescriptions_common_pickup_time_format),
                    timePeriod.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                    timePeriod.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2)))));
        }
    }

    @Override
    public void setPrescriptions(List<Prescription> prescriptions) {
        // The list is copied into this fragment's own list, because the custom schedule and
        // no-refills checks read it after this call returns.
        this.prescriptions.clear();
        this.prescriptions.addAll(prescriptions);

        // The rows are rebuilt from scratch, so repeated calls replace the old rows instead of
        // adding to them.
        prescriptionsLayout.removeAllViews();
        for (Prescription prescription : prescriptions) {
            TextView row = new TextView(requireContext());
            row.setText(prescription.getDisplayName());
            prescriptionsLayout.addView(row);
        }
        // The custom schedule link depends on the count just stored.
        updateCustomScheduleVisibility();
    }

    @Override
    public void setPatient(Patient patient) {
        // A null value leaves the field's current text untouched.
        if (patient.getFirstName() != null) firstNameEditText.setText(patient.getFirstName());
        if (patient.getLastName() != null) lastNameEditText.setText(patient.getLastName());
        // The phone field is filled here, and navigateToShopping later reads it back from the
        // field.
        if (patient.getPhone() != null) phoneNumberEditText.setText(patient.getPhone());
    }

    @Override
    public void showPhoneError() {
        // The error is attached to the field itself, and the user's text stays in place.
        phoneNumberEditText.setError(getString(R.string.error_empty_phone));
    }

    @Override
    public void showFirstNameError() {
        firstNameEditText.setError(getString(R.string.error_empty_first_name));
    }

    @Override
    public void showPickupOption() {
        // Which layout is visible decides the time format, so this runs before the time is set.
        pickupLayout.setVisibility(View.VISIBLE);
        // Exactly one of the two layouts is visible after each of these calls.
        deliveryLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHomeDeliveryOption() {
        deliveryLayout.setVisibility(View.VISIBLE);
        pickupLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime scheduledDateTime, Boolean refillWithSchedule) {
        // The phone is read from the field as it stands now, which may differ from the patient's
        // stored phone.
        final String phone = phoneNumberEditText.getText().toString();
        // The flag is computed before the lambda, so the navigation carries a fixed value.
        final boolean noRefillsMessage = shouldDisplayNoRefillsMessage(refillWithSchedule);
        navigate(state -> state.gotoShoppingActivity()
                .patient(patient)
                .pharmacy(pharmacy)
                .phone(phone)
                .pickupTime(scheduledDateTime)
                .postShoppingScreen(ShoppingActivity.PostShoppingScreen.REFILL_CONFIRMATION)
                .shouldDisplayNoRefillsMessage(noRefillsMessage)
                .build());
    }

    @Override
    public void navigateToDeliveryConfirmation(String deliveryAddress, DateTimePeriod pickupOrDeliveryDateTimePeriod, Boolean refillWithSchedule) {
        // Delivery, pickup and shopping confirmations all get the same no-refills flag, computed
        // by shouldDisplayNoRefillsMessage.
        final boolean noRefillsMessage = shouldDisplayNoRefillsMessage(refillWithSchedule);
        navigate(state -> state.gotoDeliveryConfirmationActivity()
                .address(deliveryAddress)
                .deliveryPeriod(pickupOrDeliveryDateTimePeriod)
                .shouldDisplayNoRefillsMessage(noRefillsMessage)
                .build());
    }

    @Override
    public void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime time, Boolean refillWithSchedule) {
        final boolean noRefillsMessage = shouldDisplayNoRefillsMessage(refillWithSchedule);
        navigate(state -> state.gotoPickupConfirmationActivity()
                .pharmacy(pharmacy)
                .pickup(time)
                .shouldDisplayNoRefillsMessage(noRefillsMessage)
                .build());
    }

    @Override
    public void askRefillConfirmation(int prescriptionCount) {
        // The message includes the count; only the yes button calls back into the presenter, and
        // no just closes the dialog.
        ConfirmActionDialog.show(
                getContext(),
                getString(R.string.prescriptions_refill_confirm_dialog_title),
                getString(R.string.prescriptions_refill_confirm_dialog_message, prescriptionCount),
                R.string.yes, R.string.no,
                () -> presenter.onRefillConfirmed());
    }

    @Override
    public void showQuickReminder() {
        quickReminderLayout.setVisibility(View.VISIBLE);
        // The switch is synced to the presenter's state; if that changes the switch, the listener
        // reports the same value back.
        quickReminderSwitch.setChecked(presenter.isQuickReminderEnabled());
        updateQuickReminderText();
        updateCustomScheduleVisibility();
    }

    @Override
    public void hideQuickReminder() {
        quickReminderLayout.setVisibility(View.GONE);
        // Unchecking a checked switch also sends onQuickReminderToggled(false) to the presenter.
        quickReminderSwitch.setChecked(false);
    }

    //endregion

    private void updateQuickReminderText() {
        // ScheduleFormatter turns the presenter's current reminder into the text shown.
        quickReminderTextView.setText(ScheduleFormatter.INSTANCE.getScheduleDisplayText(presenter.getQuickReminder(), requireContext()));
    }

    /**
     * The custom schedule screen edits the schedule of one prescription.
     */
    private void updateCustomScheduleVisibility() {
        // For example, one prescription shows the link, while zero or two hide it.
        customScheduleTextView.setVisibility(prescriptions.size() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * A reminder set with this refill is pointless for a prescription that has no refill left, so
     * the confirmation then tells the patient.
     */
    private boolean shouldDisplayNoRefillsMessage(Boolean refillWithSchedule) {
        // Both null and false give false.
        if (!Boolean.TRUE.equals(refillWithSchedule)) {
            return false;
        }
        for (Prescription prescription : prescriptions) {
            // One qualifying prescription is enough. For example, left renewals of 3 and 1 give
            // true, while 2 and 5 give false.
            if (prescription.getLeftRenewals() <= 1) {
                return true;
            }
        }
        return false;
    }
}
