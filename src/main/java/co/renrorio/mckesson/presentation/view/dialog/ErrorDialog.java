package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Preconditions;
import com.guardianpharmacy.android.R;

/**
 * Simple util class to display error dialog boxes.
 */
public final class ErrorDialog {

    /**
     * Displays an error message using a translated string resource.
     *
     * @param context Activity used to show the dialog.
     * @param errorMessageId resource ID of message shown to user
     */
    public static void show(Activity context, int errorMessageId) {
        // Fails fast on a null activity before the string lookup.
        Preconditions.checkNotNull(context, "Context must be set.");

        show(context, context.getString(errorMessageId));
    }

    /**
     * Displays an error message using some localized string.
     *
     * @param context Activity used to show the dialog.
     * @param errorMessage localized message shown to user
     */
    public static void show(Activity context, String errorMessage) {
        // The message is shown with a single OK button that only closes the dialog.
        Preconditions.checkNotNull(context, "Context must be set.");

        new AlertDialog.Builder(context)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
