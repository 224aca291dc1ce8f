/*
 * Shows and edits a refill reminder's frequency, time of day and number of refills. onViewCreated
 * seeds the controls from the presenter's Schedule and then registers click handlers. Every user
 * choice goes straight to the presenter, which changes the Schedule in place, and the chosen
 * time's label is kept in displayTime for the hosting activity. onResume warns when push
 * notifications are off and offers to open the system settings.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.RefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.view.LoadDataView;
import co.renrorio.mckesson.presentation.view.customview.NumberPickerDialog;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public class RefillQuickReminderFragment extends LoadDataBaseFragment<RefillQuickReminderComponent, RefillQuickReminderPresenter> implements LoadDataView {

    /**
     * The same tag is used when the activity adds this fragment and when prepareIntent looks it
     * up, so the two must match.
     */
    public static final String TAG = "RefillQuickReminderFragment";


    @BindView(R.id.amountDaysRadioGroup)
    RadioGroup amountDaysRadioGroup;

    @BindView(R.id.everyWeekRadioButton)
    RadioButton everyWeekButton;

    @BindView(R.id.every30DaysRadioButton)
    RadioButton every30DaysButton;

    @BindView(R.id.every60DaysRadioButton)
    RadioButton every60DaysButton;

    @BindView(R.id.every90DaysRadioButton)
    RadioButton every90DaysButton;

    @BindView(R.id.every100DaysRadioButton)
    RadioButton every100DaysButton;

    @BindView(R.id.timeInput)
    InputClickable timeInput;

    @BindView(R.id.numberOfRefillsInput)
    InputClickable recurrencesInput;

    /**
     * Assigned by RefillQuickReminderFragment_MembersInjector; it must be set before
     * onViewCreated, which reads it right away.
     */
    RefillQuickReminderPresenter presenter;

    PushNotification pushNotification;

    private NumberPickerDialog timePickerDialog;

    private NumberPickerDialog recurrencesPickerDialog;

    /**
     * Only setTime assigns this value, so it stays null until the user picks a time, even though
     * the time label is filled earlier.
     */
    private String displayTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refill_quick_reminder_preferences, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so coming back from system settings with notifications
        // still off shows the dialog again.
        if (!pushNotification.areNotificationsEnabled()) {
            ConfirmActionDialog.show(getActivity(), R.string.schedule_alert_push_notifications_are_off_title,
                    R.string.schedule_alert_push_notifications_are_off_message,
                    () -> getContext().startActivity(pushNotification.getSystemPreferencesIntent(getContext())));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int currentHour = getPresenter().getHour();

        timePickerDialog = new NumberPickerDialog(requireContext());

        // In 24-hour mode the stored hour, taken as 0 to 23, is shown unchanged.
        if (DateFormat.is24HourFormat(getActivity())) {
            timePickerDialog.setMaxValue(23);
            timePickerDialog.setMinValue(0);
        } else {
            timePickerDialog.setMaxValue(12);
            timePickerDialog.setMinValue(1);
            timePickerDialog.displayAmPmPicker();
            // In 12-hour mode, 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 become PM with hour %
            // 12, so 15 becomes 3 PM. For 1 to 11, hour % 12 equals the hour, so neither setter is
            // called and the hour is kept.
            if (currentHour == 0) {
                timePickerDialog.setAm();
                currentHour = 12;

            } else if (currentHour == 12) {
                timePickerDialog.setPm();
                currentHour = 12;

            } else if (currentHour > currentHour % 12) {
                timePickerDialog.setPm();
                currentHour = currentHour % 12;
            }
        }
        timePickerDialog.setCurrentValue(currentHour);

        timePickerDialog.setTitle(R.string.reminder_time_title);
        // The listener receives the formatted label and the hour and forwards both to setTime.
        timePickerDialog.setOnNumberSelectListener(this::setTime);
        timePickerDialog.displayHours();
        // The first label comes straight from the dialog, not through setTime, so neither the
        // presenter nor displayTime is touched here.
        timeInput.setValue(timePickerDialog.getDisplayValue());

        recurrencesPickerDialog = new NumberPickerDialog(requireContext());
        recurrencesPickerDialog.setTitle(R.string.reminder_number_refills_title);
        // The number of refills the picker offers is limited to 1 to 60.
        recurrencesPickerDialog.setMaxValue(60);
        recurrencesPickerDialog.setMinValue(1);
        recurrencesPickerDialog.setOnNumberSelectListener((d, i) -> setRecurrences(i));
        // falls back to a single refill when no recurrence count is set
        setRecurrences(getPresenter().getRecurrences() != 0 ? getPresenter().getRecurrences() : 1);

        // Only frequencies of 7, 30, 60, 90 and 100 days select a button; any other value leaves
        // them all unchecked. Toggling here doesn't call setDays, so the stored frequency stays as
        // it is until the user clicks.
        switch (getPresenter().getFrequency()) {
            case 7:
                everyWeekButton.toggle();
                break;
            case 30:
                every30DaysButton.toggle();
                break;
            case 60:
                every60DaysButton.toggle();
                break;
            case 90:
                every90DaysButton.toggle();
                break;
            case 100:
                every100DaysButton.toggle();
                break;
        }

        // Each click writes its day count into the schedule through the presenter.
        onClick(R.id.everyWeekRadioButton, () -> setDays(7));
        onClick(R.id.every30DaysRadioButton, () -> setDays(30));
        onClick(R.id.every60DaysRadioButton, () -> setDays(60));
        onClick(R.id.every90DaysRadioButton, () -> setDays(90));
        onClick(R.id.every100DaysRadioButton, () -> setDays(100));


        onClick(R.id.timeInput, this::onTimePickerClicked);
        onClick(R.id.numberOfRefillsInput, this::onRecurrencesClicked);

        // The presenter is attached last, after every control has been seeded.
        presenter.onViewCreated(this);
    }

    private void onTimePickerClicked() {
        timePickerDialog.show();
    }

    private void onRecurrencesClicked() {
        recurrencesPickerDialog.show();
    }

    @Override
    protected RefillQuickReminderPresenter getPresenter() {
        return presenter;
    }

    /**
     * hour goes into the schedule, while time is the label shown in the field and later returned
     * to the activity.
     */
    public void setTime(String time, int hour) {
        getPresenter().setHour(hour);
        timeInput.setValue(time);
        displayTime = time;
    }

    public void setDays(int days) {
        getPresenter().setDays(days);
    }

    /**
     * Updates the schedule and the visible label together, so the two show the same count.
     */
    public void setRecurrences(int recurrences) {
        getPresenter().setRecurrences(recurrences);
        recurrencesInput.setValue(Integer.toString(recurrences));
    }

    public String getDisplayTime() {
        return displayTime;
    }


    @Override
    protected void inject(RefillQuickReminderComponent injector) {
        injector.inject(this);
    }
}
