/*
 * Flattens an AutoRefillDetail into an Android Parcel and rebuilds it, serving both Parcelable and
 * Parceler's ParcelWrapper. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read, which other wrappers can call with a shared collection.
 * write emits an int id, then scheduleKey, scheduleDate and pickupDate in that order. read must
 * consume them in that same order.
 */
package co.renrorio.mckesson.data.model.message.detail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import org.threeten.bp.LocalDateTime

class `AutoRefillDetail$$Parcelable`(private val detail: AutoRefillDetail) : Parcelable, ParcelWrapper<AutoRefillDetail> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(detail, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AutoRefillDetail = detail

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`AutoRefillDetail$$Parcelable`> {
            override fun createFromParcel(input: Parcel): `AutoRefillDetail$$Parcelable` {
                return `AutoRefillDetail$$Parcelable`(read(input, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AutoRefillDetail$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(item: AutoRefillDetail, output: Parcel, flags: Int, references: IdentityCollection) {
            // An instance already written is stored as a reference to its id
            val existingId = references.getKey(item)
            if (existingId != -1) {
                output.writeInt(existingId)
            } else {
                val id = references.put(item)
                output.writeInt(id)
                output.writeString(item.scheduleKey)
                output.writeSerializable(item.scheduleDate)
                output.writeSerializable(item.pickupDate)
            }
        }

        @JvmStatic
        fun read(input: Parcel, references: IdentityCollection): AutoRefillDetail {
            val id = input.readInt()

            // A known id is either an instance still being built, which is rejected as a loop, or
            // a finished one, which is returned as the same object.
            if (references.containsKey(id)) {
                if (references.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return references.get(id) as AutoRefillDetail;
                }
            }

            // The slot is reserved before the fields are read, so a read of the same id before
            // this item is built is caught as a loop.
            val reservedId = references.reserve()
            val scheduleKey = input.readString()!!
            val scheduleDate = input.readSerializable() as LocalDateTime
            val pickupDate = input.readSerializable() as LocalDateTime

            val item = AutoRefillDetail(scheduleKey, scheduleDate, pickupDate)

            // Registering under both ids lets a later occurrence of this id return this same
            // instance.
            references.put(reservedId, item)
            references.put(id, item)

            return item
        }
    }
}
