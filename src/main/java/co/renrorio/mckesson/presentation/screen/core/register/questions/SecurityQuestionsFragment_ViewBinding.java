/*
 * Binds SecurityQuestionsFragment to its layout. The question and answer widgets are looked up by
 * id and cast to their types, and the done button gets a debounced listener that calls
 * onDoneClicked. The question field gets no listener here because the fragment attaches its own.
 * unbind clears the fields and the listener, and throws if called twice.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public class SecurityQuestionsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SecurityQuestionsFragment target;

  /**
   * Only the done button's view is kept, because it is the one whose listener must be removed on
   * unbind.
   */
  private View doneButtonView;

  @UiThread
  public SecurityQuestionsFragment_ViewBinding(final SecurityQuestionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.securityQuestion = Utils.findRequiredViewAsType(source, R.id.security_question, "field 'securityQuestion'", InputClickable.class);
    target.securityAnswer = Utils.findRequiredViewAsType(source, R.id.security_answer, "field 'securityAnswer'", Input.class);
    // The done button has no field, so the failure message names only the method.
    view = Utils.findRequiredView(source, R.id.security_questions_done_button, "method 'onDoneClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityQuestionsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.securityQuestion = null;
    target.securityAnswer = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    super.unbind();
  }
}
