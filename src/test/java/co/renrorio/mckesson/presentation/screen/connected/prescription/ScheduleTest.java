/*
 * Opens the custom schedule from a refill of one prescription and checks the confirmation text for
 * weekly, monthly and every-90-days reminders. customSchedule keeps the refill in a field so that
 * a test can return results to it later. save picks the hour and the refill count through the
 * number pickers, presses save and expects the confirmation screen. The confirmation names the
 * prescription in capitals and shows the hour on a 12-hour clock. A monthly schedule is refused
 * until its day is picked, and a confirmed weekly one replaces the refill's quick reminder.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** A custom reminder schedule set from the refill (weekly, monthly, every N days) and its confirmation. */
public class ScheduleTest extends PrescriptionHost {

    /**
     * Set by customSchedule and read only by tests that return results to the refill afterwards.
     */
    private Activity refill;

    private Activity customSchedule() {
        refill = refillScreen("Metformin 500 mg");
        refill.findViewById(R.id.refill_custom_schedule_text_view).performClick();
        Activity schedule = next();
        assertEquals(ScheduleActivity.class, schedule.getClass());
        return schedule;
    }

    /** Time and number of refills, then "save"; the confirmation screen. */
    private Activity save(Activity schedule, int hour, int refills) {
        schedule.findViewById(R.id.timeInput2).performClick();
        // The hour is given in 24-hour form: pickNumber turns 18 into 6 PM when the picker shows
        // AM/PM, as the weekly text expects.
        pickNumber(hour);
        schedule.findViewById(R.id.numberOfRefillsInput2).performClick();
        pickNumber(refills);
        schedule.findViewById(R.id.header_button_right).performClick();
        Activity confirmation = next();
        assertEquals(ScheduleConfirmationActivity.class, confirmation.getClass());
        return confirmation;
    }

    private static String text(Activity confirmation) {
        return ((TextView) confirmation.findViewById(R.id.scheduleConfirmationTextView)).getText().toString();
    }

    @Test
    public void aWeeklyReminderIsConfirmedAndTakesThePlaceOfTheQuickOne() {
        Activity schedule = customSchedule();
        schedule.findViewById(R.id.everyWeekRadioButton).performClick();
        press(schedule, "Wednesday");
        Activity confirmation = save(schedule, 18, 4);
        assertEquals("You will be reminded to refill METFORMIN 500MG TAB every Wednesday at 6:00 PM.", text(confirmation));

        confirmation.findViewById(R.id.header_button_right).performClick();
        // Results go back one screen at a time: the confirmation to the schedule, then the
        // schedule to the refill.
        returnResult(schedule, confirmation);
        returnResult(refill, schedule);
        // Once a custom schedule has been returned, the quick-reminder row is hidden.
        assertFalse(refill.findViewById(R.id.refill_quick_reminder_layout).isShown());
    }

    @Test
    public void aMonthlyReminderNeedsItsDay() {
        Activity schedule = customSchedule();
        schedule.findViewById(R.id.everyMonthRadioButton).performClick();
        schedule.findViewById(R.id.timeInput2).performClick();
        pickNumber(8);
        schedule.findViewById(R.id.numberOfRefillsInput2).performClick();
        pickNumber(2);
        // With no day picked, saving keeps the schedule open, and the field error is read from it.
        schedule.findViewById(R.id.header_button_right).performClick();
        assertEquals(schedule.getString(R.string.reminder_day_of_month_validation), errorOf(schedule.findViewById(R.id.dayOfMonthInput)).toString());

        schedule.findViewById(R.id.dayOfMonthInput).performClick();
        // save sets the hour and refills again; only the day is added here.
        pickNumber(15);
        assertEquals("You will be reminded to refill METFORMIN 500MG TAB every month on day 15 at 8:00 AM.", text(save(schedule, 8, 2)));
    }

    @Test
    public void aReminderEveryNinetyDays() {
        Activity schedule = customSchedule();
        schedule.findViewById(R.id.everyAmountDaysRadioButton).performClick();
        schedule.findViewById(R.id.every90DaysRadioButton).performClick();
        // Neither a weekday nor a day of the month is needed here; the 90-day button sets the
        // interval, and 10 gives 10:00 AM.
        assertEquals("You will be reminded to refill METFORMIN 500MG TAB every 90 days at 10:00 AM.", text(save(schedule, 10, 1)));
    }
}
