/*
 * Connects the fragment's poster and license views to its click handlers through debouncing
 * listeners, and undoes that in unbind. The constructor finds both views in the given source and
 * keeps them in the two view fields so unbind can detach the listeners later. Unbind may run only
 * once per binding, because the target is nulled on the first call.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class PharmacyDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PharmacyDetailsFragment target;

  private View view2131296865;

  private View view2131296564;

  public PharmacyDetailsFragment_ViewBinding(final PharmacyDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.poster, "method 'onPosterButtonClick$presentation_diemGuardianRelease'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPosterButtonClick$presentation_diemGuardianRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.license, "method 'onLicenseButtonClick$presentation_diemGuardianRelease'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLicenseButtonClick$presentation_diemGuardianRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding already undone, so a second unbind throws instead of touching
    // the nulled view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;

    super.unbind();
  }
}
