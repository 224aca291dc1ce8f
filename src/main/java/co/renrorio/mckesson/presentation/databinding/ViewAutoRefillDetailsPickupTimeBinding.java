package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

/**
 * A view binding created from an existing view with {@link #bind bind}.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewAutoRefillDetailsPickupTimeBinding {
  /**
   * The root is kept as a plain View, so bind accepts a root of any type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView autoRefillPickupTime;

  @NonNull
  public final TextView autoRefillPickupTimeSubtitle;

  private ViewAutoRefillDetailsPickupTimeBinding(@NonNull View rootView,
      @NonNull TextView autoRefillPickupTime, @NonNull TextView autoRefillPickupTimeSubtitle) {
    this.rootView = rootView;
    this.autoRefillPickupTime = autoRefillPickupTime;
    this.autoRefillPickupTimeSubtitle = autoRefillPickupTimeSubtitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here, so callers bind to a view they already hold. The two IDs are checked
   * in field order.
   */
  @NonNull
  public static ViewAutoRefillDetailsPickupTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.autoRefillPickupTime;
      TextView autoRefillPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillPickupTime == null) {
        break missingId;
      }

      id = R.id.autoRefillPickupTimeSubtitle;
      TextView autoRefillPickupTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillPickupTimeSubtitle == null) {
        break missingId;
      }

      return new ViewAutoRefillDetailsPickupTimeBinding(rootView, autoRefillPickupTime,
          autoRefillPickupTimeSubtitle);
    }
    // id holds the ID that the lookup failed on. Its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
