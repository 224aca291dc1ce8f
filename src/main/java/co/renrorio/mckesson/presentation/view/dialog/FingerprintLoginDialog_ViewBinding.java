/*
 * Looks up the fingerprint dialog's icon and status text and routes cancel-button clicks to
 * onCancelButtonClick; unbind reverses all three.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class FingerprintLoginDialog_ViewBinding implements Unbinder {
  private FingerprintLoginDialog target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View cancelButtonView;

  public FingerprintLoginDialog_ViewBinding(final FingerprintLoginDialog target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.fingerprint_authentication_image, "field 'icon'", ImageView.class);
    target.authenticationStatusText = Utils.findRequiredViewAsType(source, R.id.fingerprint_authentication_status_text, "field 'authenticationStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_authentication_cancel_button, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onCancelButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintLoginDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.authenticationStatusText = null;

    // Removing the listener stops the button from reaching target through the anonymous listener.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
