package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.guardianpharmacy.android.R;

/**
 * Static helpers for confirmation and acknowledgement dialogs; button and text arguments that are
 * ints are string resource IDs.
 */
public final class ConfirmActionDialog {

    /**
     * Display a dialog to get a confirmation from the user to perform some action.
     *
     * @param context context used to build the dialog
     * @param title Title of the dialog
     * @param message Message of the dialog
     * @param positiveButton text of the positive/affirmative button
     * @param negativeButton text of the negative button
     * @param confirmActionDialogCallback callback where confirmation of the action is done
     */
    public static void show(Context context,
                            String title, String message,
                            int positiveButton, int negativeButton,
                            ConfirmActionDialogCallback confirmActionDialogCallback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                    // The callback runs before dismissing, and the callback must not be null or
                    // the click throws.
                    confirmActionDialogCallback.onConfirmClicked();
                    dialog.dismiss();
                })
                .setNegativeButton(negativeButton, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Displays a dialog with a single button that does nothing except dismiss the dialog.
     *
     * @param context context used to build the dialog
     * @param title Title of the dialog
     * @param message Message of the dialog
     * @param positiveButton text of the positive/affirmative button
     */
    public static void show(Context context,
                            int title, int message,
                            int positiveButton) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, null)
                .show();
    }

    /**
     * Displays an OK/Cancel dialog but with integer arguments
     *
     * @see #show(Context, String, String, int, int, ConfirmActionDialogCallback)
     */
    public static void show(Context context,
                            int title, int message,
                            ConfirmActionDialogCallback confirmActionDialogCallback) {
        // Same flow as the String overload, but with fixed OK and Cancel labels and resource IDs
        // for title and message.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    // The callback must not be null; it runs before the dialog is dismissed.
                    confirmActionDialogCallback.onConfirmClicked();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public interface ConfirmActionDialogCallback {
        void onConfirmClicked();
    }
}
