/*
 * Binds an already inflated reward-history row. Its ConstraintLayout root holds eighteen children:
 * thirteen TextViews and five LinearLayouts, covering an earned group, a redeemed group,
 * pointsLayout and endOfTransactions. Only bind is offered, so the caller inflates the row itself
 * and passes in its root. Bind looks up each child by id in a fixed order and calls the private
 * constructor only when all eighteen were found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class ViewRewardHistoryListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView earnedAmount;

  @NonNull
  public final TextView earnedDate;

  /**
   * earnedDetails, earnedSummary, pointsLayout, redeemedDetails and redeemedSummary are
   * LinearLayouts, not TextViews. The casts in bind throw ClassCastException if the layout uses
   * another type under these ids.
   */
  @NonNull
  public final LinearLayout earnedDetails;

  @NonNull
  public final TextView earnedPharmacy;

  @NonNull
  public final TextView earnedPoints;

  @NonNull
  public final TextView earnedPointsReturn;

  @NonNull
  public final LinearLayout earnedSummary;

  @NonNull
  public final TextView earnedTransaction;

  @NonNull
  public final TextView endOfTransactions;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView redeemedAmount;

  @NonNull
  public final TextView redeemedDate;

  @NonNull
  public final LinearLayout redeemedDetails;

  @NonNull
  public final TextView redeemedEarnedPoints;

  @NonNull
  public final TextView redeemedPharmacy;

  @NonNull
  public final TextView redeemedPoints;

  @NonNull
  public final LinearLayout redeemedSummary;

  @NonNull
  public final TextView redeemedTransaction;

  /**
   * Many parameters share the type TextView, so swapping two of them here or in bind's final call
   * still compiles but wires the wrong views. Argument order must match this parameter list
   * exactly.
   */
  private ViewRewardHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView earnedAmount, @NonNull TextView earnedDate,
      @NonNull LinearLayout earnedDetails, @NonNull TextView earnedPharmacy,
      @NonNull TextView earnedPoints, @NonNull TextView earnedPointsReturn,
      @NonNull LinearLayout earnedSummary, @NonNull TextView earnedTransaction,
      @NonNull TextView endOfTransactions, @NonNull LinearLayout pointsLayout,
      @NonNull TextView redeemedAmount, @NonNull TextView redeemedDate,
      @NonNull LinearLayout redeemedDetails, @NonNull TextView redeemedEarnedPoints,
      @NonNull TextView redeemedPharmacy, @NonNull TextView redeemedPoints,
      @NonNull LinearLayout redeemedSummary, @NonNull TextView redeemedTransaction) {
    this.rootView = rootView;
    this.earnedAmount = earnedAmount;
    this.earnedDate = earnedDate;
    this.earnedDetails = earnedDetails;
    this.earnedPharmacy = earnedPharmacy;
    this.earnedPoints = earnedPoints;
    this.earnedPointsReturn = earnedPointsReturn;
    this.earnedSummary = earnedSummary;
    this.earnedTransaction = earnedTransaction;
    this.endOfTransactions = endOfTransactions;
    this.pointsLayout = pointsLayout;
    this.redeemedAmount = redeemedAmount;
    this.redeemedDate = redeemedDate;
    this.redeemedDetails = redeemedDetails;
    this.redeemedEarnedPoints = redeemedEarnedPoints;
    this.redeemedPharmacy = redeemedPharmacy;
    this.redeemedPoints = redeemedPoints;
    this.redeemedSummary = redeemedSummary;
    this.redeemedTransaction = redeemedTransaction;
  }

  /**
   * rootView must be the root of the reward-history row layout, since every id is searched for
   * below it. No inflate helper exists in this class.
   */
  @NonNull
  public static ViewRewardHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. Example: if
    // earnedAmount is found but earnedDate is not, id is R.id.earnedDate, the message ends with
    // that resource name, and the remaining sixteen ids are never looked up.
    missingId: {
      id = R.id.earnedAmount;
      TextView earnedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedAmount == null) {
        break missingId;
      }

      id = R.id.earnedDate;
      TextView earnedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedDate == null) {
        break missingId;
      }

      id = R.id.earnedDetails;
      LinearLayout earnedDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnedDetails == null) {
        break missingId;
      }

      id = R.id.earnedPharmacy;
      TextView earnedPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPharmacy == null) {
        break missingId;
      }

      id = R.id.earnedPoints;
      TextView earnedPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPoints == null) {
        break missingId;
      }

      id = R.id.earnedPointsReturn;
      TextView earnedPointsReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedPointsReturn == null) {
        break missingId;
      }

      id = R.id.earnedSummary;
      LinearLayout earnedSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (earnedSummary == null) {
        break missingId;
      }

      id = R.id.earnedTransaction;
      TextView earnedTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnedTransaction == null) {
        break missingId;
      }

      id = R.id.endOfTransactions;
      TextView endOfTransactions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endOfTransactions == null) {
        break missingId;
      }

      // The lookups follow alphabetical id order, with pointsLayout between the earned and
      // redeemed groups. The reported id is therefore the alphabetically first missing one.
      id = R.id.pointsLayout;
      LinearLayout pointsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.redeemedAmount;
      TextView redeemedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedAmount == null) {
        break missingId;
      }

      id = R.id.redeemedDate;
      TextView redeemedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedDate == null) {
        break missingId;
      }

      id = R.id.redeemedDetails;
      LinearLayout redeemedDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redeemedDetails == null) {
        break missingId;
      }

      id = R.id.redeemedEarnedPoints;
      TextView redeemedEarnedPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedEarnedPoints == null) {
        break missingId;
      }

      id = R.id.redeemedPharmacy;
      TextView redeemedPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedPharmacy == null) {
        break missingId;
      }

      id = R.id.redeemedPoints;
      TextView redeemedPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedPoints == null) {
        break missingId;
      }

      id = R.id.redeemedSummary;
      LinearLayout redeemedSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redeemedSummary == null) {
        break missingId;
      }

      id = R.id.redeemedTransaction;
      TextView redeemedTransaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemedTransaction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments are passed in the same order as the
      // constructor parameters.
      return new ViewRewardHistoryListItemBinding((ConstraintLayout) rootView, earnedAmount,
          earnedDate, earnedDetails, earnedPharmacy, earnedPoints, earnedPointsReturn, earnedSummary,
          earnedTransaction, endOfTransactions, pointsLayout, redeemedAmount, redeemedDate,
          redeemedDetails, redeemedEarnedPoints, redeemedPharmacy, redeemedPoints, redeemedSummary,
          redeemedTransaction);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
