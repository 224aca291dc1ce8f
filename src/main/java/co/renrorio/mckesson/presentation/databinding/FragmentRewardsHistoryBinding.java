/*
 * Holds typed references to the views of an inflated rewards-history layout whose root is a
 * LinearLayout: its empty-state text, header and list. Callers either call inflate, which builds
 * the tree and then always delegates to bind, or call bind on a tree they already have. Both paths
 * end in the private constructor, and bind throws rather than return a binding with a missing
 * view.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentRewardsHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout rewardsContainer;

  private FragmentRewardsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull Header header, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rewardsContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.rewardsContainer = rewardsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not parent, which is what
    // bind needs; parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, before any binding
      // is built.
      LinearLayout rewardsContainer = (LinearLayout) rootView;

      return new FragmentRewardsHistoryBinding((LinearLayout) rootView, emptyView, header,
          recyclerView, rewardsContainer);
    }
    // id still holds the lookup that failed, so a tree lacking only the header yields a message
    // with the header's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
