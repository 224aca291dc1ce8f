/*
 * Walks the change-password screen through three submissions with fill, which sets the three
 * inputs and presses the header's right button. A wrong current password gets a server error
 * dialog. A mismatched confirmation gets a field error and the screen stays open. A matching pair
 * closes the screen, and signing in with the new password then reaches the main screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** Edit → change password (ChangePasswordFragment, ChangePasswordPresenter, ChangePasswordUseCase). */
public class ChangePasswordTest extends AccountHost {

    @Test
    public void aWrongCurrentOrMismatchedNewPasswordIsRejectedAndTheNewOneSignsIn() {
        Activity edit = openEdit(openAccount());
        click(edit, R.id.edit_account_change_password);
        Activity change = next();

        fill(change, "wrong-password1", "newpass123", "newpass123");
        waitUntil(() -> dialogTexts().contains("The current password is incorrect."));
        pressDialogButton(change.getString(R.string.dialog_ok));

        fill(change, PASSWORD, "newpass123", "newpass124");
        // The mismatch is caught before any wait, so the field error is already set and the screen
        // is not finishing.
        assertEquals(change.getString(R.string.error_different_password),
                errorOf(change.findViewById(R.id.confirmNewPassword)).toString());
        assertFalse(change.isFinishing());

        fill(change, PASSWORD, "newpass123", "newpass123");
        waitUntil(change::isFinishing);
        assertEquals(MainActivity.class, signIn(EMAIL, "newpass123").getClass());
    }

    private static void fill(Activity change, String current, String newPassword, String confirm) {
        ((Input) change.findViewById(R.id.currentPassword)).setValue(current);
        ((Input) change.findViewById(R.id.newPassword)).setValue(newPassword);
        ((Input) change.findViewById(R.id.confirmNewPassword)).setValue(confirm);
        click(change, R.id.header_button_right);
    }
}
