/*
 * Exercises the messages inbox as a linked, signed-in user. The tests read the backend's stored
 * inbox JSON back to check read, dismissed and action-log state. Each test seeds what it needs (a
 * schedule, a refill or a loyalty card) and opens the inbox, waiting for a message title. It then
 * uses act to press an action on a message row and next to take the activity that action started.
 * Assertions check the screen class, the visible texts, the HTML loaded into a WebView or a
 * barcode bitmap.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.screen.connected.ConnectedHost;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.details.generic.MessageDetailsGenericActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/** The messages tab and what a person does with a message (GET/PATCH messages, the action log). */
public class MessagesTest extends ConnectedHost {

    private static final String WELCOME = "Welcome, Jane!";

    @Test
    public void theInboxMarksMessagesReadAndDismissesThem() {
        Activity main = signInLinked();
        openInbox(main, WELCOME);
        // Opening the inbox should mark the messages read on the backend, so the test waits until
        // no "is_read":false remains in the stored inbox.
        waitUntil(() -> !backend.inbox(EMAIL).contains("\"is_read\":false"));
        act(main, WELCOME, "Dismiss");
        // Both the dismissed flag and a single log entry must appear. The entry records the
        // dismiss action with is_detail false, because it was taken from the list; an action from
        // a details screen logs true, as in the schedule test below.
        waitUntil(() -> backend.inbox(EMAIL).contains("\"dismissed\":true")
                && backend.inbox(EMAIL).contains("\"log\":[{\"action\":\"dismiss\",\"is_detail\":false}]"));
        // Once dismissed, the message no longer has a row in the list.
        assertNull(row(main, WELCOME));
    }

    @Test
    public void refillAutoRefillAndGenericMessagesShowTheirDetails() {
        Activity main = signInLinked();
        // The schedule and the refill seed the automatic-refill and refill-request messages that
        // this test opens.
        schedule(Schedule.ActionType.AUTO_REFILL, 0);
        refill(1);
        openInbox(main, "Your refill request");

        act(main, "Your refill request", "View details");
        Activity refill = next();
        assertEquals(MessageDetailActivity.class, refill.getClass());
        // The refill details show the drug, a price and the pharmacy.
        assertTrue(texts(refill).toString(), texts(refill).containsAll(List.of("Metformin 500 mg", "9.80", "Guardian Pharmacy Glebe")));
        // the pickup at 15:30 shows its hour in 12-hour form
        assertTrue(texts(refill).toString(), texts(refill).stream().anyMatch(t -> t.endsWith(" - 3 PM")));

        act(main, "Your automatic refill", "View details");
        Activity autoRefill = next();
        assertTrue(texts(autoRefill).toString(), texts(autoRefill).containsAll(List.of("Guardian Pharmacy Glebe", "Edit schedule")));
        // Only the "Scheduled on " prefix is checked; the date that follows it is not asserted.
        assertTrue(texts(autoRefill).stream().anyMatch(t -> t.startsWith("Scheduled on ")));

        act(main, WELCOME, "Read more");
        Activity generic = next();
        assertEquals(MessageDetailsGenericActivity.class, generic.getClass());
        WebView page = generic.findViewById(R.id.webview);
        // The generic message body is HTML loaded into the WebView with a base URL. The shadow
        // records the last such load, so its data can be checked.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("<b>Welcome, Jane!</b>"));
    }

    @Test
    public void refillNowAndEditScheduleOpenTheirScreens() {
        Activity main = signInLinked();
        schedule(Schedule.ActionType.REMINDER, 1);
        schedule(Schedule.ActionType.AUTO_REFILL, 0);
        openInbox(main, "We will remind you");

        act(main, "We will remind you", "Refill now");
        // Refill now opens the refill screen, which then starts the delivery option screen, so two
        // next() calls follow each other.
        assertEquals(RefillPrescriptionActivity.class, next().getClass());
        Activity delivery = next();   // the refill asks first how to get the prescription
        assertEquals(PrescriptionsDeliveryOptionActivity.class, delivery.getClass());
        assertTrue(texts(delivery).toString(), texts(delivery).containsAll(List.of("Pickup", "Delivery")));

        act(main, "Your automatic refill", "View details");
        Activity details = next();
        click(details, "Edit schedule");
        Activity preferences = next();
        assertEquals(RefillPreferencesActivity.class, preferences.getClass());
        assertTrue(texts(preferences).toString(), texts(preferences).contains("ATORVASTATIN 20MG TAB"));
        // Opening the schedule editor from a detail screen logs this action with is_detail true,
        // unlike the dismiss taken from the list.
        waitUntil(() -> backend.inbox(EMAIL).contains("{\"action\":\"edit_refill_schedule_autorefillreminder\",\"is_detail\":true}"));
    }

    @Test
    public void aVoucherMessageShowsTheVoucherWithItsBarcode() {
        Activity main = signInLinked();
        // The loyalty card is added through the API, blocking until it completes, before the inbox
        // is opened and the voucher message is awaited.
        component().loyaltyApi().addLoyaltyCard(PHARMACY, "60123456789").toBlocking().first();
        openInbox(main, "You have a voucher");

        act(main, "You have a voucher", "View voucher");
        Activity voucher = next();
        assertEquals(VoucherDetailsActivity.class, voucher.getClass());
        assertTrue(texts(voucher).toString(), texts(voucher).containsAll(List.of("$10 off your next purchase", "V-10001")));
        // The barcode view must hold a bitmap drawable with a non-null bitmap, showing that the
        // voucher's barcode was rendered.
        assertNotNull(((BitmapDrawable) ((ImageView) voucher.findViewById(R.id.barcode)).getDrawable()).getBitmap());
    }
}
