/*
 * Tests the forgot-password flow from the sign-in screen. An existing account's address, submitted
 * through the header's right button, leads to a confirmation that names it and makes the backend
 * record a code. The confirmation then returns to LoginActivity. An empty address is refused with
 * an error on the field.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** Forgot password, the confirmation, then back to sign-in. */
public class ForgotPasswordTest extends SignInHost {

    @Test
    public void aResetLinkIsSentAndTheConfirmationLeadsToSignIn() {
        createAccount(EMAIL, PASSWORD);
        // submitLogin with empty fields is used here only to reach the sign-in screen and its
        // forgot-password link.
        Activity login = submitLogin("", "");
        click(login, R.id.forgot_password);
        Activity forgot = next();
        ((Input) forgot.findViewById(R.id.forgot_password_email)).setValue(EMAIL);
        headerRight(forgot);
        Activity confirmation = next();
        assertTrue(texts(confirmation).toString(), texts(confirmation).toString().contains(EMAIL));
        // The backend recorded a code for this address, which shows that the request was made.
        assertNotNull(backend.lastCode(EMAIL));
        headerRight(confirmation);
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void anEmptyAddressIsRejectedBeforeAnyRequest() {
        Activity login = submitLogin("", "");
        click(login, R.id.forgot_password);
        Activity forgot = next();
        headerRight(forgot);
        assertEquals(forgot.getString(R.string.error_empty_email), errorOf(forgot.findViewById(R.id.forgot_password_email)).toString());
        // The backend recorded no code for any address, so the empty address was refused before
        // any request.
        assertNull(backend.lastCode());
    }
}
