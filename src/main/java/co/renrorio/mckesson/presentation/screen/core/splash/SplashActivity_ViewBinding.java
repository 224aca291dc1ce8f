/*
 * Binds the carousel, page indicator and next button of the splash layout into fields of
 * SplashActivity, and clears them on unbind.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.BaseActivity_ViewBinding;

import com.guardianpharmacy.android.R;

import me.relex.circleindicator.CircleIndicator;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the error
    // message names the field.
    target.carousel = Utils.findRequiredViewAsType(source, R.id.splash_view_pager, "field 'carousel'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.splash_indicator, "field 'indicator'", CircleIndicator.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.splash_next, "field 'nextButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carousel = null;
    target.indicator = null;
    // Nulling nextButton is what the delayed carousel step in SplashActivity checks before it
    // clicks.
    target.nextButton = null;

    super.unbind();
  }
}
