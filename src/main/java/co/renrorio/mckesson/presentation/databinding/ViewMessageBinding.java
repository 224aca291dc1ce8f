/*
 * Resolves a message view's action container, badge, subtitle and title from a tree that has
 * already been inflated. bind is the only entry point. It either returns a holder with all four
 * children set or throws an error naming the first one it could not find.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.element.Badge;

import com.guardianpharmacy.android.R;

/**
 * A view binding created from an existing view with {@link #bind bind}.
 *
 * <p>You can reference individual components of the layout by their {@code ID}s.
 */
public final class ViewMessageBinding {
  /**
   * Typed as plain View, so bind accepts a root of any type and does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Badge badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewMessageBinding(@NonNull View rootView, @NonNull LinearLayout actionContainer,
      @NonNull Badge badge, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.badge = badge;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the error.
    int id;
    // The order is actionContainer, badge, subtitle, title. If badge and title are both missing,
    // the error names badge.
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.badge;
      // A view of another type at this ID throws ClassCastException when assigned, instead of the
      // missing-view error.
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMessageBinding(rootView, actionContainer, badge, subtitle, title);
    }
    // Turns the failed id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
