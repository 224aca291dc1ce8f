package co.renrorio.mckesson.presentation.screen.connected.account.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.SaveMFAPhoneRequest;
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** S5: the sign-in code by phone, "try email instead" with a resent code, and the lock-out. */
public class MfaSignInTest extends SignInHost {

    private static final String PHONE = "+15551234567";

    /** An account whose codes go by text message, set up as its edit screen does, then signed out. */
    @Before
    public void phoneAccount() {
        signedIn();
        AccountApi api = component().accountApi();
        api.saveMFAPhone(new SaveMFAPhoneRequest(PHONE)).toBlocking().first();
        api.validatePhone(new ValidateMFARequest(backend.lastCode(PHONE), "device", false, "Test phone")).toBlocking().first();
        component().sessionRepository().unregister();
        submitLogin(EMAIL, PASSWORD);
    }

    @Test
    public void theCodeSentByTextMessageSignsIn() {
        Activity verify = next();
        assertEquals(VerifyPhoneActivity.class, verify.getClass());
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
    public void fiveWrongCodesLockTheCodeOut() {
        Activity verify = next();
        ((Input) verify.findViewById(R.id.code)).setValue(backend.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        for (int attempt = 1; attempt <= 5; attempt++) {
            ShadowDialog.reset();
            headerRight(verify);
            waitUntil(() -> !dialogTexts().isEmpty());
        }
        assertEquals("Too many wrong codes. Try again in a few minutes.", dialogTexts().get(0));
        // even a right code sent by email is refused while the lock-out lasts
        click(verify, R.id.tryAnotherMethodButton);
        Activity email = next();
        ShadowDialog.reset();
        enterCode(email, backend.lastCode(EMAIL));
        waitUntil(() -> !dialogTexts().isEmpty());
        assertEquals("Too many wrong codes. Try again in a few minutes.", dialogTexts().get(0));
    }
}
