/*
 * Drives sign-in through the security question. The test registers an account with one security
 * answer, tells the backend not to enforce MFA and submits a login. The answer helper waits for
 * the question, fills the answer field and presses the header's right button. The test answers
 * twice: first a wrong answer to check the error, then the right answer in a different case. It
 * then hands the result back to the login screen and expects the main screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/**
 * The security question, asked at sign-in when the account has no MFA code to ask (asked
 * before the questions are reset: ResetSecurityQuestionsTest).
 */
public class SecurityQuestionTest extends AccountHost {

    /** Answers the question on its screen and presses Done. */
    private static void answer(Activity question, String text) {
        // Waits for the question's text first, so the answer is entered only once the question has
        // loaded.
        waitUntil(() -> texts(question).contains("What was the name of your first pet?"));
        ((Input) question.findViewById(R.id.security_answer)).setValue(text);
        click(question, R.id.header_button_right);
    }

    @Test
    public void withoutAnMfaCodeSignInAsksTheQuestionThenOpensTheMainScreen() {
        // The answer is registered as "Rex". The later "rex" being accepted shows that the check
        // ignores case.
        register(new RegisterAccountRequest(EMAIL, "Jean", "Tester", PASSWORD, false, List.of(new SecurityAnswer("SQ11", "Rex"))));
        // Without this, sign-in would ask for an MFA code instead of the question.
        backend.setMfaNotEnforced(EMAIL);
        Activity login = submitLogin(EMAIL, PASSWORD);
        Activity question = next();
        answer(question, "Felix");
        // The error appears after the answer is checked, so the test waits for it before comparing
        // its text.
        waitUntil(() -> errorOf(question.findViewById(R.id.security_answer)) != null);
        assertEquals(question.getString(R.string.error_wrong_security_answer),
                errorOf(question.findViewById(R.id.security_answer)).toString());
        answer(question, "rex");
        // The question screen's result is passed back to the login activity, and only then does
        // login go on to the main screen.
        returnResult(login, question);
        assertEquals(MainActivity.class, next().getClass());
        // The account read from the component's provider must be the one just registered.
        assertEquals(EMAIL, component().accountProvider().provide().getEmail());
    }
}
