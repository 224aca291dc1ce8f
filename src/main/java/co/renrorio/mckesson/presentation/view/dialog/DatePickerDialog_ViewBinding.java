/*
 * Binds DatePickerDialog's three TextViews, its toolbar and its theme colour from an inflated
 * view, and clears the view references on unbind.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or has the wrong type, and the
    // error message names the field.
    target.cancelText = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelText'", TextView.class);
    target.okText = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'okText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.toolbarView = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarView'");
    Context context = source.getContext();
    // The colour is resolved from the inflated view's context.
    target.themeColor = ContextCompat.getColor(context, R.color.primary);
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    // unbind works only once; a second call throws because target has been cleared. themeColor is
    // a primitive and keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelText = null;
    target.okText = null;
    target.titleText = null;
    target.toolbarView = null;
  }
}
