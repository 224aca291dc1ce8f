/*
 * Lets Parceler carry a MessageDetail field by writing it as a nested Parcelable from
 * Parcels.wrap. It reads that Parcelable back with MessageDetail's class loader before
 * Parcels.unwrap. A null parcel writes nothing and reads null.
 */
package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.Parcels
import org.parceler.TypeRangeParcelConverter

class MessageDetailParcelConverter : TypeRangeParcelConverter<MessageDetail,MessageDetail> {

    override fun toParcel(input: MessageDetail?, parcel: Parcel?) {
        parcel?.writeParcelable(Parcels.wrap(input), 1)
    }

    override fun fromParcel(parcel: Parcel?): MessageDetail? {
        if(parcel == null) {
            return null
        }

        val input = parcel.readParcelable<Parcelable>(MessageDetail::class.java.classLoader)

        return Parcels.unwrap<MessageDetail>(input)
    }

}
