/*
 * Binds the color picker layout to a holder with its LinearLayout root, a GridView and a header.
 * inflate builds the tree, optionally adds it to the parent, and passes it to bind. bind returns
 * the holder only if both children are found; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentColorPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final Header header;

  private FragmentColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull GridView colorGridView, @NonNull Header header) {
    this.rootView = rootView;
    this.colorGridView = colorGridView;
    this.header = header;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If colorGridView is missing, the header is not searched, so the message names the
    // colorGridView resource.
    missingId: {
      id = R.id.colorGridView;
      GridView colorGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorGridView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; both children were found to get here.
      return new FragmentColorPickerBinding((LinearLayout) rootView, colorGridView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
