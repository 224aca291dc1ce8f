/*
 * Lets the user choose pickup at the pharmacy or home delivery for a fill or a refill. The screen
 * shows the pharmacy, a pickup time, delivery address fields and a spinner of delivery slots. Taps
 * and the spinner go to the presenter, which drives the screen back through
 * PrescriptionsDeliveryOptionView: setupView fills the address, pharmacy and slots, the show
 * methods switch between the two layouts, and navigateToPrescriptionScenario opens the fill or
 * refill screen. The address fields stay locked until editHomeDeliveryAddress. From then on, typed
 * values are kept, and on Next they are saved to the account if delivery is shown and the required
 * fields are filled. The province is held here as a Province picked from a dialog.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.dialog.PickupOptionDialog;
import co.renrorio.mckesson.presentation.view.dialog.ProvinceDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Pickup at the pharmacy or home delivery, with the delivery address and the time slot, for a
 * fill or a refill. Next goes on to the fill or refill screen with the choice.
 */
public class PrescriptionsDeliveryOptionFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionsDeliveryOptionPresenter>
        implements PrescriptionsDeliveryOptionView {

    public static final String TAG = "PrescriptionsDeliveryOptionFragment";

    @BindView(R.id.delivery_option_pickup_radio_button)
    RadioButton pickupRadioButton;

    @BindView(R.id.delivery_option_home_delivery_radio_button)
    RadioButton homeDeliveryRadioButton;

    @BindView(R.id.delivery_option_pickup_layout)
    LinearLayout pickupLayout;

    @BindView(R.id.delivery_option_pharmacy_name_text_view)
    TextView pharmacyNameTextView;

    @BindView(R.id.delivery_option_pharmacy_address_text_view)
    TextView pharmacyAddressTextView;

    @BindView(R.id.delivery_option_pickup_time_text_view)
    TextView pickupTimeTextView;

    @BindView(R.id.delivery_option_home_delivery_layout)
    LinearLayout homeDeliveryLayout;

    @BindView(R.id.delivery_option_address_edit_text)
    EditText addressEditText;

    @BindView(R.id.delivery_option_city_edit_text)
    EditText cityEditText;

    @BindView(R.id.delivery_option_province_edit_text)
    EditText provinceEditText;

    @BindView(R.id.delivery_option_postal_code_edit_text)
    EditText postalCodeEditText;

    @BindView(R.id.delivery_time_spinner)
    Spinner deliveryTimeSpinner;

    /**
     * Not a bound view. It serves as click target, spinner listener and pickup dialog listener, so
     * it must be set before onViewCreated runs.
     */
    PrescriptionsDeliveryOptionPresenter presenter;

    /**
     * Replaced by each setupView. It starts empty, so the pickup dialog is given a list and not
     * null.
     */
    private List<DateTimePeriod> pickupSchedules = new ArrayList<>();
    /**
     * Set from the loaded province name or from the dialog. composeDeliveryAddress falls back to
     * the field text when it is null.
     */
    private Province province;
    /**
     * Set once the address fields were opened for editing; the edited address is then saved to
     * the account before going on.
     */
    private boolean addressEdited = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the parent adds the returned view.
        return inflater.inflate(R.layout.fragment_prescriptions_delivery_option, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All taps are wired before the presenter is told the view exists, so anything it pushes
        // back can already be acted on.
        onClick(R.id.delivery_option_pickup_radio_button, presenter::onPickupClick);
        onClick(R.id.delivery_option_home_delivery_radio_button, presenter::onHomeDeliveryClick);
        onClick(R.id.delivery_option_pickup_time_text_view, presenter::onPickupTimeClick);
        onClick(R.id.delivery_option_edit_address_text_view, presenter::onEditDeliveryAddressClick);
        // Handled here rather than in the presenter, because the dialog result only updates this
        // fragment's province field and value.
        onClick(R.id.delivery_option_province_edit_text, this::onProvinceClicked);
        // The presenter reads the chosen slot by the spinner id and position.
        deliveryTimeSpinner.setOnItemSelectedListener(presenter);

        // Locked first, so a fresh screen shows the loaded address read-only.
        setAddressEditable(false);
        // Pickup is the default until the user picks delivery.
        pickupRadioButton.setChecked(true);
        showPickupOption();

        // Called last, so any setupView or showHomeDeliveryOption call from the presenter replaces
        // the defaults set above.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.prescriptions_delivery_option_title)
                .rightButton(R.string.next, this::onNextClicked);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    protected PrescriptionsDeliveryOptionPresenter getPresenter() {
        return presenter;
    }

    private void onNextClicked() {
        // The address is saved only if it was edited, delivery is the shown option, and street,
        // city and postal code are non-empty; the province is not checked. For example, editing
        // the address and then switching back to pickup saves nothing. The presenter's onNext runs
        // in every case.
        if (addressEdited && homeDeliveryLayout.getVisibility() == View.VISIBLE
                && !Strings.isNullOrEmpty(getDeliveryAddress())
                && !Strings.isNullOrEmpty(getDeliveryCity())
                && !Strings.isNullOrEmpty(getDeliveryPostalCode())) {
            presenter.setAccountAddress(getDeliveryAddress(), getDeliveryCity(), province, getDeliveryPostalCode());
            presenter.updateAccount();
        }
        presenter.onNext();
    }

    private void onProvinceClicked() {
        // Taps on the province field are ignored while the address is locked.
        if (!addressEdited) {
            return;
        }
        new ProvinceDialog(requireActivity(), selected -> {
            province = selected;
            // Clearing the choice in the dialog also empties the field.
            provinceEditText.setText(selected == null ? "" : selected.getName());
        }).show(province);
    }

    private void setAddressEditable(boolean editable) {
        // Street, city and postal code are locked or unlocked together.
        for (EditText editText : new EditText[]{addressEditText, cityEditText, postalCodeEditText}) {
            editText.setEnabled(editable);
            editText.setFocusable(editable);
            editText.setFocusableInTouchMode(editable);
        }
        // The province is picked from a dialog, never typed.
        provinceEditText.setEnabled(editable);
        provinceEditText.setFocusable(false);
    }

    /**
     * Street, city, province and postal code, one a line: the form the fill and refill screens
     * split.
     */
    private String composeDeliveryAddress() {
        // With street "1 Main St", city "Town", no Province value, province field "Ontario" and
        // postal code "A1A 1A1", the result is those four values joined by line breaks.
        return String.format("%s\n%s\n%s\n%s",
                getDeliveryAddress(),
                getDeliveryCity(),
                province == null ? provinceEditText.getText().toString() : province.getName(),
                getDeliveryPostalCode());
    }

    //region PrescriptionsDeliveryOptionView

    @Override
    public void setPickupTime(LocalDateTime time) {
        // The date and the time are each formatted with their own pattern resource and then placed
        // into the shared format string.
        pickupTimeTextView.setText(String.format(getString(R.string.prescriptions_common_pickup_time_format),
                time.format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1))),
                time.format(DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2)))));
    }

    @Override
    public void setPickupTime(String date, String time) {
        pickupTimeTextView.setText(String.format(getString(R.string.prescriptions_common_pickup_time_format), date, time));
    }

    @Override
    public void setupView(String deliveryAddress, String deliveryCity, String deliveryProvince, String deliveryPostalCode,
                          List<DateTimePeriod> deliverySchedules, List<DateTimePeriod> pickupSchedules, Pharmacy pharmacy) {
        // A null pickup list becomes empty; the delivery list below is read without such a check,
        // so it must not be null.
        this.pickupSchedules = pickupSchedules == null ? new ArrayList<>() : pickupSchedules;

        // The fields keep what the user typed once editing started.
        if (!addressEdited) {
            addressEditText.setText(deliveryAddress);
            cityEditText.setText(deliveryCity);
            provinceEditText.setText(deliveryProvince);
            postalCodeEditText.setText(deliveryPostalCode);
            // The province value is derived from the full name the presenter sends.
            province = Province.fromFullName(deliveryProvince);
        }

        // The pharmacy must not be null here.
        pharmacyNameTextView.setText(pharmacy.getName());
        pharmacyAddressTextView.setText(pharmacy.getDisplayAddress(true));

        // Spinner positions are the list indexes the presenter reads the slot with.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg1));
        DateTimeFormatter startFormatter = DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg2));
        DateTimeFormatter endFormatter = DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_delivery_time_format_arg3));
        List<String> labels = new ArrayList<>();
        // Each slot becomes one label of date, start and end, so spinner position n is slot n of
        // deliverySchedules.
        for (DateTimePeriod period : deliverySchedules) {
            labels.add(String.format(getString(R.string.prescriptions_common_delivery_time_format),
                    period.getDate().format(dateFormatter),
                    period.getStartTime().format(startFormatter),
                    period.getEndTime().format(endFormatter)));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.bold_spinner_list, labels);
        deliveryTimeSpinner.setAdapter(adapter);
    }

    @Override
    public void navigateToPrescriptionScenario(Patient patient, PatientPharmacy patientPharmacy, List<Prescription> prescriptions,
                                               PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario,
                                               Uri uri, String prescriptionSpecialInstructions,
                                               PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption, DateTimePeriod time) {
        // Built from whatever the fields hold at that moment, whichever option is chosen.
        final String deliveryAddress = composeDeliveryAddress();
        // A fill carries the photo URI and no prescription list; a refill carries the
        // prescriptions and no photo.
        if (prescriptionScenario == PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL) {
            navigate(state -> state.gotoFillPrescriptionActivity()
                    .deliveryAddress(deliveryAddress)
                    .deliveryOption(deliveryOption)
                    .deliveryTime(time)
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptionPhoto(uri)
                    .build());
        } else {
            navigate(state -> state.gotoRefillPrescriptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptions(prescriptions)
                    .deliveryOption(deliveryOption)
                    .deliveryTime(time)
                    .deliveryAddress(deliveryAddress)
                    .build());
        }
    }

    @Override
    public void hideErrors() {
        // Only the three typed fields receive errors, so only they are cleared.
        addressEditText.setError(null);
        cityEditText.setError(null);
        postalCodeEditText.setError(null);
    }

    @Override
    public void disableDelivery() {
        // With delivery unavailable, the radio button is disabled and pickup is forced on.
        homeDeliveryRadioButton.setEnabled(false);
        homeDeliveryRadioButton.setChecked(false);
        pickupRadioButton.setChecked(true);
        showPickupOption();
    }

    @Override
    public void showHomeDeliveryOption() {
        homeDeliveryRadioButton.setChecked(true);
        homeDeliveryLayout.setVisibility(View.VISIBLE);
        pickupLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPickupOption() {
        pickupRadioButton.setChecked(true);
        pickupLayout.setVisibility(View.VISIBLE);
        homeDeliveryLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPickupOptionDialog(String date, String time) {
        // The dialog gets the current pickup slots and the shown date and time, and reports the
        // choice to the presenter.
        PickupOptionDialog dialog = new PickupOptionDialog(pickupSchedules, date, time);
        dialog.setListener(presenter);
        dialog.show(getChildFragmentManager(), PickupOptionDialog.class.getSimpleName());
    }

    @Override
    public String getDeliveryAddress() {
        return addressEditText.getText().toString();
    }

    @Override
    public String getDeliveryCity() {
        return cityEditText.getText().toString();
    }

    @Override
    public String getDeliveryPostalCode() {
        return postalCodeEditText.getText().toString();
    }

    @Override
    public void showDeliveryAddressError() {
        addressEditText.setError(getString(R.string.error_empty_address));
    }

    @Override
    public void showDeliveryCityError() {
        cityEditText.setError(getString(R.string.error_empty_city));
    }

    @Override
    public void showDeliveryPostalCodeError() {
        postalCodeEditText.setError(getString(R.string.error_invalid_postal_code));
    }

    @Override
    public void editHomeDeliveryAddress() {
        // The flag is set first, so setupView stops overwriting the fields and Next will save the
        // address.
        addressEdited = true;
        setAddressEditable(true);
        // Focus moves to the street field so typing can start at once.
        addressEditText.requestFocus();
    }

    //endregion
}
