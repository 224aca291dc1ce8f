/*
 * Binds the change password layout: a LinearLayout root, a header, three Input widgets for
 * current, new and confirmed password, a toggle button and a plain divider view. Only the
 * three-argument inflate exists; it adds the tree to the parent on request and then passes it to
 * bind. bind resolves all six children by id in a fixed order and throws a NullPointerException
 * naming the first that is absent.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public final class FragmentChangePasswordBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound through R.id.change_password_show_password; the field name is not the layout id.
   */
  @NonNull
  public final ToggleButton changePasswordShowPassword;

  @NonNull
  public final Input confirmNewPassword;

  @NonNull
  public final Input currentPassword;

  @NonNull
  public final Header header;

  /**
   * Typed as plain View, so bind accepts whatever view carries R.id.input_divider without
   * requiring a narrower type.
   */
  @NonNull
  public final View inputDivider;

  @NonNull
  public final Input newPassword;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton changePasswordShowPassword, @NonNull Input confirmNewPassword,
      @NonNull Input currentPassword, @NonNull Header header, @NonNull View inputDivider,
      @NonNull Input newPassword) {
    this.rootView = rootView;
    this.changePasswordShowPassword = changePasswordShowPassword;
    this.confirmNewPassword = confirmNewPassword;
    this.currentPassword = currentPassword;
    this.header = header;
    this.inputDivider = inputDivider;
    this.newPassword = newPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters for it, while attachToRoot false keeps
    // the inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in order, and the first null ends the search with id naming it. For example,
    // a missing confirmNewPassword leaves the four lookups after it unchecked.
    missingId: {
      id = R.id.change_password_show_password;
      ToggleButton changePasswordShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordShowPassword == null) {
        break missingId;
      }

      id = R.id.confirmNewPassword;
      Input confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      Input currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      id = R.id.newPassword;
      Input newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // All six views are present here; the root must be a LinearLayout for the cast to succeed.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePasswordShowPassword,
          confirmNewPassword, currentPassword, header, inputDivider, newPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
