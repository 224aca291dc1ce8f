package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

/**
 * A view binding for the {@code view_line_item.xml} layout file.
 *
 * <p>You can create an instance of this class by inflating the layout file using the
 * {@link #inflate inflate} method defined on this class.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewLineItemBinding {
  /**
   * The root is typed LinearLayout, and bind casts to it, so a different root type throws
   * ClassCastException once both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineItemPrice;

  @NonNull
  public final TextView lineItemTitle;

  private ViewLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lineItemPrice,
      @NonNull TextView lineItemTitle) {
    this.rootView = rootView;
    this.lineItemPrice = lineItemPrice;
    this.lineItemTitle = lineItemTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params only. Attaching happens through addView when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static ViewLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Price is checked before title, so a layout missing both reports lineItemPrice.
   */
  @NonNull
  public static ViewLineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.lineItemPrice;
      TextView lineItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineItemPrice == null) {
        break missingId;
      }

      id = R.id.lineItemTitle;
      TextView lineItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTitle == null) {
        break missingId;
      }

      return new ViewLineItemBinding((LinearLayout) rootView, lineItemPrice, lineItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
