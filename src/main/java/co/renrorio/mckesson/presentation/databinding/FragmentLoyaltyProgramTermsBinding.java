/*
 * Binds the fragment_loyalty_program_terms layout, whose LinearLayout root holds a Button, a
 * TextView and a Header. inflate creates the tree unattached, adds it to the parent only when
 * asked, and then calls bind. bind looks up the three children and builds the instance only if all
 * of them are present.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentLoyaltyProgramTermsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Header header;

  private FragmentLoyaltyProgramTermsBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView contentText, @NonNull Header header) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.contentText = contentText;
    this.header = header;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the returned view stays the layout root.
    // The addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_program_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // If contentText is missing, the block is left with id set to R.id.contentText, and the header
    // lookup never runs.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException here, after
      // all three lookups have passed.
      return new FragmentLoyaltyProgramTermsBinding((LinearLayout) rootView, acceptButton,
          contentText, header);
    }
    // Turns the id into its package:type/entry name before it is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
