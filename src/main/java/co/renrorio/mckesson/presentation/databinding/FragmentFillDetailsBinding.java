/*
 * Binds the fill-details layout: a header, two TextViews and an action Button under a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up the four children by id in
 * alphabetical order and throws a NullPointerException naming the first one missing. Only a
 * complete set reaches the private constructor.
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

public final class FragmentFillDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoRefillDetailsFooter;

  @NonNull
  public final TextView autoRefillDetailsTitle;

  @NonNull
  public final Header header;

  @NonNull
  public final Button refillDetailActionButton;

  /**
   * Only bind calls this, so all four views are non-null here.
   */
  private FragmentFillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoRefillDetailsFooter, @NonNull TextView autoRefillDetailsTitle,
      @NonNull Header header, @NonNull Button refillDetailActionButton) {
    this.rootView = rootView;
    this.autoRefillDetailsFooter = autoRefillDetailsFooter;
    this.autoRefillDetailsTitle = autoRefillDetailsTitle;
    this.header = header;
    this.refillDetailActionButton = refillDetailActionButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; attachToParent then
    // decides, and true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_fill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both TextViews are absent, this footer check fails first, so the exception names
      // autoRefillDetailsFooter and the title is never looked up.
      id = R.id.autoRefillDetailsFooter;
      TextView autoRefillDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillDetailsFooter == null) {
        break missingId;
      }

      id = R.id.autoRefillDetailsTitle;
      TextView autoRefillDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillDetailsTitle == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.refillDetailActionButton;
      Button refillDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (refillDetailActionButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be the LinearLayout; only its
      // descendants are searched by id.
      return new FragmentFillDetailsBinding((LinearLayout) rootView, autoRefillDetailsFooter,
          autoRefillDetailsTitle, header, refillDetailActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
