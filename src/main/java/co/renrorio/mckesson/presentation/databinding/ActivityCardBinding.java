/*
 * Holds typed references to the views of activity_card: a FrameLayout root containing the card,
 * the barcode and logo images, the card number text and the point balance. bind checks the five
 * ids in a fixed order and stops at the first one not found, so a layout with several gaps reports
 * only the earliest.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class ActivityCardBinding {
  private final FrameLayout rootView;

  public final ImageView barcodeView;

  public final CardView card;

  public final TextView cardNumberView;

  public final ImageView diemLogo;

  public final TextView pointBalance;

  private ActivityCardBinding(FrameLayout rootView, ImageView barcodeView,
      CardView card, TextView cardNumberView, ImageView diemLogo,
      TextView pointBalance) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.card = card;
    this.cardNumberView = cardNumberView;
    this.diemLogo = diemLogo;
    this.pointBalance = pointBalance;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching lets the inflater build layout params for the
    // root from the parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barcodeView;
      ImageView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardNumberView;
      TextView cardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = R.id.diemLogo;
      ImageView diemLogo = ViewBindings.findChildViewById(rootView, id);
      if (diemLogo == null) {
        break missingId;
      }

      id = R.id.pointBalance;
      TextView pointBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointBalance == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type makes bind
      // throw ClassCastException instead of returning.
      return new ActivityCardBinding((FrameLayout) rootView, barcodeView, card, cardNumberView,
          diemLogo, pointBalance);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
