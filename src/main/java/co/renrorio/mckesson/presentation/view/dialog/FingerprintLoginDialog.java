/*
 * Dialog fragment that shows fingerprint login status as an icon and a status line, with a cancel
 * button that dismisses it.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.guardianpharmacy.android.R;

public class FingerprintLoginDialog extends DialogFragment {

    @BindView(R.id.fingerprint_authentication_image)
    ImageView icon;

    @BindView(R.id.fingerprint_authentication_status_text)
    TextView authenticationStatusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.view_login_fingerprint_dialog, container, false);
        // Binding here fills icon and authenticationStatusText and wires the cancel click.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick(R.id.fingerprint_authentication_cancel_button)
    void onCancelButtonClick() {
        dismiss();
    }

    /**
     * color and icon are resource ids, and the colour is resolved through the activity. The bound
     * views exist only after onCreateView, and the fragment must be attached to an activity when
     * this is called.
     */
    public void updateFingerprintStatusText(String statusText, int color, int icon) {
        authenticationStatusText.setText(statusText);
        authenticationStatusText.setTextColor(ContextCompat.getColor(getActivity(), color));
        this.icon.setImageResource(icon);
    }
}
