/*
 * Lets a nullable MessageActionType travel in an Android Parcel by wrapping it and delegating to
 * the companion's write and read. Both functions share an IdentityCollection. A value already
 * recorded in the current pass is written as its index alone. A first occurrence writes a new
 * index followed by the constant's name, which read turns back into the constant with valueOf.
 * Each top-level writeToParcel and createFromParcel begins with a fresh collection, so indices
 * only match within one pass.
 */
package co.renrorio.mckesson.data.model.message

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageActionType$$Parcelable`(private val messageActionType: MessageActionType?) : Parcelable,
    ParcelWrapper<MessageActionType?> {

    override fun getParcel(): MessageActionType? = messageActionType

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(messageActionType, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`MessageActionType$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MessageActionType$$Parcelable` {
                return `MessageActionType$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MessageActionType$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(messageActionType:MessageActionType?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A key of -1 means the value is not yet recorded in this pass.
            val mapIndex = identityCollection.getKey(messageActionType)
            if (mapIndex != -1) {
                parcel.writeInt(mapIndex)
            } else {
                parcel.writeInt(identityCollection.put(messageActionType))
                // A null value writes a null string, which read maps back to null.
                parcel.writeString(messageActionType?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MessageActionType? {
            val value: MessageActionType?
            val mapIndex: Int = parcel.readInt()

            if (identityCollection.containsKey(mapIndex)) {
                if (identityCollection.isReserved(mapIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identityCollection.get(mapIndex) as MessageActionType?
                }
            } else {
                val parcelString = parcel.readString()
                 value  = if (parcelString != null)
                     // valueOf throws if the name matches no constant, so renaming a constant
                     // breaks parcels written under the old name.
                     MessageActionType.valueOf(parcelString)
                 else
                     null

                identityCollection.put(mapIndex, value)
            }
            return value
        }
    }
}
