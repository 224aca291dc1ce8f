/*
 * Connects a section view holder's title field to the view with id section_text, and clears that
 * field on unbind.
 */
package co.renrorio.mckesson.presentation.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SectionAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SectionAdapter$SectionViewHolder target;

  public SectionAdapter$SectionViewHolder_ViewBinding(SectionAdapter$SectionViewHolder target, View source) {
    this.target = target;

    // The required lookup fails at once, naming the field, if the view is absent or is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionAdapter$SectionViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
