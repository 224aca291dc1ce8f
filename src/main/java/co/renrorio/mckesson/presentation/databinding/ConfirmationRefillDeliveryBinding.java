/*
 * Binds the refill delivery confirmation layout: a RelativeLayout root, a header, text views for
 * delivery address, date and time, and a text view for a no-refills-remaining message. Every
 * inflate path ends in bind, which requires all five children to be present, including the message
 * view. If any is absent, bind throws a NullPointerException naming the first absent id. The
 * fields are assigned once in the private constructor and never change.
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

public final class ConfirmationRefillDeliveryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationDeliveryAddress;

  @NonNull
  public final TextView confirmationDeliveryDate;

  @NonNull
  public final TextView confirmationDeliveryTime;

  @NonNull
  public final Header header;

  /**
   * Required like the others: a layout without this id cannot be bound at all.
   */
  @NonNull
  public final TextView noRefillsRemainingMessage;

  private ConfirmationRefillDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationDeliveryAddress, @NonNull TextView confirmationDeliveryDate,
      @NonNull TextView confirmationDeliveryTime, @NonNull Header header,
      @NonNull TextView noRefillsRemainingMessage) {
    this.rootView = rootView;
    this.confirmationDeliveryAddress = confirmationDeliveryAddress;
    this.confirmationDeliveryDate = confirmationDeliveryDate;
    this.confirmationDeliveryTime = confirmationDeliveryTime;
    this.header = header;
    this.noRefillsRemainingMessage = noRefillsRemainingMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationRefillDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the layout are dropped and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationRefillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching is a separate
    // step, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.confirmation_refill_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationRefillDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. Because id is set just before each
    // search, the id left in place after a break is the one that failed; for example, R.id.header
    // if the first three are found.
    missingId: {
      id = R.id.confirmationDeliveryAddress;
      TextView confirmationDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.confirmationDeliveryDate;
      TextView confirmationDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDeliveryDate == null) {
        break missingId;
      }

      id = R.id.confirmationDeliveryTime;
      TextView confirmationDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDeliveryTime == null) {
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

      return new ConfirmationRefillDeliveryBinding((RelativeLayout) rootView,
          confirmationDeliveryAddress, confirmationDeliveryDate, confirmationDeliveryTime, header,
          noRefillsRemainingMessage);
    }
    // getResourceName yields the package:type/entry form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
