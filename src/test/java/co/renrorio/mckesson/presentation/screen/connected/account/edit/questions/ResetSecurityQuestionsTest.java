/*
 * Resets the security question from the edit screen. The account is created with question SQ11 and
 * answer Rex, and the prompt is expected to show the pet question. A wrong answer sets a field
 * error, and the right one returns a result to edit, which opens the reset screen where the city
 * question is chosen and answered. Asking again from edit proves the new question and answer were
 * stored. askedFromEdit waits for a text ending in a question mark before returning; answer sets
 * an input and presses the header button.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/**
 * Edit → security question: the current question is asked first (PromptSecurityQuestionFragment),
 * then a new one is chosen and answered (ResetSecurityQuestionsFragment/Presenter).
 */
public class ResetSecurityQuestionsTest extends AccountHost {

    private static final String PET = "What was the name of your first pet?", CITY = "In what city were you born?";

    @Test
    public void theQuestionIsResetAfterTheCurrentOneIsAnswered() {
        Activity edit = openEdit(openAccountWithQuestion("SQ11", "Rex"));
        Activity prompt = askedFromEdit(edit);
        assertTrue(texts(prompt).contains(PET));
        answer(prompt, R.id.security_answer, "Tom");
        // The wrong-answer error is set asynchronously, so the test waits for it before comparing
        // its text.
        waitUntil(() -> errorOf(prompt.findViewById(R.id.security_answer)) != null);
        assertEquals(prompt.getString(R.string.error_wrong_security_answer), errorOf(prompt.findViewById(R.id.security_answer)).toString());
        answer(prompt, R.id.security_answer, "Rex");
        returnResult(edit, prompt);

        Activity reset = next();
        // Waits until the current question has loaded into the input before opening the choice
        // dialog.
        waitUntil(() -> ((InputClickable) reset.findViewById(R.id.securityQuestionInput)).getValue().length() > 0);
        click(reset, R.id.securityQuestionInput);
        chooseInDialog(CITY);
        assertTrue(texts(reset).contains(CITY));
        answer(reset, R.id.securityAnswerInput, "Ottawa");
        waitUntil(reset::isFinishing);

        // the new question is the one asked from now on
        Activity next = askedFromEdit(edit);
        assertTrue(texts(next).contains(CITY));
        answer(next, R.id.security_answer, "Ottawa");
        // Only a correct answer finishes the prompt.
        waitUntil(next::isFinishing);
    }

    private static Activity askedFromEdit(Activity edit) {
        click(edit, R.id.edit_account_security_questions);
        Activity prompt = next();
        waitUntil(() -> texts(prompt).stream().anyMatch(t -> t.endsWith("?")));
        return prompt;
    }

    private static void answer(Activity activity, int input, String answer) {
        ((Input) activity.findViewById(input)).setValue(answer);
        click(activity, R.id.header_button_right);
    }
}
