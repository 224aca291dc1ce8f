/*
 * Sends a photographed prescription for pickup and checks that it reached the pharmacy. The flow
 * runs photo, delivery options, then the fill form with its reminder dialog, birth date picker and
 * instructions, then submission, each dialog answered with its positive button before going on.
 * The last check reads the patient's history at G1001 through the API client, whose first entry
 * must be the fill.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import co.renrorio.mckesson.data.model.account.HistoryAction;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The photographed prescription sent for pickup with the birth date and instructions. */
public class FillPrescriptionTest extends PrescriptionHost {

    @Test
    public void theFillIsSentAndConfirmed() {
        Activity photo = photographPrescription();
        photo.findViewById(R.id.choose_delivery_method_button).performClick();
        Activity options = next();
        // The pickup time is filled in asynchronously, so the test waits for it before confirming.
        waitUntil(() -> ((TextView) options.findViewById(R.id.delivery_option_pickup_time_text_view)).length() > 0);
        options.findViewById(R.id.header_button_right).performClick();

        Activity fill = next();
        // Opening the fill form shows a reminder dialog first, which must be accepted before the
        // form can be used.
        assertTrue(dialogTexts().contains(fill.getString(R.string.prescriptions_fill_reminder_message)));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        fill.findViewById(R.id.birth_date_edit_text).performClick();
        // The date picker and its confirm button are waited for before being pressed.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> true);
        // Confirming the picker without changing it keeps the birth date it was opened on.
        assertEquals("April 17, 1982", ((TextView) fill.findViewById(R.id.birth_date_edit_text)).getText().toString());
        ((TextView) fill.findViewById(R.id.special_instructions_text_view)).setText("Generic if possible");

        fill.findViewById(R.id.submit_prescription_button).performClick();
        // Submitting asks for confirmation, and only the positive answer sends the fill.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity confirmation = next();
        assertEquals(FillConfirmationActivity.class, confirmation.getClass());
        assertTrue(texts(confirmation).toString(), texts(confirmation).contains("Guardian Pharmacy Glebe"));

        // The first history entry is the one just sent.
        HistoryAction sent = component().accountApi().getHistory(janeKey, "G1001").toBlocking().first().getBody().get(0);
        assertEquals("fill", sent.action);
    }
}
