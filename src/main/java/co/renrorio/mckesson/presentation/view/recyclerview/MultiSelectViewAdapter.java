/*
 * Base RecyclerView adapter for lists where the user toggles items on and off. It keeps its own
 * copies of the items and the selected items. Subclasses supply the view holder and tryFind. An
 * item counts as selected whenever tryFind returns a value for it. Each click on a holder goes
 * through onClicked to select, which flips that item's state and redraws only its row.
 */
package co.renrorio.mckesson.presentation.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewOnClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.SelectableViewHolder;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

public abstract class MultiSelectViewAdapter<T, VH extends SelectableViewHolder<T>> extends RecyclerView.Adapter<VH>
        implements RecyclerViewOnClickListener {

    private Context context;

    protected List<T> items;
    protected List<T> selectedItems;

    public MultiSelectViewAdapter(Context context, List<T> initialData, List<T> initialSelectedData) {
        this.context = context;
        // Both lists are copied, so later changes to the caller's lists do not reach the adapter.
        items = Lists.newArrayList(initialData);
        selectedItems = Lists.newArrayList(initialSelectedData);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH viewHolder = createViewHolder(parent);
        // The adapter listens to every holder, so clicks arrive in onClicked with the holder's
        // position.
        viewHolder.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bindItem(items.get(position));
        // Selection is computed again on every bind, so recycled holders never keep a stale state.
        holder.setSelection(isSelected(position));
    }

    protected abstract VH createViewHolder(ViewGroup parent);

    /**
     * Decides membership in the selection. Returns absent when the item is not selected.
     */
    protected abstract Optional<T> tryFind(T target);

    /**
     * Replaces only the visible items. selectedItems is left as is, so a selection can outlive the
     * items it came from.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public boolean isSelected(int position) {
        T t = items.get(position);
        return tryFind(t).isPresent();
    }

    @Override
    public void onClicked(View v, int position) {
        select(position);
    }

    /**
     * Toggles the item's selection. For example, with selectedItems [B], selecting A's position
     * adds A, giving [B, A]. Selecting it again makes tryFind return A, which is then removed,
     * leaving [B].
     */
    public void select(int position) {
        T t = items.get(position);
        Optional<T> target = tryFind(t);
        if (target.isPresent()) {
            // The element returned by tryFind is removed, and List.remove matches it by equals.
            selectedItems.remove(target.get());
        } else {
            selectedItems.add(t);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live list, so changes made by the caller change the adapter's selection.
     */
    public List<T> getSelectedItems() {
        return selectedItems;
    }
}
