/*
 * Drives the app from its launcher intent and checks where start-up routes it. The splash screen
 * is asked for first. After that, routing depends on device state: the terms screen when the
 * stored acceptance date is older than the current terms, registration when a step is saved, and
 * otherwise the main screen. termsAcceptedAt writes the acceptance date; 2024-01-15 matches the
 * terms, while 2023-06-01 is older and counts as changed terms. nextScreen only reads the
 * requested intent, so most tests check a single routing step.
 */
package co.renrorio.mckesson.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;

import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.guardianpharmacy.android.R;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

import java.util.Arrays;

/** Start-up and launch routing. */
public class StartUpTest extends SignInHost {

    @Test
    public void theApplicationStartsWhole() {
        Application app = RuntimeEnvironment.getApplication();
        launch();
        assertEquals("SplashActivity", nextScreen());
        // The remaining checks show that start-up initialised its services before any screen: the
        // push token, the Realm default instance, time zone data for ZonedDateTime, the default
        // notification channel, the four analytics user properties and the flag in this
        // preferences file.
        assertNotNull(component().notificationRepository().getToken());
        assertNotNull(Realm.getDefaultInstance());
        assertNotNull(ZonedDateTime.now());
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(app.getString(R.string.default_notification_channel_id)));
        assertTrue(FirebaseAnalytics.getUserProperties().keySet().containsAll(
                Arrays.asList("cd1banner", "cd2member", "cd3device", "cd4source")));
        assertTrue(app.getSharedPreferences("google_bug_154855417", 0).getBoolean("fixed", false));
    }

    @Test
    public void changedTermsAreShownAgainThenTheAppGoesOn() {
        termsAcceptedAt("2023-06-01T00:00:00Z");
        Activity launcher = launch();
        Activity terms = next();
        assertEquals(TermsAgreementActivity.class, terms.getClass());
        // The terms text loads asynchronously, so wait for it before agreeing.
        waitUntil(() -> texts(terms).toString().contains("These terms govern"));
        click(terms, R.id.terms_of_use_agree);
        // Handing the terms result back to the launcher lets it carry on routing, which then asks
        // for the main screen.
        returnResult(launcher, terms);
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void acceptedTermsLeadToTheMainScreen() {
        termsAcceptedAt("2024-01-15T00:00:00Z");
        launch();
        assertEquals("MainActivity", nextScreen());
    }

    @Test
    public void aRegistrationInProgressResumes() {
        termsAcceptedAt("2024-01-15T00:00:00Z");
        // A saved registration step takes precedence over the main screen, so launch resumes
        // registration.
        component().registrationRepository().saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
        launch();
        assertEquals("RegisterActivity", nextScreen());
    }

    @Test
    public void withoutTheServerAcceptedTermsStillLeadToTheMainScreen() {
        termsAcceptedAt("2024-01-15T00:00:00Z");
        // With no server to ask about newer terms, the acceptance date stored on the device is
        // enough to reach the main screen.
        backend.stop();
        launch();
        assertEquals("MainActivity", nextScreen());
    }
}
