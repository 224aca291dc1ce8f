/*
 * Binds the activity's WizardStepsView from the layout after the base binding, and clears it again
 * on unbind before the base unbind runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.view.View;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.BaseActivity_ViewBinding;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;

import com.guardianpharmacy.android.R;

public class ChangePharmacyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePharmacyActivity target;

  public ChangePharmacyActivity_ViewBinding(ChangePharmacyActivity target, View source) {
    super(target, source);

    this.target = target;

    // If the view is missing or has another type, findRequiredViewAsType throws an exception that
    // names field 'stepsView'.
    target.stepsView = Utils.findRequiredViewAsType(source, R.id.register_wizard_step_view, "field 'stepsView'", WizardStepsView.class);
  }

  @Override
  public void unbind() {
    ChangePharmacyActivity target = this.target;
    // Unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepsView = null;

    super.unbind();
  }
}
