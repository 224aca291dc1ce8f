/*
 * Binds BaseFragment's header field to the view with id header when the layout has one, and clears
 * the field again on unbind.
 */
package co.renrorio.mckesson.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // The optional lookup leaves header null when the source has no such view, so BaseFragment
    // code must cope with a missing header.
    target.header = Utils.findOptionalViewAsType(source, R.id.header, "field 'header'", Header.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
