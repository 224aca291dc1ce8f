/*
 * Sets a quick reminder from the refill screen and follows it to the backend. Every 60 days, 8 PM
 * and 3 refills are chosen on the reminder screen, and back is pressed to return them. The
 * refill's label and switch then show the choice. Submitting and confirming the refill saves the
 * schedule with the prescription, which the test reads back through the prescription API.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** The quick reminder (every N days, hour, number of refills) set on its screen and brought back to the refill. */
public class QuickReminderTest extends PrescriptionHost {

    @Test
    public void theReminderChosenComesBackToTheRefillAndIsSavedWithIt() {
        Activity refill = refillScreen("Metformin 500 mg");
        refill.findViewById(R.id.refill_quick_reminder_text_view).performClick();
        Activity reminder = next();
        assertEquals(RefillQuickReminderActivity.class, reminder.getClass());

        reminder.findViewById(R.id.every60DaysRadioButton).performClick();
        reminder.findViewById(R.id.timeInput).performClick();
        // When the picker shows AM/PM, 20 goes through pickNumber's 12-hour branch: 20 % 12 = 8
        // and 20 >= 12 picks PM, hence "8:00 PM" below and hour 20 saved.
        pickNumber(20);
        reminder.findViewById(R.id.numberOfRefillsInput).performClick();
        pickNumber(3);
        // Back, not a save button, is what hands the choices back to the refill screen.
        reminder.onBackPressed();
        returnResult(refill, reminder);
        assertEquals("Reminder: Every 60 days at 8:00 PM", ((TextView) refill.findViewById(R.id.refill_quick_reminder_text_view)).getText().toString());
        assertTrue(((CompoundButton) refill.findViewById(R.id.refill_quick_reminder_switch)).isChecked());

        refill.findViewById(R.id.refill_submit_button).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The screen opened after submission is only consumed; the check that follows is on the
        // saved data.
        next();
        Schedule saved = component().prescriptionApi().getPrescriptions(janeKey, "G1001").toBlocking().first().getBody()
                .stream().filter(p -> p.getDisplayName().equals("Metformin 500 mg")).findFirst().get().getSchedule();
        assertEquals(60, saved.getFrequencyConfig());
        assertEquals(20, saved.getHour());
        assertEquals(3, saved.getRecurrences());
    }
}
