/*
 * Binds the fragment_login layout: a LinearLayout root holding two Input fields, a ToggleButton, a
 * Button, a TextView and a plain View. inflate builds the tree without attaching it, adds it to
 * the parent only when asked, and passes it to bind. bind finds all six children by id before the
 * private constructor runs, so every field of a returned instance is non-null.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public final class FragmentLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  /**
   * This field is typed only as View, so any widget with this id passes the lookup, and the field
   * offers no widget-specific methods to callers.
   */
  @NonNull
  public final View inputDivider;

  @NonNull
  public final Button loginContinue;

  @NonNull
  public final Input loginEmail;

  @NonNull
  public final Input loginPassword;

  @NonNull
  public final ToggleButton loginShowPassword;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotPassword,
      @NonNull View inputDivider, @NonNull Button loginContinue, @NonNull Input loginEmail,
      @NonNull Input loginPassword, @NonNull ToggleButton loginShowPassword) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.inputDivider = inputDivider;
    this.loginContinue = loginContinue;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.loginShowPassword = loginShowPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root and not the
    // parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The lookups run in the order written. A break leaves the block with id holding the first
    // absent child: if login_email and login_password are both missing, login_email is reported.
    missingId: {
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.login_continue;
      Button loginContinue = ViewBindings.findChildViewById(rootView, id);
      if (loginContinue == null) {
        break missingId;
      }

      id = R.id.login_email;
      Input loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      Input loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_show_password;
      ToggleButton loginShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginShowPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when every child
      // was found.
      return new FragmentLoginBinding((LinearLayout) rootView, forgotPassword, inputDivider,
          loginContinue, loginEmail, loginPassword, loginShowPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
