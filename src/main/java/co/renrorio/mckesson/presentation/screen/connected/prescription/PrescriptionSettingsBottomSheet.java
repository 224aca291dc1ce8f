/*
 * Bottom sheet that shows one prescription's name, description and reminder schedule along with a
 * row of action buttons. newInstance packs the prescription, the reminder list and four flags into
 * the arguments, and onCreate copies them back into fields. setupDialog then inflates the layout,
 * binds the views and fills them from those fields. Taps on refill, refill preferences, edit and
 * history go to a listener supplied by the host and close the sheet, while the leaflet button
 * opens a drug search itself.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.ui.ScheduleFormatter;

import com.f2prateek.dart.Dart;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.guardianpharmacy.android.R;

import java.util.Formatter;
import java.util.Locale;

import org.parceler.Parcels;

public class PrescriptionSettingsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Forwards the tap only when a listener has been set, and dismisses afterwards; with no
     * listener the tap is ignored and the sheet stays open. The edit, history and refill handlers
     * below follow the same rule.
     */
    @OnClick(R.id.prescription_settings_preferences_button_layout)
    void onRefillPreferencesButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onRefillPreferencesButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_edit_button)
    void onEditButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onEditButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_schedule_button_layout)
    void onScheduleButtonClick() {
    }

    /**
     * Needs no listener and leaves the sheet open, launching the drug search pre-filled with the
     * prescription's product name.
     */
    @OnClick(R.id.prescription_settings_leaflet_button)
    void onLeafletButtonClick() {
        startActivity(
                Henson.with(getContext()).gotoDrugSearchActivity().initialSearchTerm(prescription.getProductName()).build()
        );
    }

    @OnClick(R.id.prescription_settings_history_button)
    void onHistoryButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onHistoryButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_refill_button)
    void onRefillButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onRefillButtonClick();
            dismiss();
        }
    }

    /**
     * Implemented by the host that opens the sheet; each method runs just before the sheet
     * dismisses itself.
     */
    interface PrescriptionSettingsActionListener {
        void onRefillPreferencesButtonClick();
        void onEditButtonClick();
        void onHistoryButtonClick();
        void onRefillButtonClick();
    }

    @BindView(R.id.prescription_settings_name)
    TextView prescriptionNameTextView;
    @BindView(R.id.prescription_settings_description)
    TextView prescriptionDescriptionTextView;
    @BindView (R.id.prescription_settings_history_button_layout)
    FrameLayout prescriptionHistoryButtonLayout;
    @BindView (R.id.prescription_settings_reminder_button)
    Button prescriptionReminderButton;
    @BindView (R.id.prescription_settings_leaflet_button_layout)
    FrameLayout leafletButtonLayout;

    private PrescriptionSettingsActionListener prescriptionSettingsActionListener;

    /**
     * These are package-visible so the argument injector can assign them, and they hold their
     * defaults until onCreate runs.
     */
    Prescription prescription;
    ReminderPrescriptions prescriptionList;
    boolean isPharmacyPts;
    boolean shouldDisplayLeaflet;
    boolean shouldDisplayReminder;
    boolean pharmacyIsLinked;

    /**
     * Stores the six values under the exact keys the injector requires, wrapping the two models
     * with Parceler; leaving any key out would make onCreate throw.
     */
    public static PrescriptionSettingsBottomSheet newInstance(
            Prescription prescription,
            ReminderPrescriptions prescriptionList,
            boolean isPharmacyPts,
            boolean shouldDisplayLeaflet,
            boolean shouldDisplayReminder,
            boolean pharmacyIsLinked
    ) {
        PrescriptionSettingsBottomSheet instance = new PrescriptionSettingsBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putParcelable("prescription", Parcels.wrap(prescription));
        arguments.putParcelable("prescriptionList", Parcels.wrap(prescriptionList));
        arguments.putBoolean("isPharmacyPts", isPharmacyPts);
        arguments.putBoolean("shouldDisplayLeaflet", shouldDisplayLeaflet);
        arguments.putBoolean("shouldDisplayReminder", shouldDisplayReminder);
        arguments.putBoolean("pharmacyIsLinked", pharmacyIsLinked);
        instance.setArguments(arguments);

        return instance;
    }

    /**
     * Runs after onCreate, so the fields are already injected. The views must be bound before
     * setupFields, which reads them immediately.
     */
    @Override
    @SuppressLint ("RestrictedApi")
    public void setupDialog(final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_prescription_settings_bottom_sheet, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        setupFields();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the arguments lack any of the six keys, which happens
        // when the sheet is built without newInstance.
        Dart.inject(this, getArguments());
    }

    /**
     * Shows, hides or fills each view from the injected fields; it assumes prescription is
     * non-null and the views are already bound.
     */
    private void setupFields() {
        prescriptionNameTextView.setText(prescription.getDisplayName());
        // TextUtils.isEmpty treats both null and "" as empty. When the description is hidden, the
        // name's bottom margin is enlarged to keep the spacing under the title; the cast requires
        // the name view to sit inside a LinearLayout.
        if (TextUtils.isEmpty(prescription.getDescription())) {
            prescriptionDescriptionTextView.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) prescriptionNameTextView.getLayoutParams()).bottomMargin =
                    (int) getResources().getDimension(R.dimen.spacing_triple);
        } else {
            prescriptionDescriptionTextView.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // The renewal details are added only when the pharmacy is linked. Otherwise the
            // description alone is shown.
            if (pharmacyIsLinked)
            {
                // Writes straight into stringBuilder and formats the number using Canadian locale
                // rules.
                Formatter formatter = new Formatter(stringBuilder, Locale.CANADA);
                // The warning symbol appears when the renewals left are at most one: a count of 1
                // or 0 gets the symbol, while 2 gets an empty string.
                String warningSymbol = prescription.getLeftRenewals() <= 1 ? getContext().getString(R.string.prescriptions_details_refills_warning_symbol) : "";
                formatter.format(getContext().getString(R.string.prescriptions_details_refills_remaining),
                        prescription.getDescription(), warningSymbol, prescription.getLeftRenewals());
            }
            else
            {
                stringBuilder.append(prescription.getDescription());
            }
            prescriptionDescriptionTextView.setText(stringBuilder.toString());
        }
        // The schedule text is set even when the button is hidden just below.
        prescriptionReminderButton.setText(ScheduleFormatter.INSTANCE.getScheduleDisplayText(prescription.getSchedule(), getActivity()));
        prescriptionReminderButton.setVisibility(shouldDisplayReminder ? View.VISIBLE : View.GONE);
        leafletButtonLayout.setVisibility(shouldDisplayLeaflet ? View.VISIBLE : View.GONE);
        
        // This only ever hides the history layout; when the pharmacy is PTS, the layout keeps
        // whatever visibility the layout file gives it.
        if (!isPharmacyPts) {
            prescriptionHistoryButtonLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * The listener is not stored in the arguments, so a sheet recreated by the system has none
     * until this is called again, and its forwarding buttons do nothing in the meantime.
     */
    public void setPrescriptionSettingsActionListener(PrescriptionSettingsActionListener prescriptionSettingsActionListener) {
        this.prescriptionSettingsActionListener = prescriptionSettingsActionListener;
    }

}
