/*
 * Flattens a LineItem into a Parcel and rebuilds it, either on its own through writeToParcel and
 * CREATOR or nested in other details through the static write and read with a shared
 * IdentityCollection. A record is an id, the name, then an int marker and, when present, the float
 * amount.
 */
package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LineItem$$Parcelable`(private val item: LineItem) : Parcelable, ParcelWrapper<LineItem> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(item, dest, flags, IdentityCollection())
    }

    override fun getParcel(): LineItem = item

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`LineItem$$Parcelable`> {
            override fun createFromParcel(input: Parcel): `LineItem$$Parcelable` {
                return `LineItem$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LineItem$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(item: LineItem, output: Parcel, flags: Int, references: IdentityCollection) {
            // An instance already written is stored as a reference to its id
            val existingId = references.getKey(item)
            if (existingId != -1) {
                output.writeInt(existingId)
            } else {
                val id = references.put(item)
                output.writeInt(id)
                output.writeString(item.name)
                // -1 marks a missing amount
                if (item.amount == null) {
                    output.writeInt(-1)
                } else {
                    // For amount 2.5 the record is id, name, 1, 2.5f. With no amount it is id,
                    // name, -1, and no float follows.
                    output.writeInt(1)
                    output.writeFloat(item.amount)
                }
            }
        }

        @JvmStatic
        fun read(input: Parcel, references: IdentityCollection): LineItem {
            val id = input.readInt()

            // A finished instance with this id is reused. A reserved one is still being built and
            // would form a loop.
            if (references.containsKey(id)) {
                if (references.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return references.get(id) as LineItem;
                }
            }

            val reservedId = references.reserve()
            val name = input.readString()!!
            // Any negative marker means no float was written, so nothing more is read for the
            // amount.
            val amount = if (input.readInt() < 0) {
                null
            } else {
                input.readFloat()
            }

            val item = LineItem(name, amount)

            // Both the reserved slot and the stream id point to the built item, so later
            // references to it resolve to this instance.
            references.put(reservedId, item)
            references.put(id, item)

            return item
        }
    }
}
