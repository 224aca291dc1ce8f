/*
 * Gives RecyclerView holders a shared base that binds one element of type T. Only the two-argument
 * constructor stores a click listener and runs ButterKnife binding. Subclasses call
 * notifyClickListener to report the holder's adapter position.
 */
package co.renrorio.mckesson.presentation.view.widgets.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

abstract class RecyclerViewHolder<T> : RecyclerView.ViewHolder {
    private var clickListener: ClickListener? = null

    constructor(itemView: View) : super(itemView)

    constructor(itemView: View, clickListener: ClickListener) : this(itemView) {
        this.clickListener = clickListener
        ButterKnife.bind(this, itemView)
    }

    abstract fun bindElement(element: T)

    @JvmOverloads
    protected fun notifyClickListener(clickListener: ClickListener? = this.clickListener) {
        clickListener?.onClick(adapterPosition)
    }

    interface ClickListener {
        fun onClick(adapterPosition: Int)
    }
}
