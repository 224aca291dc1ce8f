/*
 * Tests the screen that picks a refill's prescriptions again: the refill's edit link opens it,
 * pressing rows toggles them, and its right header button hands the picks back through
 * returnResult for the refill to list. The first test runs at the patient's linked pharmacy, where
 * there is no add button, and shows that pressing a row already in the refill drops it. The second
 * creates a prescription for the family member at a pharmacy that is not linked. It opens that
 * prescription's refill from the settings sheet, adds a locally named prescription from the
 * selection screen, and expects both in the refill.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.data.api.prescription.request.UpdatePrescriptionRequest;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.Arrays;

/** The prescriptions of a refill are picked again, or one is added to the list kept by the patient. */
public class PrescriptionSelectionTest extends PrescriptionHost {

    @Test
    public void theRefillTakesThePrescriptionsPicked() {
        Activity refill = refillScreen("Atorvastatin 20 mg");
        refill.findViewById(R.id.refill_edit_prescriptions_text_view).performClick();
        Activity selection = next();
        assertEquals(PrescriptionSelectionActivity.class, selection.getClass());
        waitUntil(() -> texts(selection).contains("Amoxicillin 500 mg"));
        // At the linked pharmacy the rows come from the pharmacy's list, so the add button stays
        // hidden; the unlinked case below presses it.
        assertFalse(selection.findViewById(R.id.prescription_selection_add).isShown());

        // Pressing toggles a row: this one was already chosen by refillScreen and is unchosen
        // here, which is why the last assertion expects it gone while the two newly pressed rows
        // appear.
        press(selection, "Atorvastatin 20 mg");
        press(selection, "Metformin 500 mg");
        press(selection, "Amoxicillin 500 mg");
        selection.findViewById(R.id.header_button_right).performClick();
        returnResult(refill, selection);
        assertTrue(texts(refill).containsAll(Arrays.asList("Metformin 500 mg", "Amoxicillin 500 mg")));
        assertFalse(texts(refill).contains("Atorvastatin 20 mg"));
    }

    @Test
    public void atAPharmacyNotLinkedAPrescriptionIsAddedToTheRefill() {
        Activity main = signInWithFamily();
        // Created through the API before the tab opens, so the family member's list already holds
        // it when first loaded.
        component().prescriptionApi().createPrescription(leoKey, "G1002", new UpdatePrescriptionRequest("Ventolin inhaler", ""))
                .toBlocking().first();
        Activity tab = prescriptionsTab(main);
        press(tab, "Leo");
        waitUntil(() -> texts(tab).contains("Ventolin inhaler"));
        // The sheet's refill entry skips the tab's refill mode and goes straight to the delivery
        // options for this one prescription.
        press(settingsSheet(tab, "Ventolin inhaler").getWindow().getDecorView(), tab.getString(R.string.prescriptions_refill));
        Activity options = next();
        waitUntil(() -> texts(options).contains("Guardian Pharmacy Westboro"));
        // this pharmacy has no delivery schedule
        assertFalse(options.findViewById(R.id.delivery_option_home_delivery_radio_button).isEnabled());
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();

        refill.findViewById(R.id.refill_edit_prescriptions_text_view).performClick();
        Activity selection = next();
        waitUntil(() -> texts(selection).contains("Ventolin inhaler"));
        selection.findViewById(R.id.prescription_selection_add).performClick();
        Activity add = next();
        ((Input) add.findViewById(R.id.local_prescription_name)).setValue("Salbutamol spacer");
        add.findViewById(R.id.header_button_right).performClick();
        // The added prescription comes back to the selection screen as a row of its own, and it is
        // pressed so that it is chosen before saving.
        returnResult(selection, add);
        press(selection, "Salbutamol spacer");
        selection.findViewById(R.id.header_button_right).performClick();
        returnResult(refill, selection);
        assertTrue(texts(refill).containsAll(Arrays.asList("Ventolin inhaler", "Salbutamol spacer")));
    }
}
