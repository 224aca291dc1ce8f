/*
 * Sends refills through the delivery options and the refill screen to their confirmations. A
 * pickup of two prescriptions asks for a confirmation that names the count. It then opens the
 * shopping list, whose left header button leads on to the pickup confirmation at the linked
 * pharmacy. A home delivery with the quick-reminder switch turned on reaches the delivery
 * confirmation with the account's address, flags a prescription without refills left, and saves a
 * 30-day schedule. An emptied phone number stops the submit with a field error and no dialog.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** The refill sent for pickup (through the shopping list) or delivery (with a reminder). */
public class RefillTest extends PrescriptionHost {

    @Test
    public void aPickupRefillOffersShoppingThenConfirmsThePickup() {
        Activity options = deliveryOptions("Atorvastatin 20 mg", "Metformin 500 mg");
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        // The refill screen fills in the account's phone number, so the wait covers it along with
        // the prescriptions.
        waitUntil(() -> texts(refill).containsAll(java.util.Arrays.asList("Atorvastatin 20 mg", "Metformin 500 mg", "613-555-0142")));

        refill.findViewById(R.id.refill_submit_button).performClick();
        // The count comes from the prescriptions chosen: two were picked, so the text reads 2.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Send the refill request for 2 prescription(s)?"));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity shopping = next();
        assertEquals(ShoppingActivity.class, shopping.getClass());
        waitUntil(() -> texts(shopping).contains("Cough syrup, 250 mL"));
        // The shopping step is left through the header's left button, which still leads on to the
        // confirmation.
        shopping.findViewById(R.id.header_button_left).performClick();
        Activity confirmation = next();
        assertEquals(PickupConfirmationActivity.class, confirmation.getClass());
        assertTrue(texts(confirmation).contains("Guardian Pharmacy Glebe"));
    }

    @Test
    public void aDeliveryRefillWithTheQuickReminderSchedulesTheNextOnes() {
        Activity options = deliveryOptions("Metformin 500 mg", "Amoxicillin 500 mg");
        // Home delivery is enabled at this pharmacy, unlike a photographed prescription or the
        // pharmacy without a delivery schedule.
        options.findViewById(R.id.delivery_option_home_delivery_radio_button).performClick();
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        waitUntil(() -> refill.findViewById(R.id.refill_quick_reminder_switch).isShown());
        // The switch shows only once the screen has loaded, hence the wait; the click turns the
        // default reminder on.
        refill.findViewById(R.id.refill_quick_reminder_switch).performClick();
        refill.findViewById(R.id.refill_submit_button).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity confirmation = next();
        assertEquals(DeliveryConfirmationActivity.class, confirmation.getClass());
        assertTrue(texts(confirmation).toString(), texts(confirmation).contains("42 Fifth Avenue\nOttawa\nOntario\nK1S 2M3"));
        // a reminder is of no use for a prescription without refills left: the confirmation says so
        assertTrue(confirmation.findViewById(R.id.noRefillsRemainingMessage).isShown());

        Prescription metformin = component().prescriptionApi().getPrescriptions(janeKey, "G1001").toBlocking().first().getBody()
                .stream().filter(p -> p.getDisplayName().equals("Metformin 500 mg")).findFirst().get();
        assertNotNull(metformin.getSchedule());
        // No interval was chosen, so 30 days is what the quick reminder saves by default.
        assertEquals(30, metformin.getSchedule().getFrequencyConfig());
    }

    @Test
    public void aRefillNeedsAPhoneNumber() {
        Activity refill = refillScreen("Atorvastatin 20 mg");
        ((EditText) refill.findViewById(R.id.refill_phone_number_edit_text)).setText("");
        refill.findViewById(R.id.refill_submit_button).performClick();
        // The check runs before any dialog, so the field error is set and the confirmation never
        // opens, as the next line verifies.
        assertEquals(refill.getString(R.string.error_empty_phone), errorOf(refill.findViewById(R.id.refill_phone_number_edit_text)).toString());
        assertTrue(dialogTexts().isEmpty());
    }
}
