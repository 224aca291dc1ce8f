/*
 * Binds the fragment's two text views to the layout and clears them again on unbind. The parent
 * class handles the base fragment's bindings first when binding and last when unbinding.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public class TermsAgreementFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TermsAgreementFragment target;

  public TermsAgreementFragment_ViewBinding(TermsAgreementFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so a layout
    // change fails at bind time.
    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.content_message, "field 'termsOfUse'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsAgreementFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsOfUse = null;
    target.titleTextView = null;

    super.unbind();
  }
}
