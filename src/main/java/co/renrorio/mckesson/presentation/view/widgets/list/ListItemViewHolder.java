package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base holder that binds the subclass's annotated fields to itemView.
 */
public abstract class ListItemViewHolder <T> extends RecyclerView.ViewHolder {

    /**
     * Reference to the itemView which is the root of this view holder
     * */
    private final View view;

    /**
     * Binding runs in this constructor, before subclass field initializers, which would overwrite
     * bound fields.
     */
    public ListItemViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;

        //Use ButterKnife to handle the initialization of the views
        ButterKnife.bind(this, view);
    }

    /**
     * Give access to the itemView for this list item
     * */
    public View getItemView() {
        return view;
    }

    /**
     * Subclasses fill their bound views from item here.
     */
    public abstract void bindItem(T item);
}
