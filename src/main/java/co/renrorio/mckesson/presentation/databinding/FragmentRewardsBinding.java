/*
 * Binds a layout whose two children are themselves included layouts, each wrapped in its own
 * binding class. bind finds each container view by ID, then hands it to that class's bind. The
 * result exposes nested bindings rather than raw views, and a missing view at either level stops
 * construction.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.guardianpharmacy.android.R;

public final class FragmentRewardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentRewardsJoinProgramBinding joinProgramLayout;

  @NonNull
  public final FragmentRewardsInProgramBinding rewardsInProgramLayout;

  private FragmentRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentRewardsJoinProgramBinding joinProgramLayout,
      @NonNull FragmentRewardsInProgramBinding rewardsInProgramLayout) {
    this.rootView = rootView;
    this.joinProgramLayout = joinProgramLayout;
    this.rewardsInProgramLayout = rewardsInProgramLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the layout root. The root is added to parent
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.joinProgramLayout;
      View joinProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinProgramLayout == null) {
        break missingId;
      }
      // The nested bind runs before the second container is looked up and throws its own exception
      // for a view missing inside the included layout. That exception leaves this method directly,
      // so the message names the inner ID and this block's id is never used.
      FragmentRewardsJoinProgramBinding binding_joinProgramLayout = FragmentRewardsJoinProgramBinding.bind(joinProgramLayout);

      id = R.id.rewardsInProgramLayout;
      View rewardsInProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsInProgramLayout == null) {
        break missingId;
      }
      FragmentRewardsInProgramBinding binding_rewardsInProgramLayout = FragmentRewardsInProgramBinding.bind(rewardsInProgramLayout);

      // The top view must be a FrameLayout for this cast to succeed; any other class throws
      // ClassCastException.
      return new FragmentRewardsBinding((FrameLayout) rootView, binding_joinProgramLayout,
          binding_rewardsInProgramLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
