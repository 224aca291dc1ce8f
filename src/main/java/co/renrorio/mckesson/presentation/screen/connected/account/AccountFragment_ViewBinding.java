/*
 * Binds AccountFragment's view fields to the views in the inflated layout and clears them again on
 * unbind. The constructor lets the base binding run first and then looks up each id in source. A
 * required-view lookup fails, naming the quoted field, when the id is absent. The typed variant
 * also checks the view's class. unbind clears these fields before delegating to the base class,
 * and calling it a second time throws.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public class AccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and the first unbind, so it also marks whether unbinding
   * has already happened.
   */
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fields declared as plain View use the untyped lookup; the others are checked and cast to the
    // field's type.
    target.accountConnected = Utils.findRequiredView(source, R.id.account_connected, "field 'accountConnected'");
    target.accountAnonymous = Utils.findRequiredView(source, R.id.account_anonymous, "field 'accountAnonymous'");
    target.badge = Utils.findRequiredViewAsType(source, R.id.account_badge, "field 'badge'", Badge.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'badgeName'", TextView.class);
    target.familyCardTitle = Utils.findRequiredViewAsType(source, R.id.account_family_card_title, "field 'familyCardTitle'", TextView.class);
    target.familyCard = Utils.findRequiredViewAsType(source, R.id.account_family_card, "field 'familyCard'", LinearLayout.class);
    target.familyMemberContainer = Utils.findRequiredViewAsType(source, R.id.account_family_container, "field 'familyMemberContainer'", LinearLayout.class);
    target.taxReceiptButton = Utils.findRequiredViewAsType(source, R.id.tax_receipt_button, "field 'taxReceiptButton'", InputClickable.class);
    target.taxReceiptSeparator = Utils.findRequiredView(source, R.id.tax_receipt_separator, "field 'taxReceiptSeparator'");
    target.deleteAccountButton = Utils.findRequiredViewAsType(source, R.id.delete_account_button, "field 'deleteAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // On a second call, target is already null, so this throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountConnected = null;
    target.accountAnonymous = null;
    target.badge = null;
    target.badgeName = null;
    target.familyCardTitle = null;
    target.familyCard = null;
    target.familyMemberContainer = null;
    target.taxReceiptButton = null;
    target.taxReceiptSeparator = null;
    target.deleteAccountButton = null;

    // The base class clears its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
