/*
 * Gives typed access to the views of the phone verification layout: a code input, a header, the
 * phone text, a trust-device checkbox and four buttons. inflate builds the tree from the layout
 * and passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * resolves eight children by ID in a fixed order, and the holder is only created once all of them
 * are found. A missing view ends binding with an exception that names it.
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

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

/**
 * A view binding for the {@code fragment_verify_phone.xml} layout file.
 *
 * <p>You can create an instance of this class by inflating the layout file using the
 * {@link #inflate inflate} method defined on this class.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class FragmentVerifyPhoneBinding {
  /**
   * Private; callers reach it through getRoot, and the eight public fields all refer to views
   * beneath it.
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
  public final Header header;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final CheckBox trustDevice;

  @NonNull
  public final Button tryAnotherMethodButton;

  /**
   * Reachable only from bind, so a constructed holder never has a null field.
   */
  private FragmentVerifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull Input code,
      @NonNull Button contactUs, @NonNull Button continueButton, @NonNull Header header,
      @NonNull TextView phone, @NonNull Button resendButton, @NonNull CheckBox trustDevice,
      @NonNull Button tryAnotherMethodButton) {
    this.rootView = rootView;
    this.code = code;
    this.contactUs = contactUs;
    this.continueButton = continueButton;
    this.header = header;
    this.phone = phone;
    this.resendButton = resendButton;
    this.trustDevice = trustDevice;
    this.tryAnotherMethodButton = tryAnotherMethodButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root comes back unattached, so bind
    // works on the layout's root instead of on the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // Each lookup overwrites id before searching, so the value that survives a break identifies
    // the first missing view. If header and phone are both absent, the message names header.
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

      id = R.id.header;
      // The result is assigned to a Header, so a view of another type at this ID throws
      // ClassCastException instead of the missing-view error.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.tryAnotherMethodButton;
      Button tryAnotherMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethodButton == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A root of another type fails with
      // ClassCastException at this point.
      return new FragmentVerifyPhoneBinding((LinearLayout) rootView, code, contactUs, continueButton,
          header, phone, resendButton, trustDevice, tryAnotherMethodButton);
    }
    // Reached only through a break, with id set to the failed lookup. The resource name gives the
    // message a readable ID such as id/phone instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
