/*
 * Drives three registration screens by putting them where the app would: two wizard steps are
 * swapped into RegisterActivity's fragment container through showInWizard, and the security
 * question screen is started with a Parceler-wrapped request as its extra. Each test fills the
 * screen's inputs and presses its button, then checks the screen that comes next and, in two of
 * them, what the account or the API reports afterwards.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.RegisterStep2Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

/**
 * The registration screens no code of the app shows, started as their hosts would: the password
 * confirmation step and the communication preferences step in the wizard, and the security question
 * screen of the older sign-up, which creates the account with its question.
 */
public class RegistrationFormsTest extends RegistrationHost {

    /** The wizard shows a step as its own steps are shown: in its container, on the back stack. */
    private static void showInWizard(Activity register, Fragment step, String tag) {
        ((RegisterActivity) register).getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_fragment_container, step, tag).addToBackStack(null).commit();
        // commit() only schedules the transaction, so this always-true wait is here to let the new
        // step attach before the caller looks up its views.
        waitUntil(() -> true);
    }

    /**
     * Step 2 must refuse a confirmation that differs from the password and accept a matching one.
     */
    @Test
    public void theConfirmedPasswordLeadsToTheSecurityQuestionStep() {
        // The wizard is reached as a user reaches it, through step 1 and the email code, so step 2
        // is shown over a registration already in progress.
        Activity register = registerUpToStep4("Ann", "Lee", "ann@example.com");
        // Step 4 opens with a location permission request, which is answered before step 2 is
        // swapped in.
        answerPermission(register, false);
        showInWizard(register, new RegisterStep2Fragment(), "RegisterStep2Fragment");
        ((Input) register.findViewById(R.id.register_password)).setValue("secret12");
        ((Input) register.findViewById(R.id.register_confirm_password)).setValue("secret13");
        // With secret12 against secret13, Next stays on step 2 and sets the different-password
        // error on the confirmation field.
        pressNext(register);
        assertEquals(register.getString(R.string.error_different_password), errorOf(register.findViewById(R.id.register_confirm_password)).toString());

        ((Input) register.findViewById(R.id.register_confirm_password)).setValue("secret12");
        // Once both fields hold secret12, Next moves on and the security answer field appears.
        pressNext(register);
        // step 3's answer is RegisterWizardTest's (the step the app shows when no MFA code is asked)
        waitUntil(() -> register.findViewById(R.id.security_answer) != null);
    }

    @Test
    public void communicationPreferencesAreSavedBeforeTheDoneScreen() {
        // The final assertion reads the signed-in account, so an account is created and signed in
        // before the wizard starts.
        createAccount("ann@example.com", "secret12");
        signIn("ann@example.com", "secret12");
        Activity register = start(Henson.with(RuntimeEnvironment.getApplication()).gotoRegisterActivity().build());
        showInWizard(register, new CommunicationPreferencesFragment(), CommunicationPreferencesFragment.Companion.getTAG());
        ((Switch) register.findViewById(R.id.promotionsSwitch)).setChecked(true);
        pressNext(register);

        // The done screen has to follow Next, and by then the account provider must already report
        // the opt-in that the promotions switch set.
        assertEquals(RegisterCompleteActivity.class, next().getClass());
        assertTrue(component().accountProvider().provide().isOptingInCommunications());
    }

    @Test
    public void theSecurityQuestionScreenCreatesTheAccountWithItsQuestion() {
        AccountApi api = component().accountApi();
        // The request is built as the earlier sign-up screens would leave it, with a freshly
        // fetched user token and the device's notification token.
        RegisterAccountRequest request = new RegisterAccountRequest("ann@example.com", "Ann", "Lee", "secret12", false);
        request.setUserToken(api.getUserToken().toBlocking().first().getBody().getUserToken());
        request.setDeviceIdentifier(component().notificationRepository().getToken());
        Activity questions = start(new Intent(RuntimeEnvironment.getApplication(), SecurityQuestionsActivity.class)
                .putExtra("registerAccountRequest", Parcels.wrap(request)));

        // a question is put forward once they have come
        waitUntil(() -> texts(questions).stream().anyMatch(text -> text.endsWith("?")));
        // Opening the picker lists the questions, and PET is chosen from the dialog by its text.
        questions.findViewById(R.id.security_question).performClick();
        pickFromDialog(PET);
        ((Input) questions.findViewById(R.id.security_answer)).setValue("Rex");
        questions.findViewById(R.id.security_questions_done_button).performClick();

        assertEquals(MainActivity.class, next().getClass());
        // Only one question is answered here, so the question the API returns for the account can
        // only be PET.
        assertEquals(PET, api.getSecurityQuestion().toBlocking().first().getBody().getQuestion());
    }
}
