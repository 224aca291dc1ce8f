/*
 * List item holder whose subclasses draw a selected state. Its root view reports clicks together
 * with the item's adapter position.
 */
package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

public abstract class SelectableViewHolder<T> extends ListItemViewHolder<T>{


    public SelectableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setSelection(boolean selection);

    public void setOnClickListener(RecyclerViewOnClickListener listener){
        // The position is read when the click happens, not when binding, so it follows later moves
        // and can be NO_POSITION after the item is removed.
        getItemView().setOnClickListener(view -> listener.onClicked(view, getAdapterPosition()));

    }


}
