/*
 * Binds a TaxReceiptFragment's family member container from its root view after the base fragment
 * binding runs, and clears it again on unbind before delegating back to the base.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class TaxReceiptFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TaxReceiptFragment target;

  public TaxReceiptFragment_ViewBinding(TaxReceiptFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or the view found is not a LinearLayout.
    target.familyMemberContainer = Utils.findRequiredViewAsType(source, R.id.account_family_container, "field 'familyMemberContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyMemberContainer = null;

    super.unbind();
  }
}
