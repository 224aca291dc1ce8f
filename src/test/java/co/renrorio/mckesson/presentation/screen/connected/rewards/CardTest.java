/*
 * Checks the two ways the loyalty card's full-screen view opens and closes on a card linked by
 * RewardsHost. A tap on the rewards tab's card opens it, and tapping the card again closes it. A
 * sideways tilt reported by an emulated accelerometer also opens it, and holding the phone upright
 * closes it.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;

import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

/** The loyalty card full screen (CardActivity), by a tap and by tilting the phone (LoyaltyCardViewDelegate). */
public class CardTest extends RewardsHost {

    @Test
    public void tappingTheCardShowsItFullScreenUntilTappedAgain() {
        Activity main = withSeededCard();
        main.findViewById(R.id.rewardsCardView).performClick();
        Activity card = next();
        assertEquals(CardActivity.class, card.getClass());
        // The linked 11-digit number is shown as twelve digits grouped in fours, followed by the
        // 350 points.
        assertEquals(List.of("Card 6012 3456 7897", "350"), texts(card));
        assertNotNull(((ImageView) card.findViewById(R.id.barcodeView)).getDrawable());
        // The full screen asks for landscape whichever way the phone is held.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, card.getRequestedOrientation());
        card.findViewById(R.id.card).performClick();
        assertTrue(card.isFinishing());
    }

    /** The phone's accelerometer, as the host gives it: tilted onto its side, then held upright again. */
    @Test
    public void tiltingThePhoneShowsTheCardAndHoldingItUprightClosesIt() {
        // The accelerometer is added to Robolectric's sensor manager before any screen starts, so
        // the app's screens find it when they register their listeners.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity main = withSeededCard();
        main.findViewById(R.id.rewardsHistoryButton).performClick();
        next();   // any screen opened once a card is stored watches the phone's orientation

        // Gravity of 9.8 along the x axis means the phone lies on its side. This single event is
        // enough to start CardActivity.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {9.8f, 0, 0}).build());
        Activity card = next();
        assertEquals(CardActivity.class, card.getClass());
        assertEquals("Card 6012 3456 7897", texts(card).get(0));
        assertFalse(card.isFinishing());

        // Gravity moved to the y axis means the phone is upright, and this finishes the open card
        // screen.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 9.8f, 0}).build());
        assertTrue(card.isFinishing());
    }
}
