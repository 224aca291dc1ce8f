/*
 * Binds an existing view tree whose root is a ScrollView to typed references for a rewards card:
 * balance texts, card number, barcode image, points progress bar and a history button. Only bind
 * is offered, so the caller supplies a tree that is already inflated. bind checks ten children in
 * a fixed order and then either passes all of them to the private constructor or throws, so a
 * returned binding never holds a null field.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class FragmentRewardsInProgramBinding {
  /**
   * Kept private and typed as ScrollView; getRoot returns it with that narrower type, so callers
   * can use scroll methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView balanceThresholdView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView currentBalanceView;

  @NonNull
  public final TextView displayCardNumber;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsBeforeVoucherView;

  @NonNull
  public final ProgressBar pointsProgressBar;

  @NonNull
  public final CardView rewardsCardView;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final Button rewardsHistoryButton;

  /**
   * Arguments are positional and five of them are TextViews, so reordering them still compiles but
   * points fields at the wrong views; this order must match the call in bind.
   */
  private FragmentRewardsInProgramBinding(@NonNull ScrollView rootView,
      @NonNull TextView balanceThresholdView, @NonNull ImageView barcode,
      @NonNull TextView currentBalanceView, @NonNull TextView displayCardNumber,
      @NonNull TextView points, @NonNull TextView pointsBeforeVoucherView,
      @NonNull ProgressBar pointsProgressBar, @NonNull CardView rewardsCardView,
      @NonNull LinearLayout rewardsContainer, @NonNull Button rewardsHistoryButton) {
    this.rootView = rootView;
    this.balanceThresholdView = balanceThresholdView;
    this.barcode = barcode;
    this.currentBalanceView = currentBalanceView;
    this.displayCardNumber = displayCardNumber;
    this.points = points;
    this.pointsBeforeVoucherView = pointsBeforeVoucherView;
    this.pointsProgressBar = pointsProgressBar;
    this.rewardsCardView = rewardsCardView;
    this.rewardsContainer = rewardsContainer;
    this.rewardsHistoryButton = rewardsHistoryButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsInProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first failure: if barcode is missing, the eight lookups after it never
    // run and only barcode is reported, even when later children are missing too.
    missingId: {
      id = R.id.balanceThresholdView;
      TextView balanceThresholdView = ViewBindings.findChildViewById(rootView, id);
      if (balanceThresholdView == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.currentBalanceView;
      TextView currentBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceView == null) {
        break missingId;
      }

      id = R.id.displayCardNumber;
      TextView displayCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (displayCardNumber == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsBeforeVoucherView;
      TextView pointsBeforeVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (pointsBeforeVoucherView == null) {
        break missingId;
      }

      id = R.id.pointsProgressBar;
      ProgressBar pointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgressBar == null) {
        break missingId;
      }

      id = R.id.rewardsCardView;
      CardView rewardsCardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardView == null) {
        break missingId;
      }

      // Unlike the rewards-history binding, rewardsContainer here is a separate child found by id,
      // not the root itself.
      id = R.id.rewardsContainer;
      LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.rewardsHistoryButton;
      Button rewardsHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHistoryButton == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a tree missing a child reports
      // that id even if the root is not a ScrollView. A wrong root type with every child present
      // throws ClassCastException here.
      return new FragmentRewardsInProgramBinding((ScrollView) rootView, balanceThresholdView,
          barcode, currentBalanceView, displayCardNumber, points, pointsBeforeVoucherView,
          pointsProgressBar, rewardsCardView, rewardsContainer, rewardsHistoryButton);
    }
    // The message names the resource rather than its number, for example the pointsProgressBar id
    // when only that bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
