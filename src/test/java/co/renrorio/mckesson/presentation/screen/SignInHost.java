package co.renrorio.mckesson.presentation.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.renrorio.mckesson.presentation.AppHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.Instant;

/** What the start and sign-in tests share: the person's account, clicks, and results handed back. */
public abstract class SignInHost extends AppHost {

    protected static final String EMAIL = "jean@example.com";
    protected static final String PASSWORD = "secret12";

    /** An account at the stand-in, signed in through the login and code screens; ends on the main screen. */
    protected Activity signedIn() {
        createAccount(EMAIL, PASSWORD);
        return signIn(EMAIL, PASSWORD);
    }

    /** The terms of use as last accepted on this device (seed: 2024-01-15). */
    protected static void termsAcceptedAt(String instant) {
        component().termsOfUsePreferencesRepository().setLastUpdate(Instant.parse(instant));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** The header's right-hand button (Send, Done, Submit). */
    protected static void headerRight(Activity activity) {
        click(activity, R.id.header_button_right);
    }

    /** Types a six-digit code on a code screen and presses continue. */
    protected static void enterCode(Activity screen, String code) {
        ((Input) screen.findViewById(R.id.code)).setValue(code);
        waitUntil(() -> screen.findViewById(R.id.continueButton).isEnabled());
        click(screen, R.id.continueButton);
    }

    /** The class of the next screen the app asks for, without starting it. */
    protected static String nextScreen() {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0].getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
