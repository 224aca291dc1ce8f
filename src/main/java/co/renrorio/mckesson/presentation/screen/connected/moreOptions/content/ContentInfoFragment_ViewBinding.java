/*
 * Binds ContentInfoFragment's three view fields to their layout views after the base binding runs,
 * and clears them on unbind. findRequiredViewAsType throws if a view id is missing or has the
 * wrong type, so the layout must contain all three views.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class ContentInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContentInfoFragment target;

  public ContentInfoFragment_ViewBinding(ContentInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'contentText'", TextView.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.terms_of_use_agree, "field 'agreeButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentInfoFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of clearing twice;
    // the fields are cleared before the superclass unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.agreeButton = null;
    target.titleTextView = null;

    super.unbind();
  }
}
