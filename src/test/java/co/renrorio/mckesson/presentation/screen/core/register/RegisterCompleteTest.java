/*
 * Opens the registration done screen directly through the Henson navigation builder and presses
 * each of its two buttons. Both lead to MainActivity: the first on the empty prescriptions list,
 * the second on the pharmacy view with no pharmacy chosen.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The done screen the wizard ends on leads to the prescriptions or to the pharmacy. */
public class RegisterCompleteTest extends RegistrationHost {

    private Activity pressOnDoneScreen(int button) {
        // The done screen is started by itself, not at the end of the wizard, so the test signs in
        // an account first.
        Activity done = start(Henson.with(RuntimeEnvironment.getApplication()).gotoRegisterCompleteActivity().build());
        assertTrue(texts(done).toString(), texts(done).contains("Your account is ready."));
        done.findViewById(button).performClick();
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        waitUntil(() -> true);
        return main;
    }

    @Test
    public void theDoneScreenLeadsToPrescriptionsOrToThePharmacy() {
        createAccount("ann@example.com", "secret12");
        signIn("ann@example.com", "secret12");
        // A fresh account has no prescriptions, so the empty-list message shows.
        Activity prescriptions = pressOnDoneScreen(R.id.register_primary_button);
        assertTrue(texts(prescriptions).toString(), texts(prescriptions).contains("No prescriptions yet."));
        // A second done screen is started for the other button.
        Activity pharmacy = pressOnDoneScreen(R.id.register_secondary_button);
        assertTrue(texts(pharmacy).toString(), texts(pharmacy).contains("You have not chosen a pharmacy yet."));
    }
}
