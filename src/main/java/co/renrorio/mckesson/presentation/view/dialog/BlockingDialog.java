/*
 * Shows a dialog fragment with a single message that the user can't cancel, and only one at a time
 * under the "blockingDialog" tag. show passes the message in the fragment arguments under
 * "MESSAGE", and onCreateView reads it back through Dart, so both keys must match. While the
 * dialog is shown, Back sends the whole task to the background instead of closing the dialog.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.f2prateek.dart.Dart;
import com.guardianpharmacy.android.R;

public class BlockingDialog extends DialogFragment {

    String message;

    public static void show(Activity activity, String message) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        // A fragment already holding the tag means a blocking dialog is up, so the transaction
        // begun above is left uncommitted.
        Fragment prev = activity.getFragmentManager().findFragmentByTag("blockingDialog");
        if (prev != null) {
            // Already shown
            return;
        }

        ft.addToBackStack(null);

        final BlockingDialog fragment = new BlockingDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);

        fragment.setArguments(bundle);
        // Back and outside touches can't dismiss the fragment, and the key listener set in
        // onResume takes over Back.
        fragment.setCancelable(false);
        fragment.show(ft, "blockingDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog, container, false);

        Dart.inject(this, this.getArguments());

        ((TextView)view.findViewById(R.id.dialog_message)).setText(message);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.getActivity().moveTaskToBack(true);
                return true;
            }

            return false;
        });
    }
}
