/*
 * Binds a message-detail fragment's action button to its edit-schedule click handler after the
 * base binding runs, and removes that link on unbind.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class BaseMessageDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseMessageDetailFragment target;

  private View view7f090358;

  public BaseMessageDetailFragment_ViewBinding(final BaseMessageDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the handler in its error text.
    view = Utils.findRequiredView(source, R.id.refillDetailActionButton, "method 'onAutoRefillEditScheduleClick'");
    view7f090358 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoRefillEditScheduleClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090358.setOnClickListener(null);
    view7f090358 = null;

    super.unbind();
  }
}
