/*
 * Binds a small sign-in layout, rooted at a LinearLayout, to its card-number field and sign-in
 * button. bind looks up both children and returns a binding only when both exist; there is no
 * inflate method, so callers pass a tree that is already built.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class FragmentRewardsJoinProgramBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final Button signInButton;

  private FragmentRewardsJoinProgramBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cardNumber, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.signInButton = signInButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsJoinProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The card number is checked first, so if both children are missing the error names
    // cardNumber.
    missingId: {
      id = R.id.cardNumber;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a LinearLayout but has both
      // children present fails here with ClassCastException.
      return new FragmentRewardsJoinProgramBinding((LinearLayout) rootView, cardNumber,
          signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
