/*
 * Checks the sign-in code flow for an account whose codes go to a phone. The @Before step signs
 * in, then saves and validates the phone with the code read from backend. It clears the session
 * and submits the email and password again, so each test starts on the phone code screen. From
 * there the tests sign in with the texted code, switch to email and use a resent code, rotate both
 * code screens, and send wrong codes until the lock-out.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.SaveMFAPhoneRequest;
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest;
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;

import com.guardianpharmacy.android.R;

import org.junit.Before;
import org.junit.Test;

/** The sign-in code by phone, "try email instead" with a resent code, and the lock-out. */
public class MfaSignInTest extends SignInHost {

    private static final String PHONE = "+15551234567";

    /** An account whose codes go by text message, set up as its edit screen does, then signed out. */
    @Before
    public void phoneAccount() {
        signedIn();
        AccountApi api = component().accountApi();
        api.saveMFAPhone(new SaveMFAPhoneRequest(PHONE)).toBlocking().first();
        // Each call is blocked on, so the phone is saved before its code is read and validated.
        api.validatePhone(new ValidateMFARequest(backend.lastCode(PHONE), "device", false, "Test phone")).toBlocking().first();
        // Clears the active session so that submitLogin starts from a signed-out state.
        component().sessionRepository().unregister();
        submitLogin(EMAIL, PASSWORD);
    }

    @Test
    public void theCodeSentByTextMessageSignsIn() {
        Activity verify = next();
        assertEquals(VerifyPhoneActivity.class, verify.getClass());
        // The mask keeps +1555 and the last two digits: +15551234567 becomes +1555XXXXX67.
        assertTrue(texts(verify).toString(), texts(verify).contains("+1555XXXXX67"));
        enterCode(verify, backend.lastCode(PHONE));
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void tryEmailInsteadThenAResentCodeSignsIn() {
        Activity phone = next();
        click(phone, R.id.tryAnotherMethodButton);
        Activity email = next();
        assertEquals(VerifyEmailActivity.class, email.getClass());
        click(email, R.id.resendButton);
        waitUntil(() -> dialogTexts().contains(email.getString(R.string.mfa_code_resent_message)));
        enterCode(email, backend.lastCode(EMAIL));
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void turnedCodeScreensStillSignIn() {
        next();
        Activity phone = rotate();
        assertTrue(texts(phone).toString(), texts(phone).contains("+1555XXXXX67"));
        click(phone, R.id.tryAnotherMethodButton);
        next();
        Activity email = rotate();
        enterCode(email, backend.lastCode(EMAIL));
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void aCodeAnsweredWithTheLockOutShowsIt() {
        Activity verify = next();
        ValidateMFAResponse answer;
        // Wrong codes go straight to the API until the answer stops being MFA_INVALID; the answer
        // that ends the loop must be MFA_LOCKED.
        do {
            answer = component().accountApi().validateToken(new ValidateMFARequest("wrong", "device", false, "Test phone")).toBlocking().first().getBody();
        } while ("MFA_INVALID".equals(answer.getErrorCode()));
        assertEquals("MFA_LOCKED", answer.getErrorCode());
        // Even the right code is refused now, and the first dialog text must equal the server's
        // lock-out message.
        enterCode(verify, backend.lastCode(PHONE));
        waitUntil(() -> !dialogTexts().isEmpty());
        assertEquals(answer.getMessage(), dialogTexts().get(0));
    }
}
