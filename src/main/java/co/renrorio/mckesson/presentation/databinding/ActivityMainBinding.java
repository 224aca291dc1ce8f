/*
 * Holds typed references to activity_main's fragment container and MainMenu under a LinearLayout
 * root, created either by inflating the layout or by binding an existing view tree.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.MainMenu;

import com.guardianpharmacy.android.R;

public final class ActivityMainBinding {
  private final LinearLayout rootView;

  public final FrameLayout mainActivityFragmentContainer;

  public final MainMenu mainMenu;

  private ActivityMainBinding(LinearLayout rootView,
      FrameLayout mainActivityFragmentContainer, MainMenu mainMenu) {
    this.rootView = rootView;
    this.mainActivityFragmentContainer = mainActivityFragmentContainer;
    this.mainMenu = mainMenu;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views are required; the container is looked up first, so if both are missing the
   * exception names main_activity_fragment_container.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.main_activity_fragment_container;
      FrameLayout mainActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      MainMenu mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainActivityFragmentContainer,
          mainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so callers never receive a binding
    // with unset view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
