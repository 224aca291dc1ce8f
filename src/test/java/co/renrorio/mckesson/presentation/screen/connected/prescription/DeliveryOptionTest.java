package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** P5: pickup at a chosen time, or home delivery to an edited address in one of the pharmacy's slots. */
public class DeliveryOptionTest extends PrescriptionHost {

    @Test
    public void aPickupTimeIsChosenFromThePharmacyHours() {
        Activity options = deliveryOptions("Atorvastatin 20 mg");
        TextView pickup = options.findViewById(R.id.delivery_option_pickup_time_text_view);
        pickup.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner dates = dialog.findViewById(R.id.pickup_date_spinner);
        dates.setSelection(1);
        waitUntil(() -> true);
        Spinner times = dialog.findViewById(R.id.pickup_time_spinner);
        times.setSelection(2);
        waitUntil(() -> true);
        dialog.findViewById(R.id.pickup_time_ok).performClick();
        assertEquals(dates.getSelectedItem() + " at " + times.getSelectedItem(), pickup.getText().toString());
    }

    @Test
    public void homeDeliveryGoesToTheEditedAddressInASlotOfTheSchedule() {
        Activity options = deliveryOptions("Atorvastatin 20 mg");
        options.findViewById(R.id.delivery_option_home_delivery_radio_button).performClick();
        EditText street = options.findViewById(R.id.delivery_option_address_edit_text);
        assertEquals("42 Fifth Avenue", street.getText().toString());
        Spinner slots = options.findViewById(R.id.delivery_time_spinner);
        String slot = (String) slots.getSelectedItem();
        assertTrue(slot, slot.contains(" between 1:00 PM and 5:00 PM"));

        options.findViewById(R.id.delivery_option_edit_address_text_view).performClick();
        street.setText("100 Bank Street");
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        assertEquals(RefillPrescriptionActivity.class, refill.getClass());
        waitUntil(() -> texts(refill).contains("100 Bank Street\nOttawa\nOntario\nK1S 2M3") && texts(refill).contains(slot));
        waitUntil(() -> "100 Bank Street".equals(
                component().accountApi().getAccount().toBlocking().first().getBody().getPatient().getAddress()));
    }
}
