/*
 * The fill screen shows the patient's details, the prescription photo, the pharmacy, and either a
 * delivery or a pickup slot. Its FillPrescriptionView setters fill the form, and the show-option
 * methods decide which panel is visible. Submitting runs through the presenter: onFillClicked
 * validates the form and passes on the special instructions. askFillConfirmation then copies the
 * edited fields into the held Patient and asks for a yes. On yes it calls
 * presenter.onFillConfirmed, and the navigate methods open the pickup or delivery confirmation
 * screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.bumptech.glide.Glide;
import com.guardianpharmacy.android.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FillPrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, FillPrescriptionPresenter> implements FillPrescriptionView {

    /**
     * The activity uses this tag both to add the fragment and to find it again when forwarding
     * results.
     */
    public static final String TAG = "FillPrescriptionFragment";

    @BindView(R.id.photo)
    ImageView photoImageView;

    @BindView(R.id.patient_first_name_edit_text)
    EditText patientFirstNameEditText;

    @BindView(R.id.patient_last_name_edit_text)
    EditText patientLastNameEditText;

    @BindView(R.id.birth_date_edit_text)
    EditText birthDateEditText;

    @BindView(R.id.phone_number_edit_text)
    EditText phoneNumberEditText;

    @BindView(R.id.home_delivery_text_view)
    TextView homeDeliveryTextView;

    @BindView(R.id.special_instructions_text_view)
    TextView specialInstructionsTextView;

    @BindView(R.id.submit_prescription_button)
    Button submitPrescriptionButton;

    @BindView(R.id.delivery_linear_layout)
    LinearLayout deliveryLinearLayout;

    @BindView(R.id.delivery_pharmacy_text_view)
    TextView deliveryPharmacyTextView;

    @BindView(R.id.delivery_location_text_view)
    TextView deliveryLocationTextView;

    @BindView(R.id.delivery_time_text_view)
    TextView deliveryTimeTextView;

    @BindView(R.id.pickup_linear_layout)
    LinearLayout pickupLinearLayout;

    @BindView(R.id.pickup_pharmacy_text_view)
    TextView pickupPharmacyTextView;

    @BindView(R.id.pickup_location_text_view)
    TextView pickupLocationTextView;

    @BindView(R.id.pickup_time_text_view)
    TextView pickupTimeTextView;

    /**
     * This field is package-private so the MembersInjector can assign it.
     */
    FillPrescriptionPresenter presenter;

    /**
     * This holds the Patient passed to setPatient. askFillConfirmation writes the edited values
     * back into this same object.
     */
    private Patient patient;
    private Pharmacy pharmacy;

    private DatePickerDialog birthDatePicker;
    /**
     * This stays null until a date arrives through setBirthDate. askFillConfirmation then falls
     * back to the patient's stored date.
     */
    private LocalDate birthDate;

    /**
     * show*Option records which panel, delivery or pickup, is currently shown.
     */
    private PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;
    private DateTimePeriod deliveryOrPickupTime;

    public FillPrescriptionFragment() {

        // Retaining the instance across configuration changes keeps patient, pharmacy and the
        // picked date without re-injection.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_fill_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The bottom button and the header's right button both run onFillClicked, so both paths
        // validate the same way.
        onClick(R.id.submit_prescription_button, this::onFillClicked);

        // First and last name stay read-only until the user taps edit patient.
        patientFirstNameEditText.setEnabled(false);
        patientFirstNameEditText.setFocusable(false);
        patientFirstNameEditText.setFocusableInTouchMode(false);

        patientLastNameEditText.setEnabled(false);
        patientLastNameEditText.setFocusable(false);
        patientLastNameEditText.setFocusableInTouchMode(false);

        // The birth date is enabled so it takes clicks, but not focusable, so a tap opens the date
        // picker instead of a keyboard.
        birthDateEditText.setEnabled(true);
        birthDateEditText.setFocusable(false);
        birthDateEditText.setFocusableInTouchMode(false);

        phoneNumberEditText.setEnabled(true);
        phoneNumberEditText.setFocusable(true);
        phoneNumberEditText.setFocusableInTouchMode(true);

        // The presenter is told only after every view is bound and configured, so its calls back
        // into the view find them ready.
        presenter.onViewCreated(this);
    }

    @OnClick(R.id.edit_patient_text_view)
    public void onClickEditPatient() {

        patientFirstNameEditText.setEnabled(true);
        patientFirstNameEditText.setFocusable(true);
        patientFirstNameEditText.setFocusableInTouchMode(true);

        patientLastNameEditText.setEnabled(true);
        patientLastNameEditText.setFocusable(true);
        patientLastNameEditText.setFocusableInTouchMode(true);

        // Only enabled is set here, and focusability is left off, so the birth date stays
        // picker-only.
        birthDateEditText.setEnabled(true);

        phoneNumberEditText.setEnabled(true);
        phoneNumberEditText.setFocusable(true);
        phoneNumberEditText.setFocusableInTouchMode(true);
    }

    @OnClick(R.id.edit_delivery_text_view)
    public void onClickEditDelivery() {

        // Editing delivery means going back a screen, to where those choices were made.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.birth_date_edit_text)
    public void onClickBirthDate() {

        // The picker starts from the presenter's date and reports the chosen one back to the
        // presenter, not to this fragment.
        birthDatePicker = DatePickerDialog.builder()
                .titleString(getString(R.string.account_edit_birth_date))
                .selectedDate(presenter.getBirthDate())
                .onDatePicked(presenter::setBirthDate)
                .build();
        // showNow adds the dialog at once, so hideDatePicker can dismiss it straight afterwards.
        birthDatePicker.showNow(getFragmentManager(), DatePickerDialog.TAG);
    }

    @Override
    public void hideDatePicker() {

        // This returns early when no picker is showing, for example after an earlier dismissal set
        // the field to null.
        if (this.birthDatePicker == null) {
            return;
        }

        this.birthDatePicker.dismiss();
        this.birthDatePicker = null;
    }

    @Override
    public void setBirthDate(LocalDate birthDate) {

        // The picked date is kept separately, so the patient is only changed once the fill is
        // confirmed.
        this.birthDate = birthDate;
        birthDateEditText.setText(DateFormatters.INSTANCE.birthDate(birthDate));
    }

    @Override
    public void onResume() {

        super.onResume();

        presenter.onResumed(this);
    }

    @Override
    protected void configureHeader(Header header) {

        header
                .title(R.string.prescriptions_fill_title)
                .rightButton(R.string.prescriptions_fill, this::onFillClicked);
    }

    private void onFillClicked() {

        // Nothing is sent when validation fails. Validation needs setPatient to have run, because
        // isValid reads patient.
        if (!isValid()) {
            return;
        }
        // The instructions are set before onFillClicked, so the presenter already has them when
        // handling the click.
        presenter.setPrescriptionSpecialInstructions(specialInstructionsTextView.getText().toString());
        presenter.onFillClicked();
    }

    private Boolean isValid() {

        return presenter.validFields(
                patientFirstNameEditText.getText().toString(),
                patientLastNameEditText.getText().toString(),
                patient.getBirthDate(),
                phoneNumberEditText.getText().toString()
        );
    }

    @Override
    public void showFirstNameError() {

        patientFirstNameEditText.setError(getString(R.string.error_empty_first_name));
    }

    @Override
    public void showPhoneError() {

        phoneNumberEditText.setError(getString(R.string.error_empty_phone));
    }


    @Override
    public void showBirthDateError() {
        birthDateEditText.setError(getString(R.string.error_empty_birthday));
    }

    @Override
    public void askFillConfirmation() {

        // The shared Patient is changed in place, so anything else holding it sees these edits.
        patient.setFirstName(patientFirstNameEditText.getText().toString());
        patient.setLastName(patientLastNameEditText.getText().toString());
        // With no date picked, birthDate is null and the patient keeps its existing date. A picked
        // date replaces it.
        patient.setBirthDate(this.birthDate != null ? this.birthDate : patient.getBirthDate());
        patient.setPhone(phoneNumberEditText.getText().toString());

        // Only the yes button triggers onFillConfirmed. No does nothing further.
        ConfirmActionDialog.show(
                getContext(),
                getString(R.string.prescriptions_fill_confirm_dialog_title),
                getString(R.string.prescriptions_fill_confirm_dialog_message),
                R.string.yes, R.string.no,
                () -> presenter.onFillConfirmed()
        );
    }

    @Override
    public void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime pickupTime) {

        // The pickup confirmation gets the pharmacy and a single pickup time.
        navigate(state -> state.gotoFillConfirmationActivity().pharmacy(pharmacy).pickup(pickupTime).build());
    }

    @Override
    public void navigateToDeliveryConfirmation(Pharmacy pharmacy, String address, DateTimePeriod deliveryPeriod) {

        // The delivery confirmation gets the address, the whole delivery period, and the pharmacy.
        navigate(state -> state.gotoFillDeliveryConfirmationActivity().address(address).deliveryPeriod(deliveryPeriod).pharmacy(pharmacy).build());
    }

    @Override
    public void displayReminderDialog() {

        // This is an acknowledge-only dialog with no callback, so it does not change the flow.
        ConfirmActionDialog.show(getContext(),
                R.string.prescriptions_fill_reminder_title,
                R.string.prescriptions_fill_reminder_message,
                R.string.prescriptions_fill_reminder_acknowledged);
    }

    @Override
    protected void inject(PrescriptionComponent prescriptionComponent) {

        prescriptionComponent.inject(this);
    }

    @Override
    protected FillPrescriptionPresenter getPresenter() {

        return presenter;
    }

    @Override
    public void setPatient(Patient patient) {

        this.patient = patient;
        // Null fields leave the current text in place rather than clearing it.
        if (this.patient.getFirstName() != null)
            this.patientFirstNameEditText.setText(this.patient.getFirstName());
        if (this.patient.getLastName() != null)
            this.patientLastNameEditText.setText(this.patient.getLastName());
        if (this.patient.getBirthDate() != null)
            this.birthDateEditText.setText(DateFormatters.INSTANCE.birthDate(this.patient.getBirthDate()));
        if (this.patient.getPhone() != null)
            this.phoneNumberEditText.setText(this.patient.getPhone());
    }

    @Override
    public void setDeliveryAddress(String deliveryAddress) {

        this.homeDeliveryTextView.setText(deliveryAddress);
    }

    @Override
    public void setPharmacy(Pharmacy pharmacy) {

        this.pharmacy = pharmacy;

        // The result has three lines: address, city and postal code, each separated by a newline.
        String location = String.format("%s\n%s\n%s", pharmacy.getAddress(), pharmacy.getCity(), pharmacy.getPostalCode(), pharmacy.getProvince());

        // Both panels are filled, so whichever one is visible already shows the pharmacy.
        deliveryPharmacyTextView.setText(pharmacy.getName());
        deliveryLocationTextView.setText(location);

        pickupPharmacyTextView.setText(pharmacy.getName());
        pickupLocationTextView.setText(location);
    }

    @Override
    public void setPrescriptionPhoto(Uri prescriptionPhoto) {

        // Glide loads the image asynchronously into the view.
        Glide.with(getActivity()).load(prescriptionPhoto).into(this.photoImageView);
    }

    @Override
    public void showHomeDeliveryOption() {
        // Shows the delivery panel and hides the pickup panel, so only one of the two is ever
        // visible through these methods.
        this.deliveryOption = PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY;
        deliveryLinearLayout.setVisibility(View.VISIBLE);
        pickupLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPickupOption() {
        this.deliveryOption = PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP;
        pickupLinearLayout.setVisibility(View.VISIBLE);
        deliveryLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void setDeliveryOrPickupTime(DateTimePeriod deliveryOrPickupTime) {

        this.deliveryOrPickupTime = deliveryOrPickupTime;
        // The text format depends on which panel is visible at call time, so a show*Option call
        // has to come first. A delivery slot shows its date, start and end, while a pickup slot
        // shows only its date and start.
        if (deliveryLinearLayout.getVisibility() == View.VISIBLE) {

            String deliveryTimeText = String.format(getString(R.string.prescriptions_common_delivery_time_format),
                    deliveryOrPickupTime.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1))),
                    deliveryOrPickupTime.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2))),
                    deliveryOrPickupTime.getEndTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3))));
            deliveryTimeTextView.setText(deliveryTimeText);
        } else {

            String pickupTimeText = String.format(getString(R.string.prescriptions_common_pickup_time_format),
                    deliveryOrPickupTime.getDate().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                    deliveryOrPickupTime.getStartTime().format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2))));
            pickupTimeTextView.setText(pickupTimeText);
        }
    }

    @Override
    public void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions) {
        specialInstructionsTextView.setText(prescriptionSpecialInstructions);
    }
}
