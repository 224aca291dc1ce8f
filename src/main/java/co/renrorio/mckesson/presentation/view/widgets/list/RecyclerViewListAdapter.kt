package co.renrorio.mckesson.presentation.view.widgets.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewListAdapter<T, VH : RecyclerViewHolder<T>> :
    RecyclerView.Adapter<VH>() {
    /**
     * Only assigning a new list notifies; changing the current list in place redraws nothing.
     */
    var elements: List<T> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * @param holder   the View Holder the data will be bound to
     * @param position the position of the element to be put into the View Holder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindElement(elements[position])
    }

    override fun getItemCount(): Int = elements.size

    open fun getElement(position: Int): T {
        return elements[position]
    }

    protected fun inflate(viewId: Int, parent: ViewGroup): View {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView adds the view itself.
        return layoutInflater.inflate(viewId, parent, false)
    }

    protected fun isLastItem(position: Int): Boolean {
        // True for the last index and anything after it: with 5 items, positions 4 and up; with
        // none, every position from -1.
        return position >= itemCount - 1
    }
}
