/*
 * Gives typed access to a Header, an Input and an InputClickable inside one inflated layout.
 * inflate builds the layout and passes its root to bind. bind finds the three children in order
 * and builds the object only when all exist; otherwise it throws with the resource name of the
 * first missing ID.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public final class FragmentResetSecurityQuestionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final Input securityAnswerInput;

  @NonNull
  public final InputClickable securityQuestionInput;

  private FragmentResetSecurityQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull Header header, @NonNull Input securityAnswerInput,
      @NonNull InputClickable securityQuestionInput) {
    this.rootView = rootView;
    this.header = header;
    this.securityAnswerInput = securityAnswerInput;
    this.securityQuestionInput = securityQuestionInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the layout root for bind, while a non-null parent still supplies
    // layout parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reset_security_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSecurityQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break carries the failing ID out of the block. If
    // only securityQuestionInput is absent, two lookups succeed and id ends as
    // R.id.securityQuestionInput.
    missingId: {
      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.securityAnswerInput;
      Input securityAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (securityAnswerInput == null) {
        break missingId;
      }

      id = R.id.securityQuestionInput;
      InputClickable securityQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionInput == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentResetSecurityQuestionsBinding((LinearLayout) rootView, header,
          securityAnswerInput, securityQuestionInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
