/*
 * Sends a MessageData through an Android Parcel as a wrapper whose Parcelable methods call
 * companion write and read. Within one IdentityCollection pass, an instance seen before is written
 * as its index alone. Otherwise a fresh index is written, followed by the six nullable strings
 * from pharmacyKey through cardNumber. read looks the index up first; if it is absent, read
 * reserves a slot, builds a new MessageData from six strings, and caches it under both the
 * reserved index and the parcel's index.
 */
package co.renrorio.mckesson.data.model.message

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageData$$Parcelable`(private val messageData: MessageData) : Parcelable, ParcelWrapper<MessageData> {

    override fun getParcel(): MessageData = messageData

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(messageData, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`MessageData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MessageData$$Parcelable` {
                return `MessageData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MessageData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(messageData: MessageData, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this instance has not been written yet in the current pass.
            val mapIndex = identityCollection.getKey(messageData)
            if (mapIndex != -1) {
                parcel.writeInt(mapIndex)
            } else {
                parcel.writeInt(identityCollection.put(messageData))
                // Field order here defines the wire layout that read consumes by position.
                parcel.writeString(messageData.pharmacyKey)
                parcel.writeString(messageData.patientKey)
                parcel.writeString(messageData.prescriptionKey)
                parcel.writeString(messageData.status)
                parcel.writeString(messageData.voucherCode)
                parcel.writeString(messageData.cardNumber)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MessageData {
            val value: MessageData
            val mapIndex: Int = parcel.readInt()

            if (identityCollection.containsKey(mapIndex)) {
                if (identityCollection.isReserved(mapIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identityCollection.get(mapIndex) as MessageData
                }
            } else {
                val valueMapIndex = identityCollection.reserve()
                // Arguments are evaluated left to right, matching the order write used, so each
                // string lands in its own field; all may be null.
                value = MessageData(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())

                identityCollection.put(valueMapIndex, value)
                // Caching under the parcel's index lets later references in the same pass resolve
                // to this instance.
                identityCollection.put(mapIndex, value)
            }

            @Suppress("IMPLICIT_CAST_TO_ANY")
            return value
        }
    }
}
