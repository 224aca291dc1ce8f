/*
 * Looks up a MessagesFragment's notification list and empty-state text view from its root view
 * after the base binding runs. It nulls both on unbind before delegating back to the base.
 */
package co.renrorio.mckesson.presentation.screen.connected.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.guardianpharmacy.android.R;

public final class MessagesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.notificationsView = Utils.findRequiredViewAsType(source, R.id.notifications_list, "field 'notificationsView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.notifications_empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind finds null and throws instead of touching the
    // fragment again.
    this.target = null;

    target.notificationsView = null;
    target.emptyView = null;

    super.unbind();
  }
}
