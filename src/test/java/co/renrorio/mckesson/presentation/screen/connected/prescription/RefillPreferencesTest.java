/*
 * Walks one prescription's refill preferences through create, change and remove. Each time it
 * opens them from the row's settings sheet, saves or cancels, waits for the screen to finish, and
 * calls backToMain so the tab reloads. After each change, reminderShown reopens the sheet and
 * reads its auto-refill line. It then dismisses the sheet so that the next settingsSheet call
 * finds its own dialog.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A prescription's refill preferences: automatic refill with push, created, changed, then removed. */
public class RefillPreferencesTest extends PrescriptionHost {

    @Test
    public void autoRefillIsScheduledChangedAndRemoved() {
        Activity tab = prescriptionsTab();
        Activity preferences = refillPreferences(tab);
        // Notifications start switched on before anything is chosen.
        assertTrue(((CompoundButton) preferences.findViewById(R.id.notificationSwitch)).isChecked());
        preferences.findViewById(R.id.autoRefillRadioButton).performClick();
        preferences.findViewById(R.id.pickupRadioButton).performClick();
        preferences.findViewById(R.id.every60DaysRadioButton).performClick();
        preferences.findViewById(R.id.header_button_right).performClick();
        waitUntil(preferences::isFinishing);
        backToMain();
        // No hour was picked, so the 9:00 AM shown is the form's default hour.
        assertEquals("Auto refill: Every 60 days at 9:00 AM", reminderShown(tab));

        preferences = refillPreferences(tab);
        // The saved 60-day choice comes back into the form, so only the interval is changed here.
        assertTrue(((CompoundButton) preferences.findViewById(R.id.every60DaysRadioButton)).isChecked());
        preferences.findViewById(R.id.every90DaysRadioButton).performClick();
        preferences.findViewById(R.id.header_button_right).performClick();
        waitUntil(preferences::isFinishing);
        backToMain();
        assertEquals("Auto refill: Every 90 days at 9:00 AM", reminderShown(tab));

        preferences = refillPreferences(tab);
        preferences.findViewById(R.id.cancelReminderButton).performClick();
        waitUntil(preferences::isFinishing);
        backToMain();
        waitUntil(() -> texts(tab).contains("Atorvastatin 20 mg"));
        settingsSheet(tab, "Atorvastatin 20 mg");
        // The sheet's texts are the failure message, showing what it did list if an auto-refill
        // line remains.
        assertFalse(dialogTexts().toString(), dialogTexts().stream().anyMatch(text -> text.startsWith("Auto refill")));
    }

    private Activity refillPreferences(Activity tab) {
        // Waits for the reloaded list, since backToMain only waits for the progress dialog to
        // close.
        waitUntil(() -> texts(tab).contains("Atorvastatin 20 mg"));
        press(settingsSheet(tab, "Atorvastatin 20 mg").getWindow().getDecorView(), tab.getString(R.string.label_refill_preferences));
        Activity preferences = next();
        assertEquals(RefillPreferencesActivity.class, preferences.getClass());
        return preferences;
    }

    private String reminderShown(Activity tab) {
        waitUntil(() -> texts(tab).contains("Atorvastatin 20 mg"));
        settingsSheet(tab, "Atorvastatin 20 mg");
        String shown = dialogTexts().stream().filter(text -> text.startsWith("Auto refill")).findFirst().orElse(null);
        // Dismissed so that the next settingsSheet, which reads the latest dialog, does not see
        // this one.
        ShadowDialog.getLatestDialog().dismiss();
        return shown;
    }
}
