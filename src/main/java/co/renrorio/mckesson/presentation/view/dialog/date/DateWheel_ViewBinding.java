/*
 * Assigns the year, month and day WheelView fields of a DateWheel from its view, requiring each id
 * with that type, and nulls them on unbind.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.wheel.WheelView;

public class DateWheel_ViewBinding implements Unbinder {
  private DateWheel target;

  public DateWheel_ViewBinding(DateWheel target, View source) {
    this.target = target;

    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayWheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    DateWheel target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
  }
}
