/*
 * Flattens a MultipleRefillDetail into a Parcel and rebuilds it, writing its line items inline
 * through LineItem$$Parcelable so they share this pass's IdentityCollection. A record is an id,
 * the ready date, an amount marker with an optional float, then a list size or -1 followed by that
 * many LineItem records. read consumes the same sequence. A LineItem met twice is written once and
 * comes back as one instance.
 */
package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import org.threeten.bp.LocalDateTime

class `MultipleRefillDetail$$Parcelable`(private val detail: MultipleRefillDetail) : Parcelable, ParcelWrapper<MultipleRefillDetail> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(detail, dest, flags, IdentityCollection())
    }

    override fun getParcel(): MultipleRefillDetail = detail

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`MultipleRefillDetail$$Parcelable`> {
            override fun createFromParcel(input: Parcel): `MultipleRefillDetail$$Parcelable` {
                return `MultipleRefillDetail$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MultipleRefillDetail$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(item: MultipleRefillDetail, output: Parcel, flags: Int, references: IdentityCollection) {
            // An instance already written is stored as a reference to its id
            val existingId = references.getKey(item)
            if (existingId != -1) {
                output.writeInt(existingId)
            } else {
                val id = references.put(item)
                output.writeInt(id)
                // writeSerializable accepts the nullable readyDate, and read casts it back to a
                // nullable LocalDateTime.
                output.writeSerializable(item.readyDate)
                // -1 marks a missing value, otherwise a flag or the list size precedes it
                if (item.totalAmount == null) {
                    output.writeInt(-1)
                } else {
                    output.writeInt(1)
                    output.writeFloat(item.totalAmount)
                }
                if (item.lineItems == null) {
                    output.writeInt(-1)
                } else {
                    // Two line items give size 2 followed by two LineItem records. Each record may
                    // be just an id if that instance was written earlier.
                    output.writeInt(item.lineItems.size)
                    for (l in item.lineItems) {
                        // Passing the shared references keeps ids unique across the detail and its
                        // items.
                        `LineItem$$Parcelable`.write(l, output, flags, references)
                    }
                }
            }
        }

        @JvmStatic
        fun read(input: Parcel, references: IdentityCollection): MultipleRefillDetail {
            val id = input.readInt()

            if (references.containsKey(id)) {
                if (references.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return references.get(id) as MultipleRefillDetail;
                }
            }

            val reservedId = references.reserve()
            val readyDate = input.readSerializable() as LocalDateTime?

            val totalAmountCheck = input.readInt()
            var totalAmount: Float? = null
            // A negative marker leaves totalAmount null without reading a float.
            if (totalAmountCheck >= 0) totalAmount = input.readFloat()

            var lineItemSize = input.readInt()
            var lineItems: ArrayList<LineItem>? = null
            if (lineItemSize >= 0) {
                // The list is presized to the count read, and elements are read in the order they
                // were written.
                lineItems = ArrayList(lineItemSize)
                for (i in 0 until lineItemSize) {
                    lineItems.add(`LineItem$$Parcelable`.read(input, references))
                }
            }

            val item = MultipleRefillDetail(readyDate, totalAmount, lineItems!!)

            // The line items were registered during the loop above. This registers the detail
            // itself under its reserved slot and its stream id.
            references.put(reservedId, item)
            references.put(id, item)

            return item
        }
    }
}
