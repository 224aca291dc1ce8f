/*
 * Opens a prescription's history from its settings sheet and checks it lists the first fill before
 * its refills. The history is loaded asynchronously, so the test waits for the refill line before
 * reading all texts.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/** The fill history of a prescription: the first fill, then its refills. */
public class PrescriptionHistoryTest extends PrescriptionHost {

    @Test
    public void theHistoryListsTheFillThenTheRefills() {
        Activity tab = prescriptionsTab();
        // The history entry is reached through the prescription's settings sheet, pressed by its
        // string resource.
        press(settingsSheet(tab, "Atorvastatin 20 mg").getWindow().getDecorView(), tab.getString(R.string.prescription_history));
        Activity history = next();
        assertEquals(PrescriptionHistoryActivity.class, history.getClass());
        waitUntil(() -> texts(history).contains("Refilled, 1 tablet daily"));

        List<String> shown = texts(history);
        assertTrue(shown.toString(), shown.containsAll(List.of("ATORVASTATIN 20MG TAB", "4 left", "Filled, 1 tablet daily")));
        // The fill line has to come before the refill line in the shown order.
        assertTrue(shown.toString(), shown.indexOf("Filled, 1 tablet daily") < shown.indexOf("Refilled, 1 tablet daily"));
    }
}
