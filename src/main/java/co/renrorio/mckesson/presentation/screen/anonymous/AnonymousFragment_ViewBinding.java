/*
 * Binds the message text view and icon image view of an AnonymousFragment from its layout root, on
 * top of the base fragment bindings, and clears them again on unbind.
 */
package co.renrorio.mckesson.presentation.screen.anonymous;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class AnonymousFragment_ViewBinding extends BaseFragment_ViewBinding {

  private AnonymousFragment target;

  public AnonymousFragment_ViewBinding(AnonymousFragment target, View source) {
    super(target, source);
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.anonymous_message, "field 'message'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.anonymous_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnonymousFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call; this class clears its
    // own fields before the base class unbinds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.icon = null;

    super.unbind();
  }
}
