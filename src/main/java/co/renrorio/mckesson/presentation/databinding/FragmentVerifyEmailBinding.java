/*
 * Ties the verify-email layout's views to typed fields so a screen can use them without repeated
 * lookups. Callers use inflate to build the view tree from the layout, or use bind when the tree
 * already exists. inflate always finishes by calling bind. bind resolves six child views by ID and
 * builds an immutable holder, or throws an error naming the first view it could not find. Once an
 * instance exists, every public field points at a view inside the tree that getRoot returns.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

/**
 * A view binding for the {@code fragment_verify_email.xml} layout file.
 *
 * <p>You can create an instance of this class by inflating the layout file using the
 * {@link #inflate inflate} method defined on this class.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class FragmentVerifyEmailBinding {
  /**
   * Kept private and exposed only through getRoot; it is the top of the tree that every public
   * field below points into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Input code;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final CheckBox trustDevice;

  /**
   * Private, so instances only come from bind, which has found every argument in the tree before
   * the holder is built.
   */
  private FragmentVerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull Input code,
      @NonNull Button contactUs, @NonNull Button continueButton, @NonNull TextView email,
      @NonNull Button resendButton, @NonNull CheckBox trustDevice) {
    this.rootView = rootView;
    this.code = code;
    this.contactUs = contactUs;
    this.continueButton = continueButton;
    this.email = email;
    this.resendButton = resendButton;
    this.trustDevice = trustDevice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params based on that parent without
    // attaching it. Attaching happens separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both contactUs and email are
    // absent, the error names contactUs.
    missingId: {
      id = R.id.code;
      Input code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.contactUs;
      Button contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.trustDevice;
      CheckBox trustDevice = ViewBindings.findChildViewById(rootView, id);
      if (trustDevice == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout then
      // fails with ClassCastException instead of the missing-view error.
      return new FragmentVerifyEmailBinding((LinearLayout) rootView, code, contactUs,
          continueButton, email, resendButton, trustDevice);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into a
    // package:type/entry string, so a missing email view gives a message ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
