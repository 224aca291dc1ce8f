/*
 * Binds the refill pickup confirmation layout, collecting its RelativeLayout root, a header, text
 * views for pickup date and time, pharmacy address and pharmacy name, and a no-refills-remaining
 * message view. inflate produces the tree without letting the inflater attach it, adds it to the
 * parent only on request, and hands it to bind. bind searches the five children in a fixed order
 * and yields a holder only when each is found. The first gap raises a NullPointerException
 * carrying that view's resource name.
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

public final class ConfirmationRefillPickupBinding {
  /**
   * Root passed to bind and narrowed to RelativeLayout there; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationPickupDatetime;

  @NonNull
  public final TextView confirmationPickupPharmacyAddress;

  @NonNull
  public final TextView confirmationPickupPharmacyName;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView noRefillsRemainingMessage;

  private ConfirmationRefillPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationPickupDatetime,
      @NonNull TextView confirmationPickupPharmacyAddress,
      @NonNull TextView confirmationPickupPharmacyName, @NonNull Header header,
      @NonNull TextView noRefillsRemainingMessage) {
    this.rootView = rootView;
    this.confirmationPickupDatetime = confirmationPickupDatetime;
    this.confirmationPickupPharmacyAddress = confirmationPickupPharmacyAddress;
    this.confirmationPickupPharmacyName = confirmationPickupPharmacyName;
    this.header = header;
    this.noRefillsRemainingMessage = noRefillsRemainingMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationRefillPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationRefillPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_refill_pickup, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationRefillPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, when the date and time, address and name views exist but the header does not,
    // id holds R.id.header at the break and noRefillsRemainingMessage is never looked up.
    missingId: {
      id = R.id.confirmationPickupDatetime;
      TextView confirmationPickupDatetime = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPickupDatetime == null) {
        break missingId;
      }

      id = R.id.confirmationPickupPharmacyAddress;
      TextView confirmationPickupPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPickupPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.confirmationPickupPharmacyName;
      TextView confirmationPickupPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPickupPharmacyName == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noRefillsRemainingMessage;
      TextView noRefillsRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (noRefillsRemainingMessage == null) {
        break missingId;
      }

      // All five lookups were non-null to reach here; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ConfirmationRefillPickupBinding((RelativeLayout) rootView,
          confirmationPickupDatetime, confirmationPickupPharmacyAddress,
          confirmationPickupPharmacyName, header, noRefillsRemainingMessage);
    }
    // Only reached by a break; the numeric id becomes its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
