/*
 * Drives the prescription-photo screen through the shared host: photographPrescription grants the
 * camera permission, answers the capture intent with a JPEG written behind the requested Uri, and
 * waits for the delivery-method button, after which the tests follow that Uri onward. One test
 * checks that the photo reaches the delivery options, where only pickup is offered. Another
 * cancels a retake and checks that the first Uri is still passed on. The third opens the screen
 * without a photo and finds the button disabled.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A paper prescription photographed with the device's camera app. */
public class PrescriptionPhotoTest extends PrescriptionHost {

    @Test
    public void thePhotoTakenGoesOnToPickup() {
        Activity photo = photographPrescription();
        assertTrue(photo.findViewById(R.id.retake_photo_text_view).isShown());
        assertFalse(photo.findViewById(R.id.take_photo_text_view).isShown());

        photo.findViewById(R.id.choose_delivery_method_button).performClick();
        Activity options = next();
        assertEquals(PrescriptionsDeliveryOptionActivity.class, options.getClass());
        // The photo Uri is found by value, taking the first extra of any key that is a Uri, so the
        // check does not depend on the extra's name; it compares against null if there is none.
        assertEquals(cameraOutput, options.getIntent().getExtras().keySet().stream()
                .map(key -> options.getIntent().getExtras().get(key)).filter(value -> value instanceof Uri).findFirst().orElse(null));
        // a new prescription is picked up, never delivered
        waitUntil(() -> texts(options).contains("Guardian Pharmacy Glebe"));
        assertFalse(options.findViewById(R.id.delivery_option_home_delivery_radio_button).isEnabled());
    }

    @Test
    public void aCancelledRetakeKeepsThePhotoTaken() {
        Activity photo = photographPrescription();
        photo.findViewById(R.id.retake_photo_text_view).performClick();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A cancelled result carries no new image, so the screen must keep the Uri from the first
        // capture; the next check reads it from the named extra.
        shadowOf(photo).receiveResult(camera, Activity.RESULT_CANCELED, null);
        photo.findViewById(R.id.choose_delivery_method_button).performClick();
        assertEquals(cameraOutput, next().getIntent().getParcelableExtra("prescriptionPhotoUri"));
    }

    @Test
    public void withoutAPhotoTheDeliveryMethodWaits() {
        prescriptionsTab().findViewById(R.id.prescriptions_fab).performClick();
        // No camera result was ever delivered here, so the delivery-method button must stay
        // disabled.
        assertFalse(next().findViewById(R.id.choose_delivery_method_button).isEnabled());
    }
}
