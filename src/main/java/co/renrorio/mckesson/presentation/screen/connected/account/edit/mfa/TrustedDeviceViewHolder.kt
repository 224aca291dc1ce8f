/*
 * Shows one trusted device row. ButterKnife binds the views when the holder is built. Binding
 * writes the device name and the session date cut down to year-month-day. The remove button opens
 * an AlertDialog, and only its positive button passes the device id to the item's listener.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.guardianpharmacy.android.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class TrustedDeviceViewHolder(itemView: View)
    : RecyclerViewHolder<TrustedDevicesAdapter.ListItem>(itemView){

    @BindView(R.id.deviceName) lateinit var deviceName: TextView
    @BindView(R.id.timestamp) lateinit var timestamp: TextView
    @BindView(R.id.removeButton) lateinit var removeButton: TextView



    companion object {
        /**
         * Shared by every holder, and the pattern drops the time part of the session timestamp.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        fun newInstance(parent: ViewGroup): TrustedDeviceViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_trusted_device, parent, false)
            return TrustedDeviceViewHolder(view)
        }
    }
    init {
        // Fills the lateinit views when the holder is built, so they are set before bindElement
        // first reads them.
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: TrustedDevicesAdapter.ListItem) {
        val trustedDevice = element.trustedDevice
        deviceName.text = trustedDevice.deviceName
        // LocalDateTime.parse expects ISO-8601 local date-time text with no offset, and any other
        // text throws DateTimeParseException during binding.
        timestamp.text = LocalDateTime.parse(trustedDevice.sessionDate).format(formatter)
        // The id is captured now, so the click handler acts on the device bound at this moment
        // even if the holder is later rebound.
        val id = trustedDevice.id
        removeButton.setOnClickListener{
            val builder = AlertDialog.Builder(it.context)
            builder.setMessage(R.string.mfa_trusted_sessions_confirm_removal)
            builder.setPositiveButton(R.string.yes){ _, _ ->
                element.listener.onRemove(id)
            }
            // Cancel only closes the dialog and sends nothing.
            builder.setNegativeButton(R.string.cancel){ _, _ ->

            }
            builder.create().show()
        }
    }
}
