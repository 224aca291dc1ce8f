/*
 * Binds ActivationFragment's pager, circle indicator and skip text after the BaseFragment binding
 * runs in super, and tears them down in reverse: its own fields first, then super.unbind. A second
 * unbind throws IllegalStateException because target is already cleared.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

import me.relex.circleindicator.CircleIndicator;

public class ActivationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ActivationFragment target;

  public ActivationFragment_ViewBinding(ActivationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activation_view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.activation_indicator, "field 'indicator'", CircleIndicator.class);
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.activation_skip, "field 'skipButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.skipButton = null;

    // Called last so the base class's bindings are released only after this subclass has checked
    // and cleared its own state.
    super.unbind();
  }
}
