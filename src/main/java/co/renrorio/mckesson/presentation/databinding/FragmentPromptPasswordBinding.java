/*
 * Holds typed references to the views of one inflated layout, so callers reach them without
 * repeated ID lookups. inflate builds the layout and hands its root to bind, and bind can also be
 * called on its own for a tree inflated elsewhere. bind resolves seven child views and constructs
 * the object only when all of them are found; otherwise it throws, naming the first absent ID. A
 * held instance therefore never has a null view.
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

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public final class FragmentPromptPasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final Button promptPasswordContinue;

  @NonNull
  public final Input promptPasswordEmailInput;

  @NonNull
  public final Button promptPasswordFingerprintButton;

  @NonNull
  public final Input promptPasswordPasswordInput;

  @NonNull
  public final ToggleButton promptPasswordShowPassword;

  @NonNull
  public final TextView promptPasswordSignOut;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentPromptPasswordBinding(@NonNull LinearLayout rootView, @NonNull Header header,
      @NonNull Button promptPasswordContinue, @NonNull Input promptPasswordEmailInput,
      @NonNull Button promptPasswordFingerprintButton,
      @NonNull Input promptPasswordPasswordInput, @NonNull ToggleButton promptPasswordShowPassword,
      @NonNull TextView promptPasswordSignOut) {
    this.rootView = rootView;
    this.header = header;
    this.promptPasswordContinue = promptPasswordContinue;
    this.promptPasswordEmailInput = promptPasswordEmailInput;
    this.promptPasswordFingerprintButton = promptPasswordFingerprintButton;
    this.promptPasswordPasswordInput = promptPasswordPasswordInput;
    this.promptPasswordShowPassword = promptPasswordShowPassword;
    this.promptPasswordSignOut = promptPasswordSignOut;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters for
    // the root, and it makes inflate return the layout root rather than the parent, which is what
    // bind needs. Attaching is done separately below, and when attachToParent is true parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_prompt_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // Lookups stop at the first miss: if the header is present and the continue button is absent,
    // id stays R.id.prompt_password_continue and the remaining five views are never searched.
    missingId: {
      id = R.id.header;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // variable's type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.prompt_password_continue;
      Button promptPasswordContinue = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordContinue == null) {
        break missingId;
      }

      id = R.id.prompt_password_email_input;
      Input promptPasswordEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordEmailInput == null) {
        break missingId;
      }

      id = R.id.prompt_password_fingerprint_button;
      Button promptPasswordFingerprintButton = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordFingerprintButton == null) {
        break missingId;
      }

      id = R.id.prompt_password_password_input;
      Input promptPasswordPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordPasswordInput == null) {
        break missingId;
      }

      id = R.id.prompt_password_show_password;
      ToggleButton promptPasswordShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordShowPassword == null) {
        break missingId;
      }

      id = R.id.prompt_password_sign_out;
      TextView promptPasswordSignOut = ViewBindings.findChildViewById(rootView, id);
      if (promptPasswordSignOut == null) {
        break missingId;
      }

      // The cast requires the top view itself to be a LinearLayout; any other class throws
      // ClassCastException even when all children were found.
      return new FragmentPromptPasswordBinding((LinearLayout) rootView, header,
          promptPasswordContinue, promptPasswordEmailInput, promptPasswordFingerprintButton,
          promptPasswordPasswordInput, promptPasswordShowPassword, promptPasswordSignOut);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
