/*
 * Shows a bottom sheet where the user picks a pickup day and a half-hour time slot from a list of
 * periods, and reports the choice to a listener when OK is pressed. onCreateDialog inflates and
 * binds the views, wires the buttons, sends both spinners to onItemSelected, and then fills the
 * date spinner. Selecting a date rebuilds the time spinner from that day's period, and selecting a
 * time recomputes selectedDateTime from the period start. selectedDate, selectedTime and
 * selectedDateTime are the state that the spinner callback shares with the OK button. The default
 * date and time strings preselect matching entries and are consumed once matched.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class PickupOptionDialog extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.pickup_time_ok)
    Button okButton;

    @BindView(R.id.pickup_time_cancel)
    Button cancelButton;

    @BindView(R.id.pickup_date_spinner)
    Spinner pickupDateSpinner;

    @BindView(R.id.pickup_time_spinner)
    Spinner pickupTimeSpinner;

    /**
     * Receives the choice on OK. If it is still null when OK is pressed, the choice is dropped and
     * the sheet just closes.
     */
    protected PickupOptionListener listener;
    private final List<DateTimePeriod> pickupSchedule;
    /**
     * Both defaults are compared with the formatted spinner labels. Each is set to null once
     * matched, so it can preselect an entry only once.
     */
    private String defaultDate;
    private String defaultTime;
    private String selectedDate;
    private String selectedTime;
    /**
     * Start of the chosen day's period plus 30 minutes per time slot index. It stays null until a
     * date is reported.
     */
    private LocalDateTime selectedDateTime;


    /**
     * Used by the fragment manager when it recreates the sheet. There is no schedule, so the sheet
     * is empty and OK or Cancel closes it.
     */
    public PickupOptionDialog() {
        this(null, null, null);
    }

    /**
     * The default strings must be formatted with the same patterns as the spinner labels, or they
     * never match and the first entry is selected.
     */
    public PickupOptionDialog(List<DateTimePeriod> pickupSchedule, String defaultDate, String defaultTime) {
        this.pickupSchedule = pickupSchedule;
        this.defaultDate = defaultDate;
        this.defaultTime = defaultTime;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_pickup_option_dialog, null);
        dialog.setTitle(R.string.prescriptions_common_pickup);
        dialog.setContentView(view);

        // Binding must come before the listener setup below, because it assigns the button and
        // spinner fields that the setup uses.
        ButterKnife.bind(this, view);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Passes whatever the spinners last reported; selectedTime stays null if the time spinner
        // never reported a selection.
        okButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPickupOptionSelected(selectedDate, selectedTime, selectedDateTime);
            }
            dialog.dismiss();
        });
        pickupDateSpinner.setOnItemSelectedListener(this);
        pickupTimeSpinner.setOnItemSelectedListener(this);

        // Only the date spinner is filled here. The time spinner is built later, from the date
        // branch of onItemSelected.
        setupDateSpinner();

        return dialog;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this callback, so the view id decides which spinner changed.
        switch (parent.getId()) {
            case R.id.pickup_date_spinner:
                selectedDate = (String) pickupDateSpinner.getSelectedItem();
                int selectedDatePosition = pickupDateSpinner.getSelectedItemPosition();
                // The bounds check keeps a position of -1 (nothing selected) from being used as a
                // schedule index.
                if (selectedDatePosition >= 0 && selectedDatePosition < pickupSchedule.size()) {
                    DateTimePeriod schedule = pickupSchedule.get(selectedDatePosition);
                    setupTimeSpinner(schedule);
                    // Resets the time to the start of the day's period. The rebuilt time spinner's
                    // own selection then adds its offset.
                    selectedDateTime = schedule.getStartDateTime();
                }
                break;
            case R.id.pickup_time_spinner:
                selectedTime = (String) pickupTimeSpinner.getSelectedItem();
                // Slot index times 30 minutes, matching the 30-minute steps in setupTimeSpinner.
                // For example, index 3 on a period starting at 9:00 gives 10:30.
                int timeIncrement = pickupTimeSpinner.getSelectedItemPosition() * 30;
                /* The time offset is applied to the start of the selected day's period. */
                int datePosition = pickupDateSpinner.getSelectedItemPosition();
                // The offset is always added to the period start rather than to the previous
                // result, so repeated selections do not accumulate. Without a valid date position,
                // the last computed value is the base.
                LocalDateTime baseDateTime = (datePosition >= 0 && datePosition < pickupSchedule.size())
                        ? pickupSchedule.get(datePosition).getStartDateTime() : selectedDateTime;
                selectedDateTime = baseDateTime.plusMinutes(timeIncrement);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    public void setListener(PickupOptionListener listener) {
        this.listener = listener;
    }

    private void setupDateSpinner() {
        if (pickupSchedule != null && !pickupSchedule.isEmpty()) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg1));
            List<String> stringPickupSchedule = new ArrayList<>();
            int pickupDatePosition = 0;
            int position = 0;
            for (DateTimePeriod schedule: pickupSchedule) {
                // The first period whose label equals defaultDate is selected. Clearing
                // defaultDate stops later identical labels from moving the selection.
                if (schedule.getStartDateTime().format(formatter).equals(defaultDate)) {
                    defaultDate = null;
                    pickupDatePosition = position;
                }
                stringPickupSchedule.add(schedule.getStartDateTime().format(formatter));
                position += 1;
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.bold_spinner_list);
            spinnerAdapter.addAll(stringPickupSchedule);
            pickupDateSpinner.setAdapter(spinnerAdapter);
            pickupDateSpinner.setSelection(pickupDatePosition);
        }
    }

    /**
     * Lists the period start, then adds 30-minute steps as long as the previous step is before the
     * end. For example, 9:00 to 10:00 gives 9:00, 9:30 and 10:00. The step matching defaultTime is
     * preselected; otherwise the first step is.
     */
    private void setupTimeSpinner(DateTimePeriod schedule) {
        if (pickupSchedule != null && !pickupSchedule.isEmpty()) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(getString(R.string.prescriptions_common_pickup_time_format_arg2));
            List<String> stringPickupSchedule = new ArrayList<>();
            int pickupTimePosition = 0;
            LocalDateTime currentDateTime = schedule.getStartDateTime();
            stringPickupSchedule.add(currentDateTime.format(formatter));
            // A match on the first slot only consumes the default, because position 0 is already
            // the fallback.
            if (currentDateTime.format(formatter).equals(defaultTime)) {
                defaultTime = null;
            }
            int position = 1;
            while (currentDateTime.isBefore(schedule.getEndDateTime())) {
                currentDateTime = currentDateTime.plusMinutes(30);
                if (currentDateTime.format(formatter).equals(defaultTime)) {
                    defaultTime = null;
                    pickupTimePosition = position;
                }
                stringPickupSchedule.add(currentDateTime.format(formatter));
                position += 1;
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.bold_spinner_list);
            spinnerAdapter.addAll(stringPickupSchedule);
            pickupTimeSpinner.setAdapter(spinnerAdapter);
            pickupTimeSpinner.setSelection(pickupTimePosition);
        }
    }

    /**
     * date and time are the labels shown in the spinners. dateTime is the period start plus the
     * slot offset.
     */
    public interface PickupOptionListener {
        void onPickupOptionSelected(String date, String time, LocalDateTime dateTime);
    }
}
