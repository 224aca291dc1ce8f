/*
 * Holds typed references to the Header and WebView of activity_message_details_generic under a
 * LinearLayout root; bind is the single place where those views are resolved, and both inflate
 * overloads end in it.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class ActivityMessageDetailsGenericBinding {
  private final LinearLayout rootView;

  public final Header header;

  public final WebView webview;

  private ActivityMessageDetailsGenericBinding(LinearLayout rootView,
      Header header, WebView webview) {
    this.rootView = rootView;
    this.header = header;
    this.webview = webview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageDetailsGenericBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDetailsGenericBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_details_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageDetailsGenericBinding bind(View rootView) {
    int id;
    // Each check stores the id first so that a break leaves id pointing at the view that was
    // missing; header is checked before webview.
    missingId: {
      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMessageDetailsGenericBinding((LinearLayout) rootView, header, webview);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
