/*
 * Binds one history action row: a fill or refill description and icon, the formatted action date,
 * and a click that reports the action key with the row's pharmacy and patient. Rows in a collapsed
 * pharmacy group stay in the list, and only their inner layout is hidden. Holders are created
 * through newInstance, which inflates the row and passes the selection listener through.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryListAdapter
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.guardianpharmacy.android.R

/**
 * The listener receives the action key, the pharmacy and the patient, in that order.
 */
class ItemViewHolder(itemView: View, private val onHistoryItemSelectedListener: (String, Pharmacy, Patient) -> Unit) : RecyclerViewHolder<HistoryListAdapter.ListItem>(itemView) {

    @BindView(R.id.pharmacy_result_container)
    lateinit var layout: View
    @BindView(R.id.history_action_icon_image_view)
    lateinit var iconImageView: ImageView
    @BindView(R.id.history_action_description_text_view)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.history_action_title_text_view)
    lateinit var timeTextView: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(listItem: HistoryListAdapter.ListItem) {
        // Requires historyAction to be set. A null value throws a NullPointerException at the !!
        // operator.
        val historyAction = listItem.historyAction!!

        // Only FILL and REFILL set text and an icon here. The refill text takes
        // historyAction.items as its format argument, and the fill text takes none.
        when (historyAction.getAction()) {
            HistoryAction.FillMethod.FILL -> {
                descriptionTextView.text = descriptionTextView.context.getString(R.string.history_fill_text)
                iconImageView.setImageResource(R.drawable.icon_fill_primary)
            }
            HistoryAction.FillMethod.REFILL -> {
                descriptionTextView.text = descriptionTextView.context.getString(R.string.history_refill_items, historyAction.items)
                iconImageView.setImageResource(R.drawable.icon_refill_primary)
            }
        }

        timeTextView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // The date is formatted with the description view's context.
        timeTextView.text = DateFormatters.serviceDateTime(descriptionTextView.context, historyAction.getDate())

        // Set again on every bind so a reused holder reports this row's action, pharmacy and
        // patient.
        itemView.setOnClickListener {
            // Read when the row is clicked, from the action captured at bind time.
            val actionKey = historyAction.actionKey
            onHistoryItemSelectedListener.invoke(actionKey, listItem.pharmacy, listItem.patient)
        }

        // Collapsing hides only the inner layout, so itemView keeps its place in the list and its
        // click listener.
        layout.visibility = if (listItem.collapsed) View.GONE else View.VISIBLE
    }

    companion object {

        /**
         * Inflates the row without attaching it to parent and hands the selection listener to the
         * holder.
         */
        fun newInstance(parent: ViewGroup, onHistoryItemSelectedListener: (String, Pharmacy, Patient) -> Unit): ItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_history_action_list_item, parent, false)

            return ItemViewHolder(view, onHistoryItemSelectedListener)
        }
    }
}
