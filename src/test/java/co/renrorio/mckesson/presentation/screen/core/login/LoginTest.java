/*
 * Signs in against the backend and checks three outcomes. A correct password reaches the main
 * screen with the account's email in the account provider. A wrong password shows a dialog and
 * leaves the login screen open. Empty email and password fields show errors on both.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/**
 * Sign in by email and password (PreLoginUseCase, LoginUseCase, GetAccountUseCase through
 * Retrofit and OkHttp against the backend stand-in).
 */
public class LoginTest extends AppHost {

    @Test
    public void signInReachesTheMainScreenWithTheAccount() {
        createAccount("jean@example.com", "secret12");
        Activity main = signIn("jean@example.com", "secret12");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("jean@example.com", component().accountProvider().provide().getEmail());
    }

    @Test
    public void aWrongPasswordIsShownAndKeepsTheLoginScreen() {
        createAccount("jean@example.com", "secret12");
        Activity login = submitLogin("jean@example.com", "wrong-password");
        // The error dialog appears only once the failed request returns, so the test waits for any
        // dialog text first.
        waitUntil(() -> !dialogTexts().isEmpty());
        assertEquals("The user name or password is incorrect.", dialogTexts().get(0));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRejectedBeforeAnyRequest() {
        Activity login = submitLogin("", "");
        // Both errors show together, so validation checks every field instead of stopping at the
        // first.
        assertEquals(login.getString(R.string.error_empty_email), errorOf(login.findViewById(R.id.login_email)).toString());
        assertEquals(login.getString(R.string.error_empty_password), errorOf(login.findViewById(R.id.login_password)).toString());
    }
}
