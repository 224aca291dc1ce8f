/*
 * Checks the headers the app's API client puts on requests and how the sign-in screen reports
 * server answers, using SignInHost helpers against a local test backend that records each
 * request's headers, can demand a minimum app version and can be stopped. Replies arrive
 * asynchronously, so the tests wait for dialog text before asserting.
 */
package co.renrorio.mckesson.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import co.renrorio.mckesson.presentation.screen.SignInHost;

import com.guardianpharmacy.android.R;
import com.sun.net.httpserver.Headers;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The API client's headers, the outdated-app dialog, errors shown as their messages. */
public class ServerAnswersTest extends SignInHost {

    @Test
    public void everyCallCarriesTheAppHeadersAndTheBearerToken() {
        signedIn();
        // These are the headers of the last "account" request, which signedIn has already made
        // while reaching the main screen.
        Headers sent = backend.lastHeaders("account");
        assertEquals("Android/3.7.1", sent.getFirst("X-App"));
        assertEquals("en", sent.getFirst("Accept-Language"));
        assertEquals("D", sent.getFirst("X-Source"));
        assertEquals("G", sent.getFirst("X-Banner"));
        // The offset must look like "+05:00" or "-04:00"; the actual header value is the failure
        // message, so a mismatch shows what was sent.
        assertTrue(sent.getFirst("X-Timezone"), sent.getFirst("X-Timezone").matches("[+-]\\d\\d:\\d\\d"));
        // The expected token comes from the active session, so the header must carry the token
        // that sign-in stored.
        assertEquals("Bearer " + component().sessionRepository().getActive().getAccessToken(), sent.getFirst("Authorization"));
    }

    @Test
    public void anOutdatedAppIsBlockedByADialogThatCannotBeClosed() {
        createAccount(EMAIL, PASSWORD);
        // A minimum of "4.0" is above the app's own 3.7.1 (as sent in X-App), so the login answer
        // refuses the app.
        backend.setMinAppVersion("4.0");
        Activity login = submitLogin(EMAIL, PASSWORD);
        waitUntil(() -> !dialogTexts().isEmpty());
        assertEquals(login.getString(R.string.dialog_blocking_outdated_app), dialogTexts().get(0));
        Dialog dialog = shownDialog();
        // Not cancelable: back or an outside tap cannot dismiss it, so the outdated app stays
        // blocked.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void withoutAConnectionSignInSaysSo() {
        // With the backend stopped, the login request cannot connect, and the dialog must show the
        // no-connection message rather than a generic error.
        backend.stop();
        Activity login = submitLogin(EMAIL, PASSWORD);
        waitUntil(() -> !dialogTexts().isEmpty());
        assertEquals(login.getString(R.string.exception_message_no_connection), dialogTexts().get(0));
    }
}
