/*
 * Shows history for one selected patient at a time. Row 0 is always a patient-picker top header,
 * and each later row maps to list index position - 1 of the selected patient's items. Incoming
 * HistoryActionLists are grouped in a multimap keyed by patient, as one HEADER item followed by
 * one ITEM per action. Choosing a patient in the top header swaps currentSelectedPatient and
 * rebinds everything; tapping a header flips the collapsed flag on it and its group.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.HeaderViewHolder
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.ItemViewHolder
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.TopHeaderViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.SimpleViewHolder
import com.google.common.collect.ArrayListMultimap
import com.guardianpharmacy.android.R

/**
 * The listener is handed to every ITEM view holder, which decides when to call it.
 */
class HistoryListAdapter(private val onHistoryItemSelectedListener: (String, Pharmacy, Patient) -> Unit) :
    RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    /* Properties */

    private val listItemsMap = ArrayListMultimap.create<Patient, ListItem>()

    /**
     * Stays null until the first addHistoryActionList call, which selects that list's patient.
     */
    private var currentSelectedPatient: Patient? = null

    /**
     * The same list instance is given to each TopHeaderViewHolder, and addPatient appends to it.
     */
    private val patients = ArrayList<Patient>()

    /* Life cycle */

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        // viewType is a CellType ordinal returned by getItemViewType, so indexing values() turns
        // it back into the enum.
        return when (CellType.values()[viewType]) {
            CellType.TOP_HEADER -> TopHeaderViewHolder.newInstance(parent, patients) {
                // Selecting a patient changes every row below the top header, so the whole list is
                // refreshed.
                currentSelectedPatient = it
                notifyDataSetChanged()
            } as RecyclerViewHolder<in Any?>

            CellType.HEADER -> HeaderViewHolder.newInstance(parent) as RecyclerViewHolder<in Any?>

            CellType.ITEM -> ItemViewHolder.newInstance(parent, onHistoryItemSelectedListener) as RecyclerViewHolder<in Any?>

            CellType.EMPTY_VIEW -> SimpleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_history_empty, parent, false)
            )
        }
    }

    /**
     * Position 0 binds the selected patient, which may be null before any data arrives.
     */
    @Suppress("UNCHECKED_CAST") // All the casts use corresponding viewHolder class by getItemViewType(position) so it's safe to ignore that
    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        when {
            getItemViewType(position) == CellType.TOP_HEADER.ordinal -> {
                holder.bindElement(currentSelectedPatient)
            }

            getItemViewType(position) == CellType.HEADER.ordinal -> {
                // Subtract 1 because row 0 is the top header.
                val listItem = listItemsMap[currentSelectedPatient][position - 1]
                (holder as HeaderViewHolder).bindElement(listItem)
                // The position captured here is used to find the header's group when it is tapped.
                holder.setOnClickListener { onHeaderClick(listItem, position) }
            }

            getItemViewType(position) == CellType.EMPTY_VIEW.ordinal -> {
                // do nothing here - it's just empty
            }

            else -> {
                // Handles ITEM rows, which read the same position - 1 index as headers.
                holder.bindElement(listItemsMap[currentSelectedPatient][position - 1])
            }
        }
    }

    /**
     * The header's flipped state is applied to the header and to each item after it. Example: a
     * header at position 3 with 4 actions is at index 2, so indices 2 to 6 are set and positions 3
     * to 7 (5 rows) are rebound.
     */
    private fun onHeaderClick(listItem: ListItem, position: Int) {
        val collapse = !listItem.collapsed
        for (i in position - 1..position - 1 + listItem.group.size) {
            listItemsMap[currentSelectedPatient][i].collapsed = collapse
        }
        notifyItemRangeChanged(position, listItem.group.size + 1)
    }

    /**
     * For position 0 the top header is returned without reading the multimap, so it shows even
     * with no data.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> CellType.TOP_HEADER.ordinal
            else -> if (Lists2.isNullOrEmpty(listItemsMap[currentSelectedPatient])) {
                // Taken when the selected patient has no items; getItemCount then reports 2, so
                // only position 1 reaches here.
                CellType.EMPTY_VIEW.ordinal
            } else {
                // substract 1 because we have top header for patient picker
                listItemsMap[currentSelectedPatient][position - 1].cellType.ordinal
            }
        }
    }

    /**
     * Examples: no patient selected gives 1; a patient with no actions gives 2; one list of 3
     * actions gives 1 header + 3 items + 1 top header = 5.
     */
    override fun getItemCount(): Int {
        val list = listItemsMap[currentSelectedPatient]
        // if we don't have a patient selected yet return only top header
        if (currentSelectedPatient == null) return 1
        // if no items, empty view is gonna be shown: +1 for top header and +1 for an empty view
        return if (Lists2.isNullOrEmpty(list)) 2 else list.size + 1
    }

    /* Data */

    /**
     * Adds list of history actions to HistoryAction list. It then can be accessed with Patient selected.
     */
    fun addHistoryActionList(historyActions: HistoryActionList) {
        // The patient is recorded even when its list is empty, so the picker can still offer it.
        addPatient(historyActions.patient)

        // The first list to arrive decides the default patient; later lists never change the
        // selection.
        if (currentSelectedPatient == null) currentSelectedPatient = historyActions.patient

        // An empty list adds no rows, so a patient with no actions shows the empty view.
        if (historyActions.isEmpty()) return

        // The header item has no action of its own; its group gives the size used by
        // onHeaderClick.
        listItemsMap.put(historyActions.patient, ListItem.newInstance(historyActions, CellType.HEADER, null))
        historyActions.forEach { historyAction ->
            listItemsMap.put(historyActions.patient, ListItem.newInstance(historyActions, CellType.ITEM, historyAction))
        }

        notifyDataSetChanged()
    }

    private fun addPatient(patient: Patient) {
        // Duplicates are detected with Patient equality, so several lists for one patient give a
        // single picker entry.
        if (!patients.contains(patient)) patients.add(patient)

        notifyDataSetChanged()
    }

    /**
     * A row for the adapter: a HEADER holds only its group, while an ITEM also holds its own
     * action.
     */
    class ListItem private constructor(
        val cellType: CellType,
        val patient: Patient,
        val pharmacy: Pharmacy,
        val group: HistoryActionList,
        val historyAction: HistoryAction?
    ) {
        companion object {
            fun newInstance(historyActions: HistoryActionList, cellType: CellType, historyAction: HistoryAction?) =
                ListItem(cellType, historyActions.patient, historyActions.pharmacy, historyActions, historyAction)
        }

        /**
         * Flipped only through onHeaderClick; header and items of one group are set to the same
         * value.
         */
        internal var collapsed: Boolean = false
    }

    /**
     * Ordinals of these constants serve as RecyclerView view types.
     */
    enum class CellType {
        TOP_HEADER, HEADER, ITEM, EMPTY_VIEW;
    }
}
