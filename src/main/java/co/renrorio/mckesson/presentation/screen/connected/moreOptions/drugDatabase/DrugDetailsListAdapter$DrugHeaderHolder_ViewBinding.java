/*
 * Connects the five header views of DrugDetailsListAdapter.DrugHeaderHolder to views found by id
 * in the holder's item view, and disconnects them later. The constructor fills the holder's
 * fields, and ButterKnife's Utils fails at once if a required view is missing or has another type.
 * unbind nulls those same fields.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class DrugDetailsListAdapter$DrugHeaderHolder_ViewBinding implements Unbinder {
  private DrugDetailsListAdapter.DrugHeaderHolder target;

  public DrugDetailsListAdapter$DrugHeaderHolder_ViewBinding(
      DrugDetailsListAdapter.DrugHeaderHolder target, View source) {
    this.target = target;

    // Each lookup is made by id inside source, and the quoted field name is used in the error
    // raised when that view is absent.
    target.doseTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_dose, "field 'doseTextView'", TextView.class);
    target.formatTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_format, "field 'formatTextView'", TextView.class);
    target.dinTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_din, "field 'dinTextView'", TextView.class);
    target.manufacturerTextView = Utils.findRequiredViewAsType(source, R.id.drug_details_manufacturer, "field 'manufacturerTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.drug_details_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrugDetailsListAdapter.DrugHeaderHolder target = this.target;
    // target is cleared on the first unbind, so a second call finds it null and throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doseTextView = null;
    target.formatTextView = null;
    target.dinTextView = null;
    target.manufacturerTextView = null;
    target.imageView = null;
  }
}
