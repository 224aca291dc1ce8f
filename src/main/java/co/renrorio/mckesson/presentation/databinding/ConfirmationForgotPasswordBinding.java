/*
 * Binds the forgot password confirmation layout to a holder with its RelativeLayout root, a
 * message text view and a header. inflate creates the tree, and bind checks the two children in
 * order. bind returns the holder only when both are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class ConfirmationForgotPasswordBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationForgotPasswordMessage;

  @NonNull
  public final Header header;

  private ConfirmationForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationForgotPasswordMessage, @NonNull Header header) {
    this.rootView = rootView;
    this.confirmationForgotPasswordMessage = confirmationForgotPasswordMessage;
    this.header = header;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_forgot_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the message view is missing, the header is never searched, so only the first missing of
    // the two ids is reported.
    missingId: {
      id = R.id.confirmationForgotPasswordMessage;
      TextView confirmationForgotPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationForgotPasswordMessage == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Both views exist here; the cast requires the root view to be a RelativeLayout.
      return new ConfirmationForgotPasswordBinding((RelativeLayout) rootView,
          confirmationForgotPasswordMessage, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
