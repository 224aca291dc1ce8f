/*
 * Moves a nullable MessageCategory through an Android Parcel, pairing a wrapper with companion
 * write and read that must stay symmetric. write emits an index from the shared IdentityCollection
 * and, only the first time a value is seen, its constant name. read takes the index and returns
 * the cached value if present; otherwise it reads the name and converts it with valueOf.
 * writeToParcel and createFromParcel each start a new collection.
 */
package co.renrorio.mckesson.data.model.message

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageCategory$$Parcelable`(private val messageCategory: MessageCategory?) : Parcelable, ParcelWrapper<MessageCategory?> {

    override fun getParcel(): MessageCategory? = messageCategory

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(messageCategory, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`MessageCategory$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MessageCategory$$Parcelable` {
                return `MessageCategory$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MessageCategory$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(messageCategory: MessageCategory?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // Writing the same category twice in one pass yields index and name the first time,
            // then just the index.
            val mapIndex = identityCollection.getKey(messageCategory)
            if (mapIndex != -1) {
                parcel.writeInt(mapIndex)
            } else {
                parcel.writeInt(identityCollection.put(messageCategory))
                // The constant name is stored, not fromString's lowercase input, so read uses
                // valueOf rather than fromString.
                parcel.writeString(messageCategory?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MessageCategory? {
            val value: MessageCategory?
            val mapIndex: Int = parcel.readInt()

            if (identityCollection.containsKey(mapIndex)) {
                if (identityCollection.isReserved(mapIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identityCollection.get(mapIndex) as MessageCategory?
                }
            } else {
                val parcelString = parcel.readString()
                 value  = if (parcelString != null)
                     // valueOf throws IllegalArgumentException on an unknown name.
                     MessageCategory.valueOf(parcelString)
                 else
                     null

                identityCollection.put(mapIndex, value)
            }
            return value
        }
    }
}
