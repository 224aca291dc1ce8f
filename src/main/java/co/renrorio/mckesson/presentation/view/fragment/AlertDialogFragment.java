/*
 * Shows a platform AlertDialog inside a DialogFragment. Callers configure a serializable Builder,
 * which wraps an AlertDialog.Builder, and newInstance puts it into the fragment arguments.
 * onCreateDialog later reads the same Builder back and builds the dialog from it. The wrapped
 * builder lives in a transient field, so it exists only as long as that Builder object does.
 */
package co.renrorio.mckesson.presentation.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

public class AlertDialogFragment extends DialogFragment {

    public static AlertDialogFragment newInstance(Builder builder) {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateDialog.
        args.putSerializable("alert_dialog_builder", builder);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        Builder builder = (Builder) arguments.getSerializable("alert_dialog_builder");
        // The wrapped builder is not saved, so after the process is restored it is missing and
        // the dialog closes.
        if (builder.dialogBuilder == null) {
            dismissAllowingStateLoss();
            // The superclass dialog is returned only so the method still yields a Dialog while the
            // fragment dismisses itself.
            return super.onCreateDialog(savedInstanceState);
        }

        return builder.create();
    }

    /**
     * A builder that mimics most of the standard AlertDialog.Builder methods
     */
    public static class Builder implements Serializable {
        /**
         * Because the field is transient, serialization skips it and a restored Builder holds null
         * here, which onCreateDialog checks for.
         */
        private final transient AlertDialog.Builder dialogBuilder;

        public Builder(Context context){
            this.dialogBuilder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int title) {
            this.dialogBuilder.setTitle(title);
            return this;
        }

        public Builder setMessage(int message) {
            this.dialogBuilder.setMessage(message);
            return this;
        }

        /**
         * Each setter forwards to the wrapped builder and returns this so calls can be chained.
         * Listeners are held only by the wrapped builder.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.dialogBuilder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.dialogBuilder.setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog create() {
            return this.dialogBuilder.create();
        }

    }

}
