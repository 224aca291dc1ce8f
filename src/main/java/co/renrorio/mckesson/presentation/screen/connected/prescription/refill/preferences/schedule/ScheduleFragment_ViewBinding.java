/*
 * Uses ButterKnife to connect three click targets in a ScheduleFragment's layout to the fragment's
 * handler methods, and to remove that wiring again. The constructor looks up each required view,
 * keeps it in a field and attaches a debouncing listener. unbind() may run only once; afterwards
 * the views no longer point at the fragment.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class ScheduleFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ScheduleFragment target;

  private View view7f09043a;

  private View view7f090293;

  private View view7f090100;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.timeInput2, "method 'onTimeInputClick'");
    view7f09043a = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onTimeInputClick();
          }
        });
    view = Utils.findRequiredView(source, R.id.numberOfRefillsInput2, "method 'onNumberRefillsInputClick'");
    view7f090293 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onNumberRefillsInputClick();
          }
        });
    view =
        Utils.findRequiredView(source, R.id.dayOfMonthInput, "method 'onDayOfMonthInputClick'");
    view7f090100 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onDayOfMonthInputClick();
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Clearing the listeners drops their references to the fragment, so views that outlive it do
    // not keep it reachable.
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;

    super.unbind();
  }
}
