/*
 * Launches signed out with accepted terms, then walks the main screen's guest views: each tab
 * shows a guest message, and its buttons ask for the login or registration screen. nextScreen only
 * reads the requested intent without starting it, so the main screen stays current and can be
 * clicked again.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.SignInHost;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** A guest's tabs invite to sign in or to create an account. */
public class GuestTest extends SignInHost {

    @Test
    public void aGuestsTabsLeadToSignInAndToRegistration() {
        termsAcceptedAt("2024-01-15T00:00:00Z");
        launch();
        Activity main = next();
        // The pharmacy guest message is shown before any tab is clicked; the joined texts are the
        // failure message.
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.anonymous_pharmacy_message)));
        click(main, R.id.prescriptionsTabButton);
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.anonymous_prescription_message)));
        click(main, R.id.anonymous_sign_in);
        assertEquals("LoginActivity", nextScreen());
        // The create-account button is clicked only after moving to the notifications tab.
        click(main, R.id.notificationsTabButton);
        click(main, R.id.anonymous_create_account);
        assertEquals("RegisterActivity", nextScreen());
    }
}
