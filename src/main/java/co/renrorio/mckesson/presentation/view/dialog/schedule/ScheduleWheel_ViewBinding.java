/*
 * Connects a ScheduleWheel to its layout. The constructor looks up the date and time views in the
 * given root view and assigns them straight into the wheel fields.
 */
package co.renrorio.mckesson.presentation.view.dialog.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.wheel.WheelView;

public class ScheduleWheel_ViewBinding implements Unbinder {
  private ScheduleWheel target;

  public ScheduleWheel_ViewBinding(ScheduleWheel target, View source) {
    // The required lookup fails at once, naming the quoted field, if the view is absent or is not
    // a WheelView.
    target.dateWheel = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateWheel'", WheelView.class);
    target.timeWheel = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeWheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
