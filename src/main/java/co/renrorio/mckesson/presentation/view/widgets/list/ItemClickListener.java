package co.renrorio.mckesson.presentation.view.widgets.list;

/**
 * Click callback that receives the item itself, not its position.
 */
public interface ItemClickListener<T> {
    /**
     * Called when an item was clicked
     * */
    void onClick(T t);
}
