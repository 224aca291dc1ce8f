/*
 * Wraps an inflated prescription-list view, exposing its list, its total-amount text and the
 * layout around that total. bind resolves three children by ID. It takes the root itself as the
 * list container instead of looking it up, so the root must be a LinearLayout. The holder is built
 * only when every lookup succeeds; otherwise bind throws an error naming the first missing ID.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

/**
 * A view binding created from an existing view with {@link #bind bind}.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewMultipleRefillNotificationPrescriptionsBinding {
  /**
   * Holds the same object as multiPharmacyPrescriptionListContainer, because bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView multiPharmacyPrescriptionList;

  /**
   * Never looked up by ID, so it can never be named in the missing-view error.
   */
  @NonNull
  public final LinearLayout multiPharmacyPrescriptionListContainer;

  @NonNull
  public final TextView multipleRefillTotalAmountDue;

  @NonNull
  public final LinearLayout totalAmountDueLayout;

  private ViewMultipleRefillNotificationPrescriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView multiPharmacyPrescriptionList,
      @NonNull LinearLayout multiPharmacyPrescriptionListContainer,
      @NonNull TextView multipleRefillTotalAmountDue, @NonNull LinearLayout totalAmountDueLayout) {
    this.rootView = rootView;
    this.multiPharmacyPrescriptionList = multiPharmacyPrescriptionList;
    this.multiPharmacyPrescriptionListContainer = multiPharmacyPrescriptionListContainer;
    this.multipleRefillTotalAmountDue = multipleRefillTotalAmountDue;
    this.totalAmountDueLayout = totalAmountDueLayout;
  }

  @NonNull
  public static ViewMultipleRefillNotificationPrescriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // The order is list, then container cast, then total text, then total layout. If the list is
    // missing, the break skips the cast, so a wrong root type shows up as a missing-view error.
    missingId: {
      id = R.id.multiPharmacyPrescriptionList;
      RecyclerView multiPharmacyPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (multiPharmacyPrescriptionList == null) {
        break missingId;
      }

      // The root view itself is the list container.
      LinearLayout multiPharmacyPrescriptionListContainer = (LinearLayout) rootView;

      // The container cast above runs before this lookup. A root that is not a LinearLayout throws
      // ClassCastException even when this view is also missing.
      id = R.id.multipleRefillTotalAmountDue;
      TextView multipleRefillTotalAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (multipleRefillTotalAmountDue == null) {
        break missingId;
      }

      id = R.id.totalAmountDueLayout;
      LinearLayout totalAmountDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDueLayout == null) {
        break missingId;
      }

      // The root reference is passed twice, as rootView and as the container, both taken from the
      // same argument.
      return new ViewMultipleRefillNotificationPrescriptionsBinding((LinearLayout) rootView,
          multiPharmacyPrescriptionList, multiPharmacyPrescriptionListContainer,
          multipleRefillTotalAmountDue, totalAmountDueLayout);
    }
    // Only lookup failures reach here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
