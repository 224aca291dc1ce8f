/*
 * Binds the family-member layout to typed references for its ten child views, following the same
 * inflate-then-bind path as the other bindings here. bind checks each id in alphabetical field
 * order and throws a NullPointerException naming the first one absent. The private constructor is
 * reached only from bind, so no field of a returned instance is null.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.BadgedPharmacyLabel;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public final class FragmentFamilyMemberBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Badge badge;

  @NonNull
  public final InputClickable birthday;

  @NonNull
  public final Button deleteButton;

  /**
   * Bound from the snake_case id edit_family_member_color_picker; every other id in this layout
   * matches its field name.
   */
  @NonNull
  public final ImageButton editFamilyMemberColorPicker;

  /**
   * Declared as InputClickable; findChildViewById is generic, so a layout element of another type
   * fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final InputClickable findPharmacyButton;

  @NonNull
  public final Input firstName;

  @NonNull
  public final Header header;

  @NonNull
  public final Input lastName;

  @NonNull
  public final Input nickname;

  @NonNull
  public final BadgedPharmacyLabel pharmacyLabel;

  /**
   * Private and called only from bind after every argument has passed its null check.
   */
  private FragmentFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull Badge badge,
      @NonNull InputClickable birthday, @NonNull Button deleteButton,
      @NonNull ImageButton editFamilyMemberColorPicker,
      @NonNull InputClickable findPharmacyButton, @NonNull Input firstName, @NonNull Header header,
      @NonNull Input lastName, @NonNull Input nickname, @NonNull BadgedPharmacyLabel pharmacyLabel) {
    this.rootView = rootView;
    this.badge = badge;
    this.birthday = birthday;
    this.deleteButton = deleteButton;
    this.editFamilyMemberColorPicker = editFamilyMemberColorPicker;
    this.findPharmacyButton = findPharmacyButton;
    this.firstName = firstName;
    this.header = header;
    this.lastName = lastName;
    this.nickname = nickname;
    this.pharmacyLabel = pharmacyLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the root is attached only in the
    // branch below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached above stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed; the block ends in a return, so reaching
    // the code after it means a view was missing.
    missingId: {
      id = R.id.badge;
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.birthday;
      InputClickable birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_family_member_color_picker;
      ImageButton editFamilyMemberColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (editFamilyMemberColorPicker == null) {
        break missingId;
      }

      id = R.id.findPharmacyButton;
      InputClickable findPharmacyButton = ViewBindings.findChildViewById(rootView, id);
      if (findPharmacyButton == null) {
        break missingId;
      }

      id = R.id.firstName;
      Input firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastName;
      Input lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nickname;
      Input nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pharmacyLabel;
      BadgedPharmacyLabel pharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentFamilyMemberBinding((LinearLayout) rootView, badge, birthday, deleteButton,
          editFamilyMemberColorPicker, findPharmacyButton, firstName, header, lastName, nickname,
          pharmacyLabel);
    }
    // With deleteButton absent, id is R.id.deleteButton when the break fires, and the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
