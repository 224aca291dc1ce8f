/*
 * Holds typed references to the views of activity_about: a ScrollView root with call, email and
 * link buttons, a Header and a version label. inflate builds the view tree and passes it to bind,
 * which looks up each required child by id and either returns a binding or throws, naming the
 * first id it could not find.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class ActivityAboutBinding {
  private final ScrollView rootView;

  public final TextView callButton;

  public final TextView emailButton;

  public final Header header;

  public final TextView linkButton;

  public final TextView version;

  private ActivityAboutBinding(ScrollView rootView, TextView callButton,
      TextView emailButton, Header header, TextView linkButton,
      TextView version) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.header = header;
    this.linkButton = linkButton;
    this.version = version;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.callButton;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      TextView emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linkButton;
      TextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ScrollView) rootView, callButton, emailButton, header,
          linkButton, version);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view in check order; for example, with callButton present and emailButton absent, it names
    // emailButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
