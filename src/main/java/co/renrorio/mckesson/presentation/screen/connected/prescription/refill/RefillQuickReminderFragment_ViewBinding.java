/*
 * Binds RefillQuickReminderFragment's radio group, five frequency buttons and two clickable inputs
 * from the inflated layout. Utils.findRequiredViewAsType fails at once when an id is missing or
 * has the wrong type. unbind clears those fields and then calls the base binding's unbind, so the
 * fragment must not touch these views after unbinding.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public class RefillQuickReminderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RefillQuickReminderFragment target;

  public RefillQuickReminderFragment_ViewBinding(RefillQuickReminderFragment target, View source) {
    super(target, source);

    // Kept so that unbind can find the fragment; it is set back to null to mark the binding as
    // cleared.
    this.target = target;

    target.amountDaysRadioGroup = Utils.findRequiredViewAsType(source, R.id.amountDaysRadioGroup, "field 'amountDaysRadioGroup'", RadioGroup.class);
    target.everyWeekButton = Utils.findRequiredViewAsType(source, R.id.everyWeekRadioButton, "field 'everyWeekButton'", RadioButton.class);
    target.every30DaysButton = Utils.findRequiredViewAsType(source, R.id.every30DaysRadioButton, "field 'every30DaysButton'", RadioButton.class);
    target.every60DaysButton = Utils.findRequiredViewAsType(source, R.id.every60DaysRadioButton, "field 'every60DaysButton'", RadioButton.class);
    target.every90DaysButton = Utils.findRequiredViewAsType(source, R.id.every90DaysRadioButton, "field 'every90DaysButton'", RadioButton.class);
    target.every100DaysButton = Utils.findRequiredViewAsType(source, R.id.every100DaysRadioButton, "field 'every100DaysButton'", RadioButton.class);
    target.timeInput = Utils.findRequiredViewAsType(source, R.id.timeInput, "field 'timeInput'", InputClickable.class);
    target.recurrencesInput = Utils.findRequiredViewAsType(source, R.id.numberOfRefillsInput, "field 'recurrencesInput'", InputClickable.class);
  }

  @Override
  public void unbind() {
    RefillQuickReminderFragment target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.amountDaysRadioGroup = null;
    target.everyWeekButton = null;
    target.every30DaysButton = null;
    target.every60DaysButton = null;
    target.every90DaysButton = null;
    target.every100DaysButton = null;
    target.timeInput = null;
    target.recurrencesInput = null;

    // The base binding's fields are released last, after this class's own views.
    super.unbind();
  }
}
