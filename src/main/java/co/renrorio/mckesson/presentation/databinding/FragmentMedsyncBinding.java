/*
 * Binds the fragment_medsync layout: a LinearLayout root with a Header, a Button and a WebView.
 * Instances come only from bind, which inflate also calls on a newly inflated tree that is not yet
 * attached. bind throws a NullPointerException naming the first child it cannot find.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentMedsyncBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header header;

  @NonNull
  public final Button medsyncContactButton;

  /**
   * Only the reference is kept here; nothing in this class loads content into the WebView or sets
   * it up.
   */
  @NonNull
  public final WebView medsyncWebview;

  private FragmentMedsyncBinding(@NonNull LinearLayout rootView, @NonNull Header header,
      @NonNull Button medsyncContactButton, @NonNull WebView medsyncWebview) {
    this.rootView = rootView;
    this.header = header;
    this.medsyncContactButton = medsyncContactButton;
    this.medsyncWebview = medsyncWebview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_medsync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedsyncBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The lookups run in the order header, medsyncContactButton, medsyncWebview, and id always
    // holds the id of the current lookup. If the button is missing, its id is reported and the
    // WebView lookup is skipped.
    missingId: {
      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.medsyncContactButton;
      Button medsyncContactButton = ViewBindings.findChildViewById(rootView, id);
      if (medsyncContactButton == null) {
        break missingId;
      }

      id = R.id.medsyncWebview;
      WebView medsyncWebview = ViewBindings.findChildViewById(rootView, id);
      if (medsyncWebview == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root throws ClassCastException
      // after all three lookups pass.
      return new FragmentMedsyncBinding((LinearLayout) rootView, header, medsyncContactButton,
          medsyncWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
