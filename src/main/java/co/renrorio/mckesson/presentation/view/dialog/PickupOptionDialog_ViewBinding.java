/*
 * Fills the four view fields of a PickupOptionDialog from an inflated layout and clears them again
 * on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails, naming the quoted
 * field, when the id is missing or the view has another type.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PickupOptionDialog_ViewBinding implements Unbinder {
  private PickupOptionDialog target;

  public PickupOptionDialog_ViewBinding(PickupOptionDialog target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.pickup_time_ok, "field 'okButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.pickup_time_cancel, "field 'cancelButton'", Button.class);
    target.pickupDateSpinner = Utils.findRequiredViewAsType(source, R.id.pickup_date_spinner, "field 'pickupDateSpinner'", Spinner.class);
    target.pickupTimeSpinner = Utils.findRequiredViewAsType(source, R.id.pickup_time_spinner, "field 'pickupTimeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    PickupOptionDialog target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.cancelButton = null;
    target.pickupDateSpinner = null;
    target.pickupTimeSpinner = null;
  }
}
