/*
 * Binds ChallengeFragment's two view fields to their layout views by id and clears them again on
 * unbind, on top of the base binding.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public class ChallengeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChallengeFragment target;

  @UiThread
  public ChallengeFragment_ViewBinding(ChallengeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.challengeAnswer = Utils.findRequiredViewAsType(source, R.id.challenge_birth_date, "field 'challengeAnswer'", InputClickable.class);
    target.challengeRetriesLeftTextView = Utils.findRequiredViewAsType(source, R.id.challenge_retries_left, "field 'challengeRetriesLeftTextView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeFragment target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challengeAnswer = null;
    target.challengeRetriesLeftTextView = null;

    super.unbind();
  }
}
