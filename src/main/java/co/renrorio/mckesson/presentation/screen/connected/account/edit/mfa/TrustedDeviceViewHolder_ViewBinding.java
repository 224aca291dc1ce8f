/*
 * Binds the name, timestamp and remove button text views of a trusted device row to its view
 * holder, and clears them again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public final class TrustedDeviceViewHolder_ViewBinding implements Unbinder {
  private TrustedDeviceViewHolder target;

  public TrustedDeviceViewHolder_ViewBinding(TrustedDeviceViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or is not a TextView; the quoted field
    // name goes into that error message.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.removeButton, "field 'removeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TrustedDeviceViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.timestamp = null;
    target.removeButton = null;
  }
}
