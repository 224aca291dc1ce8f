/*
 * Covers setting a two-step verification phone from the edit screens. Each test signs in through
 * the email code screen, using the code read from backend, then opens account, edit and the phone
 * screen. It enters a ten-digit number and confirms the code texted to it. The first test also
 * marks the sign-in device as trusted. After verification it checks the state shown on the edit
 * screens started again, removes the trusted device and deletes the phone. The second test rotates
 * the code screen before entering the code.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Edit → two-step verification: the phone number is saved, verified by the texted code
 * (SetMFAPhonePresenter, VerifyPhonePresenter) and removed; a trusted device is revoked.
 */
public class SetMFAPhoneTest extends AccountHost {

    @Test
    public void thePhoneIsSavedVerifiedAndRemovedAndATrustedDeviceRevoked() {
        createAccount(EMAIL, PASSWORD);
        // signing in with "trust this device" makes this phone a trusted device
        submitLogin(EMAIL, PASSWORD);
        Activity verify = next();
        ((CheckBox) verify.findViewById(R.id.trustDevice)).setChecked(true);
        ((Input) verify.findViewById(R.id.code)).setValue(backend.lastCode(EMAIL));
        click(verify, R.id.continueButton);
        // next() here is the main screen reached after the code; account and edit are opened from
        // it.
        Activity edit = openEdit(openAccount(next()));

        Activity mfa = openMfa(edit);
        // the account (no phone yet) and the trusted devices are loaded
        waitUntil(() -> !mfa.findViewById(R.id.validated).isShown() && texts(mfa).contains("Test phone"));
        ((Input) mfa.findViewById(R.id.mfaPhone)).setValue("6135550142");
        // The ten digits are sent with a +1 prefix, which is why the code is read from backend
        // under +16135550142.
        click(mfa, R.id.continueButton);
        Activity code = next();
        // The mask keeps +1613 and the last two digits: +16135550142 becomes +1613XXXXX42.
        assertTrue(texts(code).toString(), texts(code).contains("+1613XXXXX42"));
        ((Input) code.findViewById(R.id.code)).setValue(backend.lastCode("+16135550142"));
        click(code, R.id.continueButton);
        waitUntil(() -> dialogTexts().contains(code.getString(R.string.mfa_phone_verified)));
        pressDialogButton(code.getString(R.string.dialog_ok));
        // the edit screens are started again above a new main screen
        Activity verified = next();
        // Only the started intent is available here, so the class is compared by component name.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // Once reloaded, the number is shown without its +1 prefix.
        waitUntil(() -> ((Input) verified.findViewById(R.id.mfaPhone)).getValue().equals("6135550142"));
        assertTrue(verified.findViewById(R.id.validated).isShown());
        assertFalse(verified.findViewById(R.id.notValidated).isShown());

        waitUntil(() -> texts(verified).contains("Test phone"));
        // Removes the trusted device created at sign-in, after which Test phone leaves the list.
        click(verified, R.id.removeButton);
        pressDialogButton(verified.getString(R.string.yes));
        waitUntil(() -> !texts(verified).contains("Test phone"));

        // Deleting the phone empties the field, shows the not-validated state and hides the delete
        // button itself.
        click(verified, R.id.deleteButton);
        pressDialogButton(verified.getString(R.string.dialog_ok));
        waitUntil(() -> ((Input) verified.findViewById(R.id.mfaPhone)).getValue().isEmpty());
        assertTrue(verified.findViewById(R.id.notValidated).isShown());
        assertFalse(verified.findViewById(R.id.deleteButton).isShown());
    }

    @Test
    public void aTurnedCodeScreenStillVerifiesThePhone() {
        createAccount(EMAIL, PASSWORD);
        submitLogin(EMAIL, PASSWORD);
        Activity verify = next();
        ((Input) verify.findViewById(R.id.code)).setValue(backend.lastCode(EMAIL));
        click(verify, R.id.continueButton);
        Activity mfa = openMfa(openEdit(openAccount(next())));
        waitUntil(() -> !mfa.findViewById(R.id.validated).isShown());
        ((Input) mfa.findViewById(R.id.mfaPhone)).setValue("6135550142");
        click(mfa, R.id.continueButton);
        // The code screen reached here is replaced by rotate(), so only the recreated one is kept.
        next();
        // The recreated code screen must still verify with the texted code.
        Activity code = rotate();
        ((Input) code.findViewById(R.id.code)).setValue(backend.lastCode("+16135550142"));
        click(code, R.id.continueButton);
        waitUntil(() -> dialogTexts().contains(code.getString(R.string.mfa_phone_verified)));
    }

    private static Activity openMfa(Activity edit) {
        click(edit, R.id.edit_account_mfa_phone);
        return next();
    }
}
