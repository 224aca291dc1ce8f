/*
 * Feeds the trusted device list to a RecyclerView using a single holder type. The item count comes
 * from the list size, and each bind wraps the device at that position, together with the shared
 * listener, in a ListItem.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

class TrustedDevicesAdapter(private var trustedDeviceList: ArrayList<TrustedDeviceResponse>, private var listener: TrustedDeviceListener) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        // The holder is typed to ListItem, and the unchecked cast lets the adapter's generic
        // holder type accept it so that bindElement can take the item.
        return TrustedDeviceViewHolder.newInstance(parent) as RecyclerViewHolder<in Any?>
    }

    override fun getItemCount(): Int {
        return trustedDeviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        val trustedDevice = trustedDeviceList[position]
        // A new ListItem is built on every bind, and all rows share the same listener, the
        // presenter on this screen.
        val item = ListItem.newInstance(trustedDevice, listener)
        holder.bindElement(item)
    }

    /**
     * The private constructor means instances are made only through newInstance.
     */
    class ListItem private constructor(
        val trustedDevice: TrustedDeviceResponse, val listener: TrustedDeviceListener){
        companion object {
            fun newInstance(trustedDevice: TrustedDeviceResponse, listener: TrustedDeviceListener): ListItem {
                return ListItem(trustedDevice, listener)
            } } }
}
