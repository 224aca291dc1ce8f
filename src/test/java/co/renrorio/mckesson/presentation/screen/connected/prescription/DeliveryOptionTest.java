/*
 * Drives the delivery option screen reached through deliveryOptions for a linked prescription:
 * choosing a pickup date and time in a dialog, closing that dialog after a rotation, building
 * periods for a pharmacy that closes at 23:59, and home delivery to an edited address. Dialogs are
 * found through ShadowDialog as the latest one shown. The home delivery test follows the confirm
 * button to the refill screen, then reads the account back through the app's API client to see
 * that the new street was saved.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.schedule.DateTimeSchedule;
import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;

import com.guardianpharmacy.android.R;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/** Pickup at a chosen time, or home delivery to an edited address in one of the pharmacy's slots. */
public class DeliveryOptionTest extends PrescriptionHost {

    @Test
    public void aPickupTimeIsChosenFromThePharmacyHours() {
        Activity options = deliveryOptions("Atorvastatin 20 mg");
        TextView pickup = options.findViewById(R.id.delivery_option_pickup_time_text_view);
        pickup.performClick();
        // The dialog is waited for rather than assumed, since it is found as the latest dialog and
        // must already be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner dates = dialog.findViewById(R.id.pickup_date_spinner);
        dates.setSelection(1);
        waitUntil(() -> true);
        Spinner times = dialog.findViewById(R.id.pickup_time_spinner);
        times.setSelection(2);
        waitUntil(() -> true);
        dialog.findViewById(R.id.pickup_time_ok).performClick();
        // The pickup label joins the chosen date and time with " at ".
        assertEquals(dates.getSelectedItem() + " at " + times.getSelectedItem(), pickup.getText().toString());
    }

    @Test
    public void aTurnedPickupSheetCloses() {
        Activity options = deliveryOptions("Atorvastatin 20 mg");
        options.findViewById(R.id.delivery_option_pickup_time_text_view).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // After the rotation the dialog is looked up again, and its OK button must still close it.
        rotate();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pickup_time_ok).performClick();
        waitUntil(() -> !sheet.isShowing());
    }

    /** A pharmacy open until 23:59 offers times up to its closing; the 30-minute steps never ended. */
    @Test
    public void pickupTimesOfAPharmacyOpenUntilMidnightEndAtItsClosing() throws Exception {
        // A daemon thread keeps a schedule computation that never ends from holding up the JVM,
        // and the 20-second get turns such a hang into a failed test.
        ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        });
        // A single Monday from 09:00 to 23:59 and no holidays.
        DateTimeSchedule schedule = worker.submit(() -> DateTimeSchedule.from(LocalDateTime.now(),
                Collections.singletonList(new PharmacySchedule(DayOfWeek.MONDAY, "09:00", "23:59")),
                Collections.<PharmacyHolidaySchedule>emptyList())).get(20, TimeUnit.SECONDS);
        // The first period has to end exactly at 23:59, the pharmacy's closing.
        assertEquals(LocalTime.of(23, 59), schedule.getDateTimePeriods().get(0).getEndTime());
    }

    @Test
    public void homeDeliveryGoesToTheEditedAddressInASlotOfTheSchedule() {
        Activity options = deliveryOptions("Atorvastatin 20 mg");
        options.findViewById(R.id.delivery_option_home_delivery_radio_button).performClick();
        EditText street = options.findViewById(R.id.delivery_option_address_edit_text);
        // The street field starts out filled from the patient's account.
        assertEquals("42 Fifth Avenue", street.getText().toString());
        Spinner slots = options.findViewById(R.id.delivery_time_spinner);
        String slot = (String) slots.getSelectedItem();
        // The preselected slot lies between 1:00 PM and 5:00 PM.
        assertTrue(slot, slot.contains(" between 1:00 PM and 5:00 PM"));

        // The address is edited after the edit link is tapped, then the right header button
        // confirms the choice.
        options.findViewById(R.id.delivery_option_edit_address_text_view).performClick();
        street.setText("100 Bank Street");
        options.findViewById(R.id.header_button_right).performClick();
        Activity refill = next();
        assertEquals(RefillPrescriptionActivity.class, refill.getClass());
        // The refill screen shows the address on four lines joined by newlines, and the chosen
        // slot.
        waitUntil(() -> texts(refill).contains("100 Bank Street\nOttawa\nOntario\nK1S 2M3") && texts(refill).contains(slot));
        // The account is polled because the new street is saved only after the screen change.
        waitUntil(() -> "100 Bank Street".equals(
                component().accountApi().getAccount().toBlocking().first().getBody().getPatient().getAddress()));
    }
}
