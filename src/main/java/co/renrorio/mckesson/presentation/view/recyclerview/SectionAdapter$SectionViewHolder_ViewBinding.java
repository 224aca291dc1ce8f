package co.renrorio.mckesson.presentation.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SectionAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  public SectionAdapter$SectionViewHolder_ViewBinding(SectionAdapter$SectionViewHolder target, View source) {
    // Requires a TextView with id section_text in source.
    TextView title = Utils.findRequiredViewAsType(source, R.id.section_text, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
