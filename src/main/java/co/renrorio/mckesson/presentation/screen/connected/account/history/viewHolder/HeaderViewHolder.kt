/*
 * Binds a pharmacy header row in the history list, showing the banner logo, name, owner, address
 * and an expand arrow. ButterKnife fills the views in init. bindElement sets every view on each
 * bind, so a reused holder shows only the current row. The click listener comes from outside
 * through setOnClickListener.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryListAdapter
import co.renrorio.mckesson.presentation.ui.BannerResources
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.guardianpharmacy.android.R

class HeaderViewHolder(itemView: View) : RecyclerViewHolder<HistoryListAdapter.ListItem>(itemView) {
    @BindView(R.id.header_pharmacy_logo_image_view)
    lateinit var logoImageView: ImageView
    @BindView(R.id.header_pharmacy_name_text_view)
    lateinit var nameTextView: TextView
    @BindView(R.id.header_pharmacy_owner_name_text_view)
    lateinit var pharmacyOwnerTextView: TextView
    @BindView(R.id.header_pharmacy_address_text_view)
    lateinit var addressTextView: TextView
    @BindView(R.id.header_pharmacy_arrow_image_view)
    lateinit var arrowImageView: ImageView
    @BindView(R.id.header_no_prescriptions_text_view)
    lateinit var noPrescriptionsTextView: TextView

    init {
        // Must run before bindElement, because the lateinit views stay unset until ButterKnife
        // binds them.
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(listItem: HistoryListAdapter.ListItem) {
        val resources = BannerResources.fromModelBanner(listItem.pharmacy.banner)

        logoImageView.setImageResource(resources.fullLogoImageResource)
        nameTextView.text = listItem.pharmacy.name
        // Falls back to the pharmacy name when the owner name is null, empty or only whitespace.
        pharmacyOwnerTextView.text = if (listItem.pharmacy.ownerName.isNullOrBlank())
            listItem.pharmacy.name
        else
            listItem.pharmacy.ownerName
        // Joined with a comma and a space, so address 12 Main St and city Leeds give 12 Main St,
        // Leeds.
        addressTextView.text = listItem.pharmacy.address + ", " + listItem.pharmacy.city
        // An empty group gives a disabled row with no arrow that shows the no-prescriptions text.
        // A non-empty group shows the arrow and hides that text.
        itemView.isEnabled = !listItem.group.isEmpty()
        arrowImageView.visibility = if (listItem.group.isEmpty()) View.GONE else View.VISIBLE
        // Down chevron while the group is collapsed, up chevron while it is expanded.
        arrowImageView.setImageResource(if (listItem.collapsed) R.drawable.icon_chevron_down_primary else R.drawable.icon_chevron_up_primary)
        noPrescriptionsTextView.visibility = if (listItem.group.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }

    companion object {
        /**
         * Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
         */
        fun newInstance(parent: ViewGroup): HeaderViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_pharmacy_header_list_item, parent, false)

            return HeaderViewHolder(view)
        }
    }
}
