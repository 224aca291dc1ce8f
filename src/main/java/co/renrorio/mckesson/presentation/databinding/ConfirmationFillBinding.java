/*
 * Wraps the fill confirmation layout: inflate builds the view tree, and bind resolves its
 * RelativeLayout root plus a header and three text views for date and time, pharmacy address and
 * pharmacy name. bind checks the children in a fixed order and returns a holder only if each is
 * present. A single absent view aborts the whole binding with a NullPointerException. The
 * resulting references are final and tied to the one tree they were found in.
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

public final class ConfirmationFillBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationFillDatetime;

  @NonNull
  public final TextView confirmationFillPharmacyAddress;

  @NonNull
  public final TextView confirmationFillPharmacyName;

  @NonNull
  public final Header header;

  private ConfirmationFillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationFillDatetime,
      @NonNull TextView confirmationFillPharmacyAddress,
      @NonNull TextView confirmationFillPharmacyName, @NonNull Header header) {
    this.rootView = rootView;
    this.confirmationFillDatetime = confirmationFillDatetime;
    this.confirmationFillPharmacyAddress = confirmationFillPharmacyAddress;
    this.confirmationFillPharmacyName = confirmationFillPharmacyName;
    this.header = header;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: there is no parent, so nothing is attached and no
    // parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_fill, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationFillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each branch leaves id pointing at the view just searched, so a break carries exactly the id
    // that came back null to the code after the block.
    missingId: {
      id = R.id.confirmationFillDatetime;
      TextView confirmationFillDatetime = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFillDatetime == null) {
        break missingId;
      }

      id = R.id.confirmationFillPharmacyAddress;
      TextView confirmationFillPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFillPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.confirmationFillPharmacyName;
      TextView confirmationFillPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationFillPharmacyName == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; passing another view type to
      // bind fails here even if all four children exist.
      return new ConfirmationFillBinding((RelativeLayout) rootView, confirmationFillDatetime,
          confirmationFillPharmacyAddress, confirmationFillPharmacyName, header);
    }
    // Converts the integer id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
