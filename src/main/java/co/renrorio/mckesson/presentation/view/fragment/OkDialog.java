/*
 * Shows a one-button message dialog and reports its result through OkDialogListener. Arguments
 * carry the message, an optional title and button text, and a non-zero request code. Each of these
 * may be given either as a string resource id or as a literal string under the same key. The
 * listener is the hosting activity if it implements the interface, otherwise the target fragment.
 * It receives onOkDialogClicked when the button is pressed and onOkDialogDismissed when the dialog
 * is cancelled, both with the request code.
 */
package co.renrorio.mckesson.presentation.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.common.base.Preconditions;

public class OkDialog extends DialogFragment {

    /**
     * Read from the arguments in onCreateDialog; onCancel reports whatever value that step stored.
     */
    private int okDialogRequestCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails early on attach, so a missing listener shows up before any click or cancel tries
        // to cast to OkDialogListener.
        Preconditions.checkState(
                getActivity() instanceof OkDialogListener || getTargetFragment() instanceof OkDialogListener,
                "You must implement OkDialogListener in order to use OkDialog.");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // A key counts as set when it holds a non-zero int or a non-null string. The int check
        // comes first in the choice below, so a resource id wins over a literal string.
        Preconditions.checkState(
                arguments.getInt("ok_dialog_message") != 0 || arguments.getString("ok_dialog_message") != null,
                "You must specify a message in order to use the OkDialogFragment.");

        // Zero is rejected, so zero can never reach the listener as a request code.
        Preconditions.checkState(arguments.getInt("ok_dialog_request_code") != 0,
                "You must specify a request code in order to use the OkDialogFragment.");

        // For example, if the key holds a message resource id, getString resolves it. If it holds
        // a plain string, getInt yields 0 and the string is used as given.
        String message =
                arguments.getInt("ok_dialog_message") == 0
                        ? arguments.getString("ok_dialog_message")
                        : getString(arguments.getInt("ok_dialog_message"));

        okDialogRequestCode = arguments.getInt("ok_dialog_request_code");

        String okText =
                arguments.getInt("ok_dialog_ok_button") == 0
                        ? arguments.getString("ok_dialog_ok_button")
                        : getString(arguments.getInt("ok_dialog_ok_button"));

        // When no button text was given, the platform's standard OK string is used.
        okText = okText == null ? getString(android.R.string.ok) : okText;

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(okText, (dialogInterface, which) -> {
                    // The activity is checked first, so if both the activity and the target
                    // fragment implement the listener, only the activity is notified.
                    OkDialogListener listener =
                            getActivity() instanceof OkDialogListener
                                    ? (OkDialogListener) getActivity()
                                    : (OkDialogListener) getTargetFragment();
                    listener.onOkDialogClicked(okDialogRequestCode);
                })
                .create();

        // The title is optional and uses the same id-or-string rule as the message. Without it, no
        // title is set.
        if (arguments.getInt("ok_dialog_title") != 0 || arguments.getString("ok_dialog_title") != null) {
            dialog.setTitle(
                    arguments.getInt("ok_dialog_title") == 0
                            ? arguments.getString("ok_dialog_title")
                            : getString(arguments.getInt("ok_dialog_title")));
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        OkDialogListener listener =
                getActivity() instanceof OkDialogListener
                        ? (OkDialogListener) getActivity()
                        : (OkDialogListener) getTargetFragment();
        // Cancelling the dialog, for example with back or an outside touch, reports a dismissal
        // rather than a click.
        listener.onOkDialogDismissed(okDialogRequestCode);
    }

    public interface OkDialogListener {
        void onOkDialogClicked(int requestCode);

        void onOkDialogDismissed(int requestCode);
    }
}
