package co.renrorio.mckesson.presentation.screen.connected.account.security;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/**
 * S6: the security question, asked at sign-in when the account has no MFA code to ask, and before
 * the questions can be reset from the account's edit screen.
 */
public class SecurityQuestionTest extends SignInHost {

    /** The account, made with its question (first pet: Rex). */
    private static void registerWithQuestion() {
        AccountApi api = component().accountApi();
        RegisterAccountRequest request = new RegisterAccountRequest(EMAIL, "Jean", "Tester", PASSWORD, false);
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        request.addSecurityQuestion(new SecurityAnswer("SQ11", "Rex"));
        api.register(request).toBlocking().first();
    }

    /** Answers the question on its screen and presses Done. */
    private static void answer(Activity question, String text) {
        waitUntil(() -> texts(question).contains("What was the name of your first pet?"));
        ((Input) question.findViewById(R.id.security_answer)).setValue(text);
        headerRight(question);
    }

    @Test
    public void withoutAnMfaCodeSignInAsksTheQuestionThenOpensTheMainScreen() {
        registerWithQuestion();
        backend.setMfaNotEnforced(EMAIL);
        Activity login = submitLogin(EMAIL, PASSWORD);
        Activity question = next();
        answer(question, "Felix");
        waitUntil(() -> errorOf(question.findViewById(R.id.security_answer)) != null);
        assertEquals(question.getString(R.string.error_wrong_security_answer),
                errorOf(question.findViewById(R.id.security_answer)).toString());
        answer(question, "rex");
        returnResult(login, question);
        assertEquals(MainActivity.class, next().getClass());
        assertEquals(EMAIL, component().accountProvider().provide().getEmail());
    }

    @Test
    public void theRightAnswerLeadsToTheQuestionsReset() {
        registerWithQuestion();
        Activity main = signIn(EMAIL, PASSWORD);
        click(main, R.id.moreTabButton);
        click(main, R.id.more_options_account_button);
        Activity account = next();
        click(account, R.id.account_edit_account);
        Activity edit = next();
        click(edit, R.id.edit_account_security_questions);
        Activity question = next();
        answer(question, "Rex");
        returnResult(edit, question);
        assertEquals("ResetSecurityQuestionsActivity", nextScreen());
    }
}
