/*
 * Binds the five capture-screen views into the fragment's fields after the base class binds its
 * own. unbind clears them in reverse order and can run only once per binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class PrescriptionPhotoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PrescriptionPhotoFragment target;

  public PrescriptionPhotoFragment_ViewBinding(PrescriptionPhotoFragment target, View source) {
    // The base binding runs first, so views shared with BaseFragment are bound before the views
    // for this screen.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is not in the inflated layout or the view has a different type,
    // so a layout change fails at bind time.
    target.chooseDeliveryMethodButton = Utils.findRequiredViewAsType(source, R.id.choose_delivery_method_button, "field 'chooseDeliveryMethodButton'", Button.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.takePhotoTextView = Utils.findRequiredViewAsType(source, R.id.take_photo_text_view, "field 'takePhotoTextView'", TextView.class);
    target.retakePhotoTextView = Utils.findRequiredViewAsType(source, R.id.retake_photo_text_view, "field 'retakePhotoTextView'", TextView.class);
    target.prescriptionCaptureLinearLayout = Utils.findRequiredViewAsType(source, R.id.prescription_capture_linear_layout, "field 'prescriptionCaptureLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionPhotoFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // itself stays alive.
    target.chooseDeliveryMethodButton = null;
    target.photo = null;
    target.takePhotoTextView = null;
    target.retakePhotoTextView = null;
    target.prescriptionCaptureLinearLayout = null;

    // The base fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
