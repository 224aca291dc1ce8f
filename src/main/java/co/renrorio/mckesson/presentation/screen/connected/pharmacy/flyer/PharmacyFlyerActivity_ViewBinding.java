/*
 * Binds the flyer WebView from the layout into PharmacyFlyerActivity and clears it on unbind, on
 * top of the base SimpleActivity binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_ViewBinding;

import com.guardianpharmacy.android.R;

@SuppressWarnings("WeakerAccess")
public class PharmacyFlyerActivity_ViewBinding extends SimpleActivity_ViewBinding {
  private PharmacyFlyerActivity target;

  public PharmacyFlyerActivity_ViewBinding(PharmacyFlyerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view has this id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.flyer_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PharmacyFlyerActivity target = this.target;
    // A second unbind throws. Otherwise the target reference is dropped, its field is cleared and
    // the base bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
