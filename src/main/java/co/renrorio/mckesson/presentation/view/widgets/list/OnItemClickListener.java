/*
 * Callback that receives the element of type T that was clicked.
 */
package co.renrorio.mckesson.presentation.view.widgets.list;

public interface OnItemClickListener<T>{
    void onClick(T element);
}
