/*
 * Parcels a bare MessageDetail, which declares no properties, so a record is only its int id.
 * Reading one yields either a new MessageDetail or an instance already read with the same id. It
 * follows the same id, reserve and register steps as the subclass wrappers, and writeToParcel and
 * CREATOR each use a fresh IdentityCollection.
 */
package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageDetail$$Parcelable`(private val detail: MessageDetail) : Parcelable, ParcelWrapper<MessageDetail> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(detail, dest, flags, IdentityCollection())
    }

    override fun getParcel(): MessageDetail = detail

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`MessageDetail$$Parcelable`> {
            override fun createFromParcel(input: Parcel): `MessageDetail$$Parcelable` {
                return `MessageDetail$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MessageDetail$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(item: MessageDetail, output: Parcel, flags: Int, references: IdentityCollection) {
            // An instance already written is stored as a reference to its id
            val existingId = references.getKey(item)
            if (existingId != -1) {
                output.writeInt(existingId)
            } else {
                val id = references.put(item)
                // Nothing follows the id because MessageDetail itself declares no fields.
                output.writeInt(id)

            }
        }

        @JvmStatic
        fun read(input: Parcel, references: IdentityCollection): MessageDetail {
            val id = input.readInt()

            // A reserved id signals a loop and throws. Any other known id returns the shared
            // instance.
            if (references.containsKey(id)) {
                if (references.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return references.get(id) as MessageDetail;
                }
            }

            val reservedId = references.reserve()

            // The object is built from no input, so the reserved slot is filled right after it is
            // reserved.
            val item = MessageDetail()

            references.put(reservedId, item)
            references.put(id, item)

            return item
        }
    }
}
