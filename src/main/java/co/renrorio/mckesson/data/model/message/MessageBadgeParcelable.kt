/*
 * Wraps a nullable MessageBadge for an Android Parcel, with the Parcelable methods handing off to
 * the companion's write and read. A badge is stored as an int index plus its constant name on its
 * first appearance in a pass; repeats within the same IdentityCollection carry only the index.
 * Reading mirrors this: it resolves known indices from the collection and otherwise rebuilds the
 * badge by name and records it under that index.
 */
package co.renrorio.mckesson.data.model.message

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageBadge$$Parcelable`(private val messageBadge: MessageBadge?) : Parcelable, ParcelWrapper<MessageBadge?> {

    override fun getParcel(): MessageBadge? = messageBadge

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(messageBadge, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`MessageBadge$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MessageBadge$$Parcelable` {
                return `MessageBadge$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MessageBadge$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(messageBadge: MessageBadge?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val mapIndex = identityCollection.getKey(messageBadge)
            // Already recorded in this pass, so only the index is written and read returns the
            // same instance.
            if (mapIndex != -1) {
                parcel.writeInt(mapIndex)
            } else {
                parcel.writeInt(identityCollection.put(messageBadge))
                parcel.writeString(messageBadge?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MessageBadge? {
            val value: MessageBadge?
            val mapIndex: Int = parcel.readInt()

            if (identityCollection.containsKey(mapIndex)) {
                // A reserved but unfilled index means a lookup arrived while that object was still
                // being rebuilt, which cannot be resolved.
                if (identityCollection.isReserved(mapIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identityCollection.get(mapIndex) as MessageBadge?
                }
            } else {
                val parcelString = parcel.readString()
                 value  = if (parcelString != null)
                     MessageBadge.valueOf(parcelString)
                 else
                     null

                // Recording the value under the parcel's index lets later references to it resolve
                // without reading the name again.
                identityCollection.put(mapIndex, value)
            }
            return value
        }
    }
}
