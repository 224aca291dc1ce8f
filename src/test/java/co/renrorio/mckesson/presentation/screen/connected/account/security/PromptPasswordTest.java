/*
 * Tests the fifteen-minute inactivity prompt and the paths that lead to it.
 * afterFifteenIdleMinutes first waits for the app's background jobs to drain, then advances the
 * main looper fifteen minutes and returns the screen that started. The tests sign in again by
 * password with the email code, and by fingerprint on a trusted device. They show that a timeout
 * while paused prompts only on resume, that signing out leaves a guest, and that a guest is never
 * prompted. The last two check that an expired token or a 403 answer opens the prompt.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.CheckBox;

import co.renrorio.mckesson.data.executor.JobExecutor;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.reflect.Field;
import java.security.Security;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The 15-minute inactivity prompt, signing in again there by password or fingerprint, signing
 * out, an expired token or a 403 sending the person to the same prompt.
 */
public class PromptPasswordTest extends SignInHost {

    /** The host's clock moves 15 minutes; the session timer runs out. */
    private static Activity afterFifteenIdleMinutes() {
        // Order matters: jobs drain first, and only then does the clock jump.
        backgroundJobsEnded();
        // idleFor runs every main-looper task due within the fifteen minutes, including the
        // session timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        return next();
    }

    /**
     * Waits until the app's use cases have ended on their threads: a call answered after the clock
     * moved (the main screen's message count) would restart the session timer, as each call does.
     */
    private static void backgroundJobsEnded() {
        try {
            // Reaches the executor's private pool by its field name; if the field is renamed, the
            // lookup fails and the test stops with an AssertionError.
            Field pool = JobExecutor.class.getDeclaredField("threadPoolExecutor");
            pool.setAccessible(true);
            ThreadPoolExecutor jobs = (ThreadPoolExecutor) pool.get(component().threadExecutor());
            // Both conditions are needed: no job running and none queued that could start later.
            waitUntil(() -> jobs.getActiveCount() == 0 && jobs.getQueue().isEmpty());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void afterFifteenIdleMinutesThePasswordSignsInAgain() {
        signedIn();
        Activity prompt = afterFifteenIdleMinutes();
        assertEquals(PromptPasswordActivity.class, prompt.getClass());
        // The prompt is prefilled with the signed-in email.
        assertEquals(EMAIL, ((Input) prompt.findViewById(R.id.prompt_password_email_input)).getValue());
        ((Input) prompt.findViewById(R.id.prompt_password_password_input)).setValue(PASSWORD);
        click(prompt, R.id.prompt_password_continue);
        // Signing in by password here still asks for the emailed code, read from backend.
        enterCode(next(), backend.lastCode(EMAIL));
        assertEquals(MainActivity.class, next().getClass());
        assertNotNull(component().sessionRepository().getActive());
    }

    @Test
    public void aTimeoutWhileTheAppIsAwayAsksOnReturn() {
        Activity main = signedIn();
        Instrumentation host = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // The main screen is paused through the instrumentation before the clock moves, so the
        // timeout happens while the app is away.
        host.callActivityOnPause(main);
        backgroundJobsEnded();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // Nothing may start while the app is paused.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Resuming after the timeout is what starts the prompt.
        host.callActivityOnResume(main);
        assertEquals("PromptPasswordActivity", nextScreen());
    }

    @Test
    public void aFingerprintSignsInAgainOnATrustedDevice() {
        // the device: a sensor with one finger enrolled, a secure lock screen, its keystore
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // Registers AndroidKeyStoreProvider with java.security so the app's keystore lookups
        // resolve when run on the JVM.
        Security.addProvider(new AndroidKeyStoreProvider());

        createAccount(EMAIL, PASSWORD);
        submitLogin(EMAIL, PASSWORD);
        Activity verify = next();
        ((CheckBox) verify.findViewById(R.id.trustDevice)).setChecked(true);
        // The trust box is ticked before the code is entered, which makes this the trusted device
        // the test needs.
        enterCode(verify, backend.lastCode(EMAIL));
        next();
        Activity prompt = afterFifteenIdleMinutes();
        click(prompt, R.id.prompt_password_fingerprint_button);
        // The shadow reports a successful match, after which the prompt must finish with an active
        // session.
        sensor.authenticationSucceeds();
        waitUntil(prompt::isFinishing);
        assertNotNull(component().sessionRepository().getActive());
    }

    @Test
    public void signingOutLeavesAGuestOnThePharmacyTab() {
        Activity main = signedIn();
        click(main, R.id.moreTabButton);
        click(main, R.id.more_options_account_button);
        Activity account = next();
        // Sign-out from the account screen goes through the prompt screen, whose own sign-out
        // button ends the session.
        click(account, R.id.account_sign_out);
        Activity prompt = next();
        click(prompt, R.id.prompt_password_sign_out);
        Activity guest = next();
        assertEquals(MainActivity.class, guest.getClass());
        assertNull(component().sessionRepository().getActive());
        // Signing out also clears the push device key.
        assertNull(component().notificationRepository().getDeviceKey());
        assertTrue(texts(guest).toString(), texts(guest).contains(guest.getString(R.string.anonymous_pharmacy_message)));
    }

    @Test
    public void aGuestIsNeverAskedForAPassword() {
        // With terms accepted and no account, launch leads to the main screen as a guest.
        termsAcceptedAt("2024-01-15T00:00:00Z");
        launch();
        Activity main = next();
        click(main, R.id.moreTabButton);
        click(main, R.id.more_options_faq_button);
        next();
        // A guest idling fifteen minutes on the FAQ screen must start no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenAsksForThePassword() {
        Activity main = signedIn();
        SessionRepository sessions = component().sessionRepository();
        // The session is round-tripped through Gson JSON so that only its .expires property
        // changes, set to a date in the past.
        JsonObject json = new Gson().toJsonTree(sessions.getActive()).getAsJsonObject();
        json.addProperty(".expires", "2020-01-01T00:00:00Z");
        // register replaces the active session with the expired copy, which the notifications
        // tab's call then runs into.
        sessions.register(new Gson().fromJson(json, Session.class));
        click(main, R.id.notificationsTabButton);
        assertEquals("PromptPasswordActivity", nextScreen());
    }

    @Test
    public void aCallRefusedWith403AsksForThePassword() {
        Activity main = signedIn();
        // a sign-in from this device whose code was never entered
        component().sessionRepository().register(component().accountApi()
                .login(EMAIL, PASSWORD, "password", "device").toBlocking().first());
        // The notifications call made with this unconfirmed sign-in's token is refused with 403,
        // which must open the prompt.
        click(main, R.id.notificationsTabButton);
        assertEquals("PromptPasswordActivity", nextScreen());
    }
}
