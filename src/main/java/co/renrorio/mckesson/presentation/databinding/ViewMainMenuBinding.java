/*
 * Connects the main menu layout to typed fields: a radio group and six tab buttons, one of them a
 * badge-capable subclass. inflate creates the tree and hands its root to bind. bind can also wrap
 * a tree built elsewhere. bind resolves each view by ID from the root in a fixed order and builds
 * the holder only when all seven are present. Otherwise it throws an exception naming the first
 * missing ID. The fields are final and public, so callers wire listeners and state directly onto
 * these views.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.customview.BadgeRadioButton;

import com.guardianpharmacy.android.R;

/**
 * A view binding for the {@code view_main_menu.xml} layout file.
 *
 * <p>You can create an instance of this class by inflating the layout file using the
 * {@link #inflate inflate} method defined on this class.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewMainMenuBinding {
  /**
   * Private and exposed through getRoot; because bind casts it, the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root like the buttons. bind does not check that the buttons below are
   * children of this group.
   */
  @NonNull
  public final RadioGroup menuRadioGroup;

  @NonNull
  public final RadioButton moreTabButton;

  /**
   * Typed as the badge subclass, so callers can use its extra members without casting.
   */
  @NonNull
  public final BadgeRadioButton notificationsTabButton;

  @NonNull
  public final RadioButton pharmacyTabButton;

  @NonNull
  public final RadioButton prescriptionsTabButton;

  @NonNull
  public final RadioButton rewardsTabButton;

  @NonNull
  public final RadioButton wellWebViewButton;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private ViewMainMenuBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup menuRadioGroup,
      @NonNull RadioButton moreTabButton,
      @NonNull BadgeRadioButton notificationsTabButton, @NonNull RadioButton pharmacyTabButton,
      @NonNull RadioButton prescriptionsTabButton, @NonNull RadioButton rewardsTabButton,
      @NonNull RadioButton wellWebViewButton) {
    this.rootView = rootView;
    this.menuRadioGroup = menuRadioGroup;
    this.moreTabButton = moreTabButton;
    this.notificationsTabButton = notificationsTabButton;
    this.pharmacyTabButton = pharmacyTabButton;
    this.prescriptionsTabButton = prescriptionsTabButton;
    this.rewardsTabButton = rewardsTabButton;
    this.wellWebViewButton = wellWebViewButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, never to attach. This keeps the returned
    // root equal to the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.view_main_menu, parent, false);
    if (attachToParent) {
      // Manual attach step; attachToParent set to true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // Views are checked in the order shown and the first absent one ends the block. If both
    // notificationsTabButton and rewardsTabButton are missing, only notificationsTabButton is
    // reported.
    missingId: {
      id = R.id.menuRadioGroup;
      RadioGroup menuRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioGroup == null) {
        break missingId;
      }

      id = R.id.moreTabButton;
      RadioButton moreTabButton = ViewBindings.findChildViewById(rootView, id);
      if (moreTabButton == null) {
        break missingId;
      }

      id = R.id.notificationsTabButton;
      // Assigning the lookup result to this subclass adds a cast. A plain RadioButton at this ID
      // throws ClassCastException instead of the missing-view error.
      BadgeRadioButton notificationsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTabButton == null) {
        break missingId;
      }

      id = R.id.pharmacyTabButton;
      RadioButton pharmacyTabButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTabButton == null) {
        break missingId;
      }

      id = R.id.prescriptionsTabButton;
      RadioButton prescriptionsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsTabButton == null) {
        break missingId;
      }

      id = R.id.rewardsTabButton;
      RadioButton rewardsTabButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTabButton == null) {
        break missingId;
      }

      id = R.id.wellWebViewButton;
      RadioButton wellWebViewButton = ViewBindings.findChildViewById(rootView, id);
      if (wellWebViewButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The root cast to LinearLayout can
      // still throw ClassCastException.
      return new ViewMainMenuBinding((LinearLayout) rootView, menuRadioGroup, moreTabButton,
          notificationsTabButton, pharmacyTabButton, prescriptionsTabButton, rewardsTabButton,
          wellWebViewButton);
    }
    // id holds the last ID that was tried, which is the one that came back null. getResourceName
    // gives the message its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
