/*
 * Binds the delivery fill confirmation layout, keeping its RelativeLayout root and four required
 * views: a header and text views for delivery address, date and time. Construction goes through
 * inflate, which never lets the inflater attach the tree. It then goes through bind, which finds
 * each child by id and either returns the full holder or throws a NullPointerException naming the
 * first absent id. The constructor is private, so within this class bind is the only place an
 * instance is made.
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

public final class ConfirmationFillDeliveryBinding {
  /**
   * Kept private; outside code gets it through getRoot, typed as RelativeLayout because bind casts
   * to that.
   */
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

  private ConfirmationFillDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationDeliveryAddress, @NonNull TextView confirmationDeliveryDate,
      @NonNull TextView confirmationDeliveryTime, @NonNull Header header) {
    this.rootView = rootView;
    this.confirmationDeliveryAddress = confirmationDeliveryAddress;
    this.confirmationDeliveryDate = confirmationDeliveryDate;
    this.confirmationDeliveryTime = confirmationDeliveryTime;
    this.header = header;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationFillDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFillDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is still passed here, so layout parameters from the
    // layout root are generated for that parent before the addView below.
    View root = inflater.inflate(R.layout.confirmation_fill_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationFillDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run address, date, time, header. If, say, the date view is absent, the block is left
    // with id equal to R.id.confirmationDeliveryDate, and the time and header lookups never run.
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

      return new ConfirmationFillDeliveryBinding((RelativeLayout) rootView,
          confirmationDeliveryAddress, confirmationDeliveryDate, confirmationDeliveryTime, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
