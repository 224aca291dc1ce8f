/*
 * Holds typed references to activity_schedule_confirmation: an auto-refill confirmation layout, a
 * Header, and two text views for the next refill and the schedule confirmation, under a
 * FrameLayout root. bind resolves the four ids in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the name of the first missing one.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class ActivityScheduleConfirmationBinding {
  private final FrameLayout rootView;

  public final LinearLayout autoRefillConfirmationLayout;

  public final Header header;

  public final TextView nextRefillTextView;

  public final TextView scheduleConfirmationTextView;

  private ActivityScheduleConfirmationBinding(FrameLayout rootView,
      LinearLayout autoRefillConfirmationLayout, Header header,
      TextView nextRefillTextView, TextView scheduleConfirmationTextView) {
    this.rootView = rootView;
    this.autoRefillConfirmationLayout = autoRefillConfirmationLayout;
    this.header = header;
    this.nextRefillTextView = nextRefillTextView;
    this.scheduleConfirmationTextView = scheduleConfirmationTextView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityScheduleConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller is responsible for adding getRoot to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityScheduleConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_confirmation, parent, false);
    // addView is only reached when attachToParent is true, and with a null parent it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScheduleConfirmationBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the labeled block know which
      // view failed.
      id = R.id.autoRefillConfirmationLayout;
      LinearLayout autoRefillConfirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nextRefillTextView;
      TextView nextRefillTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextRefillTextView == null) {
        break missingId;
      }

      id = R.id.scheduleConfirmationTextView;
      TextView scheduleConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleConfirmationTextView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root element changes
      // type.
      return new ActivityScheduleConfirmationBinding((FrameLayout) rootView,
          autoRefillConfirmationLayout, header, nextRefillTextView, scheduleConfirmationTextView);
    }
    // For example, a tree without nextRefillTextView but with the two views checked before it ends
    // here with id equal to R.id.nextRefillTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
