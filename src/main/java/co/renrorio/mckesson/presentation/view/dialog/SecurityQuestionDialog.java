/*
 * Shows a plain list of security question texts and hands the tapped SecurityQuestion to the
 * callback, without any checked state.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;

import com.google.common.collect.Iterables;

import java.util.List;

public final class SecurityQuestionDialog {

    private SecurityQuestionDialogCallback callback;
    private AlertDialog.Builder alertDialog;

    public SecurityQuestionDialog(Activity context, SecurityQuestionDialogCallback callback) {
        this.alertDialog = new AlertDialog.Builder(context);
        this.callback = callback;
    }

    public void show(List<SecurityQuestion> securityQuestions) {
        // The transformed labels keep the order of the list, so a tapped index maps straight back
        // into securityQuestions. The list must not be reordered while the dialog is open.
        Iterable<String> securityQuestionStrings = Iterables.transform(securityQuestions, SecurityQuestion::getQuestion);
        alertDialog.setItems(
                Iterables.toArray(securityQuestionStrings, String.class),
                (dialog, index) -> callback.onSecurityQuestionSelected(securityQuestions.get(index)))
                .show();
    }

    public interface SecurityQuestionDialogCallback {

        void onSecurityQuestionSelected(SecurityQuestion securityQuestion);

    }

}
