/*
 * Covers the first registration steps against the backend: the personal-information form, the
 * emailed code, and a security question when the backend does not enforce a code for an address.
 * Helpers from RegistrationHost fill step 1 and enter the code. Tests then check the screen, the
 * signed-in account in the account provider, and what the backend stored. They also check the
 * error paths for invalid fields, a taken email and a wrong code.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/** An account made through the wizard: personal information, account created, email code. */
public class RegisterWizardTest extends RegistrationHost {

    @Test
    public void createsTheAccountThroughTheWizard() {
        Activity register = openRegistration();
        assertEquals(RegisterActivity.class, register.getClass());
        submitStep1(register, "Ann", "Lee", "ann@example.com", "secret12");
        waitUntil(() -> register.findViewById(R.id.code) != null);
        assertTrue(texts(register).toString(), texts(register).contains("ann@eXXXXXe.com"));
        enterEmailCode(register, "ann@example.com");

        // signed in as the new account, on to the pharmacy step
        waitUntil(() -> register.findViewById(R.id.search_pharmacy_result_list) != null);
        assertTrue(texts(register).toString(), texts(register).containsAll(List.of("Create account", "My pharmacy")));
        // Reaching the pharmacy step means the wizard has already signed in as the new account.
        assertEquals("ann@example.com", component().accountProvider().provide().getEmail());
    }

    @Test
    public void withoutAnMfaCodeTheSecurityQuestionStepCreatesTheAccount() {
        // No code is required for this address, so the wizard shows the security question step
        // instead of the code step.
        backend.setMfaNotEnforced("ann@example.com");
        Activity register = openRegistration();
        submitStep1(register, "Ann", "Lee", "ann@example.com", "secret12");
        waitUntil(() -> register.findViewById(R.id.security_answer) != null);
        // the questions load in the background: the list holds them once they are there
        waitUntil(() -> dialogTexts().contains(PET) || !register.findViewById(R.id.security_question).performClick());
        pickFromDialog(PET);
        ((Input) register.findViewById(R.id.security_answer)).setValue("Rex");
        pressNext(register);

        waitUntil(() -> register.findViewById(R.id.search_pharmacy_result_list) != null);
        assertEquals("ann@example.com", component().accountProvider().provide().getEmail());
        // the answer is sent once the account is there: the stand-in then asks that question
        waitUntil(() -> {
            try {
                // The question is read back through the app's API as the new account. Until the
                // answer is stored, the call may throw, which counts as not yet done.
                return PET.equals(component().accountApi().getSecurityQuestion().toBlocking().first().getBody().getQuestion());
            } catch (RuntimeException notYet) {
                return false;
            }
        });
    }

    @Test
    public void invalidFieldsAreShownOnTheirInputs() {
        Activity register = openRegistration();
        ((Input) register.findViewById(R.id.register_email)).setValue("ann@example");
        ((Input) register.findViewById(R.id.register_confirm_email)).setValue("ann@example");
        ((Input) register.findViewById(R.id.register_password)).setValue("secret12");
        ((Input) register.findViewById(R.id.register_confirm_password)).setValue("secret13");
        // The first name is empty, the email lacks a dot after the at sign, the passwords differ
        // and the terms switch is off. Each field therefore gets its own error from one press.
        pressNext(register);

        assertEquals(register.getString(R.string.error_empty_first_name), errorOf(register.findViewById(R.id.register_first_name)).toString());
        assertEquals(register.getString(R.string.error_invalid_email), errorOf(register.findViewById(R.id.register_email)).toString());
        assertEquals(register.getString(R.string.error_different_password), errorOf(register.findViewById(R.id.register_confirm_password)).toString());
        assertEquals(register.getString(R.string.content_info_terms_of_use_cancel_dialog_text),
                ((Switch) register.findViewById(R.id.termsSwitch)).getError().toString());
        // No code was recorded for the address, so the form's validation stopped before any
        // request.
        assertNull(backend.lastCode("ann@example"));
    }

    @Test
    public void aTakenEmailIsRefused() {
        createAccount("ann@example.com", "secret12");
        Activity register = openRegistration();
        // The different password does not matter, because the email alone is already taken.
        submitStep1(register, "Ann", "Lee", "ann@example.com", "other123");
        waitUntil(() -> dialogTexts().contains(register.getString(R.string.error_email_taken)));
        // The refusal keeps the first step on screen.
        assertTrue(register.findViewById(R.id.register_first_name).isShown());
    }

    @Test
    public void aWrongEmailCodeIsShownAndKeepsTheCodeStep() {
        Activity register = openRegistration();
        submitStep1(register, "Ann", "Lee", "ann@example.com", "secret12");
        waitUntil(() -> register.findViewById(R.id.code) != null);
        // Uses 111111 when the real code is 000000, and 000000 otherwise, so the entered code
        // always differs from the one the backend issued.
        String wrong = backend.lastCode("ann@example.com").equals("000000") ? "111111" : "000000";
        ((Input) register.findViewById(R.id.code)).setValue(wrong);
        register.findViewById(R.id.continueButton).performClick();
        waitUntil(() -> dialogTexts().contains("The code is incorrect."));
        // The code field still shows, so the wizard stayed on the code step.
        assertTrue(register.findViewById(R.id.code).isShown());
    }
}
