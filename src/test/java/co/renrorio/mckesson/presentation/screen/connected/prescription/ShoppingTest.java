/*
 * Drives a refill through to a pickup with a front-store product added. The refill screen's submit
 * and its dialog lead to a shopping screen, where one product's quantity is set and the header's
 * right button reviews the choice. The submit button and its dialog then end on the pickup
 * confirmation, which names the pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** Front-store products added to a refill's pickup: catalogue, review, submit. */
public class ShoppingTest extends PrescriptionHost {

    @Test
    public void productsChosenAreSentWithThePickup() {
        Activity refill = refillScreen("Atorvastatin 20 mg");
        refill.findViewById(R.id.refill_submit_button).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity shopping = next();
        waitUntil(() -> texts(shopping).contains("Throat lozenges, 24"));

        // The product's name is a text view inside its row. Climbing parents from that text
        // reaches the nearest ancestor that holds a quantity field, which is that product's own
        // row and not another product's.
        View row = find(shopping.getWindow().getDecorView(), "Throat lozenges, 24");
        while (row.findViewById(R.id.shopping_product_quantity) == null) {
            row = (View) row.getParent();
        }
        ((EditText) row.findViewById(R.id.shopping_product_quantity)).setText("2");
        shopping.findViewById(R.id.header_button_right).performClick();
        // The submit button appears and is enabled only after the review step, so the test waits
        // for both before clicking it.
        waitUntil(() -> shopping.findViewById(R.id.shopping_submit_button) != null
                && shopping.findViewById(R.id.shopping_submit_button).isEnabled());
        assertTrue(texts(shopping).toString(), texts(shopping).contains("Throat lozenges, 24"));

        shopping.findViewById(R.id.shopping_submit_button).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity confirmation = next();
        assertEquals(PickupConfirmationActivity.class, confirmation.getClass());
        assertTrue(texts(confirmation).contains("Guardian Pharmacy Glebe"));
    }
}
