/*
 * Connects the two switches in the communication preferences layout to the fragment's change
 * handlers, and detaches them again on unbind. The constructor looks up each switch by id and
 * attaches a checked-change listener that calls the matching fragment method. It ignores the new
 * checked state. It keeps each switch in a field so unbind can remove that switch's listener.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class CommunicationPreferencesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CommunicationPreferencesFragment target;

  /**
   * Holds the premium program switch so that unbind can clear its listener.
   */
  private View view7f090312;

  /**
   * Holds the promotions switch so that unbind can clear its listener.
   */
  private View view7f090342;

  public CommunicationPreferencesFragment_ViewBinding(final CommunicationPreferencesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    ((CompoundButton) (view = Utils.findRequiredView(source, R.id.premiumProgramSwitch, "method 'onPremiumProgramSwitchChange$presentation_diemGuardianRelease'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onPremiumProgramSwitchChange$presentation_diemGuardianRelease();
      }
    });
    view7f090312 = view;
    ((CompoundButton) (view = Utils.findRequiredView(source, R.id.promotionsSwitch, "method 'onPromotionsSwitchChange$presentation_diemGuardianRelease'"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onPromotionsSwitchChange$presentation_diemGuardianRelease();
      }
    });
    view7f090342 = view;
  }

  @Override
  public void unbind() {
    // Unbinding a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) view7f090312).setOnCheckedChangeListener(null);
    view7f090312 = null;
    ((CompoundButton) view7f090342).setOnCheckedChangeListener(null);
    view7f090342 = null;

    // The base binding clears its own views only after this class has released its switches.
    super.unbind();
  }
}
