/*
 * Opens a prescription kept by the linked pharmacy from the prescriptions tab, checks its details,
 * then starts its refill. With no pickup or delivery choice made yet, the refill screen opens the
 * delivery options next, showing the preferred pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.Arrays;

/** A prescription kept by the linked pharmacy, and its refill. */
public class PrescriptionDetailsTest extends PrescriptionHost {

    @Test
    public void aLinkedPrescriptionShowsItsDetailsAndStartsItsRefill() {
        Activity main = prescriptionsTab();
        press(main, "Atorvastatin 20 mg");
        Activity details = next();
        assertEquals(PrescriptionActivity.class, details.getClass());
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList(
                "Jane Tremblay", "ATORVASTATIN 20MG TAB", "Dr. A. Roy", "4", "6", "30.0", "1 tablet daily")));

        details.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        assertEquals(RefillPrescriptionActivity.class, refill.getClass());
        // without a pickup or delivery choice the refill asks for it first
        Activity options = next();
        assertEquals(PrescriptionsDeliveryOptionActivity.class, options.getClass());
        waitUntil(() -> texts(options).contains("Guardian Pharmacy Glebe"));
    }
}
