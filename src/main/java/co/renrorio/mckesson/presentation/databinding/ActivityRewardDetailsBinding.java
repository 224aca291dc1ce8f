/*
 * Holds typed references to activity_reward_details: a Header, an image, and title and description
 * texts under a LinearLayout root. inflate creates the tree and hands it to bind, which resolves
 * the four ids and fails fast when any is absent.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class ActivityRewardDetailsBinding {
  private final LinearLayout rootView;

  public final TextView descriptionView;

  public final Header header;

  public final ImageView imageView;

  public final TextView titleView;

  private ActivityRewardDetailsBinding(LinearLayout rootView,
      TextView descriptionView, Header header, ImageView imageView,
      TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.header = header;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRewardDetailsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityRewardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRewardDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order descriptionView, header, imageView, titleView; a layout lacking
      // both header and titleView therefore reports header.
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every public field of the result is
      // non-null.
      return new ActivityRewardDetailsBinding((LinearLayout) rootView, descriptionView, header,
          imageView, titleView);
    }
    // The resource name goes into the message; for example, a missing titleView yields a message
    // ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
