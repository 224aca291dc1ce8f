/*
 * Binds the phone-setup screen, rooted at a LinearLayout, to its phone input, validated and
 * not-validated labels, trusted-device list and the section around it, and continue and delete
 * buttons. inflate creates the tree and always passes it to bind. bind can also take an existing
 * tree; it checks eight children in order and returns a fully populated binding or throws.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public final class FragmentSetMfaPhoneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Header header;

  @NonNull
  public final Input mfaPhone;

  @NonNull
  public final TextView notValidated;

  @NonNull
  public final RecyclerView trustedDevices;

  /**
   * Looked up independently of trustedDevices; bind does not check that the list sits inside this
   * section, only that both ids are found.
   */
  @NonNull
  public final LinearLayout trustedDevicesSection;

  @NonNull
  public final TextView validated;

  /**
   * Arguments are positional, and two Buttons and two TextViews share types, so swapping
   * continueButton with deleteButton, or validated with notValidated, compiles but crosses the
   * fields.
   */
  private FragmentSetMfaPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull Button deleteButton, @NonNull Header header,
      @NonNull Input mfaPhone, @NonNull TextView notValidated,
      @NonNull RecyclerView trustedDevices, @NonNull LinearLayout trustedDevicesSection,
      @NonNull TextView validated) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.deleteButton = deleteButton;
    this.header = header;
    this.mfaPhone = mfaPhone;
    this.notValidated = notValidated;
    this.trustedDevices = trustedDevices;
    this.trustedDevicesSection = trustedDevicesSection;
    this.validated = validated;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMfaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind while still using
    // parent for layout params. With attachToParent true, parent must be non-null before addView
    // runs.
    View root = inflater.inflate(R.layout.fragment_set_mfa_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMfaPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order fixes which id is reported: a tree missing both header and validated
    // reports header, the third lookup, and never reaches validated, the eighth.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mfaPhone;
      Input mfaPhone = ViewBindings.findChildViewById(rootView, id);
      if (mfaPhone == null) {
        break missingId;
      }

      id = R.id.notValidated;
      TextView notValidated = ViewBindings.findChildViewById(rootView, id);
      if (notValidated == null) {
        break missingId;
      }

      id = R.id.trustedDevices;
      RecyclerView trustedDevices = ViewBindings.findChildViewById(rootView, id);
      if (trustedDevices == null) {
        break missingId;
      }

      id = R.id.trustedDevicesSection;
      LinearLayout trustedDevicesSection = ViewBindings.findChildViewById(rootView, id);
      if (trustedDevicesSection == null) {
        break missingId;
      }

      id = R.id.validated;
      TextView validated = ViewBindings.findChildViewById(rootView, id);
      if (validated == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all eight children were found.
      return new FragmentSetMfaPhoneBinding((LinearLayout) rootView, continueButton, deleteButton,
          header, mfaPhone, notValidated, trustedDevices, trustedDevicesSection, validated);
    }
    // The message carries the full resource name of the first missing child rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
