package co.renrorio.mckesson.presentation.screen.connected.account.security;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.presentation.screen.SignInHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** S6: the security question, asked before the questions can be reset from the account's edit screen. */
public class SecurityQuestionTest extends SignInHost {

    @Test
    public void aWrongAnswerIsRefusedAndTheRightOneLeadsOn() {
        AccountApi api = component().accountApi();
        RegisterAccountRequest request = new RegisterAccountRequest(EMAIL, "Jean", "Tester", PASSWORD, false);
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier("device");
        request.addSecurityQuestion(new SecurityAnswer("SQ11", "Rex"));
        api.register(request).toBlocking().first();
        Activity main = signIn(EMAIL, PASSWORD);
        click(main, R.id.moreTabButton);
        click(main, R.id.more_options_account_button);
        Activity account = next();
        click(account, R.id.account_edit_account);
        Activity edit = next();
        click(edit, R.id.edit_account_security_questions);
        Activity question = next();
        waitUntil(() -> texts(question).contains("What was the name of your first pet?"));
        Input answer = question.findViewById(R.id.security_answer);
        answer.setValue("Felix");
        headerRight(question);
        waitUntil(() -> errorOf(answer) != null);
        assertEquals(question.getString(R.string.error_wrong_security_answer), errorOf(answer).toString());
        answer.setValue("rex");
        headerRight(question);
        returnResult(edit, question);
        assertEquals("ResetSecurityQuestionsActivity", nextScreen());
    }
}
