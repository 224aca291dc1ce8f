/*
 * Holds typed references to the views of the fragment_history_details layout: a LinearLayout root
 * plus thirteen children, among them a Header, several Label rows, a Badge and a RoundImageView.
 * Callers either call inflate, which builds the layout and passes the new tree to bind, or call
 * bind directly on a tree they already have. bind finds every child by id and only then runs the
 * private constructor, so an instance never exists with a missing view. All fields are final and
 * are set once, in that constructor.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.customview.RoundImageView;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.guardianpharmacy.android.R;

public final class FragmentHistoryDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Label birthdayTextView;

  @NonNull
  public final Label deliveryPeriodTextView;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView patientTextView;

  @NonNull
  public final Label pharmacyTextView;

  @NonNull
  public final Label phoneTextView;

  @NonNull
  public final Label pickupTimeTextView;

  @NonNull
  public final Badge prescriptionBadge;

  @NonNull
  public final RoundImageView prescriptionImage;

  @NonNull
  public final Label prescriptionsLabel;

  @NonNull
  public final Label renewalMethodTextView;

  @NonNull
  public final Label specialInstructionsTextView;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The arguments
   * arrive in the same order bind looks them up, and no caller can build a binding with only some
   * of the views filled in.
   */
  private FragmentHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTextView, @NonNull Label birthdayTextView,
      @NonNull Label deliveryPeriodTextView, @NonNull Header header,
      @NonNull TextView patientTextView, @NonNull Label pharmacyTextView,
      @NonNull Label phoneTextView, @NonNull Label pickupTimeTextView,
      @NonNull Badge prescriptionBadge, @NonNull RoundImageView prescriptionImage,
      @NonNull Label prescriptionsLabel, @NonNull Label renewalMethodTextView,
      @NonNull Label specialInstructionsTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.birthdayTextView = birthdayTextView;
    this.deliveryPeriodTextView = deliveryPeriodTextView;
    this.header = header;
    this.patientTextView = patientTextView;
    this.pharmacyTextView = pharmacyTextView;
    this.phoneTextView = phoneTextView;
    this.pickupTimeTextView = pickupTimeTextView;
    this.prescriptionBadge = prescriptionBadge;
    this.prescriptionImage = prescriptionImage;
    this.prescriptionsLabel = prescriptionsLabel;
    this.renewalMethodTextView = renewalMethodTextView;
    this.specialInstructionsTextView = specialInstructionsTextView;
  }

  /**
   * Returns the LinearLayout that bind received. This is the view a caller places on screen, and
   * every public field is a view inside it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit that parent,
    // but attachToRoot is always false here. With true, inflate would return the parent instead of
    // the layout root, and bind would then run on the wrong view, so attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the id of the view that was not found. For example, if header and patientTextView are both
    // absent, the header lookup breaks first and only header is reported.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.birthdayTextView;
      Label birthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPeriodTextView;
      Label deliveryPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPeriodTextView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.patientTextView;
      TextView patientTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientTextView == null) {
        break missingId;
      }

      id = R.id.pharmacyTextView;
      Label pharmacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      Label phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.pickupTimeTextView;
      Label pickupTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTextView == null) {
        break missingId;
      }

      id = R.id.prescriptionBadge;
      Badge prescriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionBadge == null) {
        break missingId;
      }

      id = R.id.prescriptionImage;
      RoundImageView prescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionImage == null) {
        break missingId;
      }

      id = R.id.prescriptionsLabel;
      Label prescriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsLabel == null) {
        break missingId;
      }

      id = R.id.renewalMethodTextView;
      Label renewalMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (renewalMethodTextView == null) {
        break missingId;
      }

      id = R.id.specialInstructionsTextView;
      Label specialInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the bound view to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentHistoryDetailsBinding((LinearLayout) rootView, actionTextView,
          birthdayTextView, deliveryPeriodTextView, header, patientTextView, pharmacyTextView,
          phoneTextView, pickupTimeTextView, prescriptionBadge, prescriptionImage,
          prescriptionsLabel, renewalMethodTextView, specialInstructionsTextView);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
