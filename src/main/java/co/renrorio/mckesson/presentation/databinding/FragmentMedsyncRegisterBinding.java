/*
 * Binds the fragment_medsync_register layout, a LinearLayout root holding a Header and four
 * HighlightedInput fields. Callers use inflate to get a new tree or bind to wrap one they already
 * have, and inflate always ends by calling bind. bind checks the five children in a fixed order
 * and builds the binding only once all of them are found, so the public fields are never null.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.HighlightedInput;

import com.guardianpharmacy.android.R;

public final class FragmentMedsyncRegisterBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the five children share the HighlightedInput type; they differ only in the id that
   * bind looks up for each.
   */
  @NonNull
  public final HighlightedInput emailTextView;

  @NonNull
  public final HighlightedInput firstNameTextView;

  @NonNull
  public final Header header;

  @NonNull
  public final HighlightedInput lastNameTextView;

  @NonNull
  public final HighlightedInput phoneTextView;

  private FragmentMedsyncRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull HighlightedInput emailTextView, @NonNull HighlightedInput firstNameTextView,
      @NonNull Header header, @NonNull HighlightedInput lastNameTextView,
      @NonNull HighlightedInput phoneTextView) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
    this.firstNameTextView = firstNameTextView;
    this.header = header;
    this.lastNameTextView = lastNameTextView;
    this.phoneTextView = phoneTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedsyncRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than the parent because attachToRoot is false. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_medsync_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedsyncRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // This order decides which id a failure reports: if firstNameTextView and phoneTextView are
    // both absent, the message names firstNameTextView, because it is checked earlier.
    missingId: {
      id = R.id.emailTextView;
      HighlightedInput emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      HighlightedInput firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameTextView;
      HighlightedInput lastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      HighlightedInput phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException even when all
      // five children resolved.
      return new FragmentMedsyncRegisterBinding((LinearLayout) rootView, emailTextView,
          firstNameTextView, header, lastNameTextView, phoneTextView);
    }
    // Reached only through a break. id then holds the id of the lookup that failed, and
    // getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
