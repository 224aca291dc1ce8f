package co.renrorio.mckesson.presentation.view.delegate;

import android.widget.Toast;

import co.renrorio.mckesson.data.exception.ErrorBundle;
import co.renrorio.mckesson.data.exception.OutdatedAppException;
import co.renrorio.mckesson.presentation.view.dialog.BlockingDialog;
import co.renrorio.mckesson.presentation.view.dialog.ErrorDialog;

import com.guardianpharmacy.android.R;

import timber.log.Timber;

/**
 * Routes errors and toasts to the current activity, dropping them with a debug log when the
 * activity is not active.
 */
public class ErrorDisplayViewDelegate extends ViewDelegate {

    /**
     * Shows an error in an alert dialog, or a blocking dialog when the app is outdated.
     *
     * @param errorBundle object containing the error to be displayed
     */
    public void showError(ErrorBundle errorBundle) {
        // Checked first so no dialog is built against an activity that cannot show it; the error
        // is only logged.
        if (!isActivityActive()) {
            Timber.d("Cannot display error message [%s] to user as activity is not active.", errorBundle.getErrorMessage());

            return;
        }

        // An outdated app gets a fixed resource message in a blocking dialog, and the bundle's own
        // message is ignored.
        if (errorBundle.getException() instanceof OutdatedAppException) {
            BlockingDialog.show(getActivity(), getActivity().getString(R.string.dialog_blocking_outdated_app));
        } else {
            ErrorDialog.show(getActivity(), errorBundle.getErrorMessage());
        }
    }

    /**
     * Shows a short toast built from a string resource and its format arguments.
     */
    public void showToastMessage(int messageId, Object... formatArgs) {
        if (!isActivityActive()) {
            Timber.d("Cannot display toast message id [%d] to user as activity is not active.", messageId);

            return;
        }

        // formatArgs fill the resource's format placeholders, so their count and types must match
        // the string resource.
        Toast.makeText(getActivity(),
                getActivity().getResources().getString(messageId, formatArgs),
                Toast.LENGTH_SHORT)
                .show();
    }
}
