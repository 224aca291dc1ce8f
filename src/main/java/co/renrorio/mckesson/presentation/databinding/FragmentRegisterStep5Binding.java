/*
 * Gives typed access to seven child views of one inflated layout: two FrameLayout containers, two
 * Switch widgets, two TextView elements and a plain View. inflate builds the layout and passes its
 * root to bind. bind checks the children one at a time and constructs the object only if all are
 * present; otherwise it throws with the first missing ID.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class FragmentRegisterStep5Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout communicationsLayout;

  /**
   * Declared as View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout premiumProgramLayout;

  @NonNull
  public final Switch premiumProgramSwitch;

  @NonNull
  public final Switch promotionsSwitch;

  @NonNull
  public final TextView registerStep5LoyaltyProgramLink;

  @NonNull
  public final TextView registerText;

  /**
   * The two Switch parameters are adjacent and share a type. Swapping premiumProgramSwitch and
   * promotionsSwitch in the call at the end of bind would compile and bind each field to the other
   * view.
   */
  private FragmentRegisterStep5Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout communicationsLayout, @NonNull View divider,
      @NonNull FrameLayout premiumProgramLayout, @NonNull Switch premiumProgramSwitch,
      @NonNull Switch promotionsSwitch, @NonNull TextView registerStep5LoyaltyProgramLink,
      @NonNull TextView registerText) {
    this.rootView = rootView;
    this.communicationsLayout = communicationsLayout;
    this.divider = divider;
    this.premiumProgramLayout = premiumProgramLayout;
    this.premiumProgramSwitch = premiumProgramSwitch;
    this.promotionsSwitch = promotionsSwitch;
    this.registerStep5LoyaltyProgramLink = registerStep5LoyaltyProgramLink;
    this.registerText = registerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root and only borrows parent for
    // layout parameters. Attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_step5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStep5Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the missing ID. For example, if only
    // registerText is absent, the six earlier lookups succeed and id ends as R.id.registerText.
    missingId: {
      id = R.id.communicationsLayout;
      FrameLayout communicationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationsLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.premiumProgramLayout;
      FrameLayout premiumProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgramLayout == null) {
        break missingId;
      }

      id = R.id.premiumProgramSwitch;
      Switch premiumProgramSwitch = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgramSwitch == null) {
        break missingId;
      }

      id = R.id.promotionsSwitch;
      Switch promotionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promotionsSwitch == null) {
        break missingId;
      }

      // This ID uses underscores while the field name is camel case; the lookup goes by the ID,
      // not by the field name.
      id = R.id.register_step5_loyalty_program_link;
      TextView registerStep5LoyaltyProgramLink = ViewBindings.findChildViewById(rootView, id);
      if (registerStep5LoyaltyProgramLink == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentRegisterStep5Binding((LinearLayout) rootView, communicationsLayout,
          divider, premiumProgramLayout, premiumProgramSwitch, promotionsSwitch,
          registerStep5LoyaltyProgramLink, registerText);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
