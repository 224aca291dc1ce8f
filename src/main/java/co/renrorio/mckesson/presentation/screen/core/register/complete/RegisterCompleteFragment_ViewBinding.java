/*
 * Connects RegisterCompleteFragment to its inflated layout. The constructor looks up the two
 * required buttons, stores them in the fragment's fields and attaches debounced click listeners
 * that call the fragment's click methods. unbind reverses this, and a second unbind call throws
 * because target is cleared on the first.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class RegisterCompleteFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields. Null marks the bindings as already released.
   */
  private RegisterCompleteFragment target;

  /**
   * The button views are held separately so their listeners can still be removed after the
   * fragment's fields are nulled.
   */
  private View primaryButtonView;
  private View secondaryButtonView;

  @UiThread
  public RegisterCompleteFragment_ViewBinding(final RegisterCompleteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a missing
    // or renamed id surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.register_primary_button, "field 'primaryButton' and method 'onClickPrimaryButton'");
    target.primaryButton = Utils.castView(view, R.id.register_primary_button, "field 'primaryButton'", Button.class);
    primaryButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers a single
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrimaryButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_secondary_button, "field 'secondaryButton' and method 'onClickSecondaryButton'");
    target.secondaryButton = Utils.castView(view, R.id.register_secondary_button, "field 'secondaryButton'", Button.class);
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSecondaryButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCompleteFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.primaryButton = null;
    target.secondaryButton = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;

    super.unbind();
  }
}
