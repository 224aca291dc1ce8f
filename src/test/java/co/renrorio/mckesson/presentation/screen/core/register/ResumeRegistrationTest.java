/*
 * Launches the app again after it stopped in the middle of registration, and checks that it comes
 * back to RegisterActivity. In one test it returns to the birth-date challenge, showing its title
 * and remaining tries. In the other it returns after the terms were accepted with the step 1
 * switch alone. The first test builds the wizard itself with an ActivityController, so it can
 * pause, resume and destroy it around the terms screen and the restart.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app, started again in the middle of the registration, goes back to the stored step. */
public class ResumeRegistrationTest extends RegistrationHost {

    @Test
    public void aRestartResumesAtTheChallenge() {
        launch();
        Activity splash = next();
        pageToCreateAccount(splash);
        Intent[] intent = new Intent[1];
        // The started-activity queue is polled until the splash asks for the wizard; the
        // one-element array lets the lambda hand the intent out.
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<RegisterActivity> wizard = Robolectric.buildActivity(RegisterActivity.class, intent[0]).setup();
        RegisterActivity first = wizard.get();

        // the terms of use read and agreed to from step 1
        first.findViewById(R.id.termsTextView).performClick();
        // The wizard is paused as it would be while the terms screen covers it, and resumed after
        // Agree, after which the step 1 switch must be on.
        wizard.pause();
        Activity terms = next();
        waitUntil(() -> ((TextView) terms.findViewById(R.id.content_message)).length() > 0);
        terms.findViewById(R.id.terms_of_use_agree).performClick();
        wizard.resume();
        assertTrue(((Switch) first.findViewById(R.id.termsSwitch)).isChecked());
        submitStep1(first, "Jane", "Tremblay", "jane.tremblay@example.com", "secret12");
        enterEmailCode(first, "jane.tremblay@example.com");
        waitUntil(() -> first.findViewById(R.id.challenge_birth_date) != null);
        // The wizard is fully torn down, so the next launch can only find the challenge step from
        // what was stored.
        wizard.pause().stop().destroy();

        launch();
        Activity register = next();
        assertEquals(RegisterActivity.class, register.getClass());
        waitUntil(() -> register.findViewById(R.id.challenge_birth_date) != null);
        // Passing texts as the message makes a failure show what the screen actually displayed.
        assertTrue(texts(register).toString(), texts(register).containsAll(java.util.List.of("Verify your identity", "3 tries left")));
    }

    @Test
    public void termsAcceptedByTheSwitchAloneSkipTheCarouselAtTheNextStart() {
        Activity first = registerUpToStep4("Ann", "Lee", "ann@example.com");
        // step 4 asks for the location
        answerPermission(first, false);

        launch();
        assertEquals(RegisterActivity.class, next().getClass());
    }
}
