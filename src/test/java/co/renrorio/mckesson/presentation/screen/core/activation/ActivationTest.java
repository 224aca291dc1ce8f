/*
 * Starts the activation carousel from an explicit intent, then checks that the skip button moves
 * it page by page to its end and then closes it.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import co.renrorio.mckesson.presentation.screen.SignInHost;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** ActivationActivity: no screen of the app starts it; it is declared and runs from an intent naming it. */
public class ActivationTest extends SignInHost {

    @Test
    public void theDeclaredCarouselSkipsToItsEndAndCloses() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActivationActivity.class.getName());
        // resolveActivity returns a result only when the manifest declares the activity, so this
        // checks the declaration before starting it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        Activity activation = start(intent);
        ViewPager pager = activation.findViewById(R.id.activation_view_pager);
        click(activation, R.id.activation_skip);
        click(activation, R.id.activation_skip);
        // Two skips move the pager from page 0 to page 2, the last page. There the done label
        // shows and the screen stays open.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(texts(activation).contains(activation.getString(R.string.activation_done)));
        assertFalse(activation.isFinishing());
        // On the last page, the same skip button finishes the activity instead of moving to
        // another page.
        click(activation, R.id.activation_skip);
        assertTrue(activation.isFinishing());
    }
}
