/*
 * Carries a MessageContent through an Android Parcel, delegating to companion write and read that
 * share an IdentityCollection. A first occurrence writes a new index, then text, image and
 * footerText as strings in that order; a repeat writes only its index. read reverses this,
 * reserving a slot while building so that a self-reference is detected, and then caching the
 * result.
 */
package co.renrorio.mckesson.data.model.message

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MessageContent$$Parcelable`(private val messageContent: MessageContent) : Parcelable, ParcelWrapper<MessageContent> {

    override fun getParcel(): MessageContent = messageContent

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(messageContent, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`MessageContent$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MessageContent$$Parcelable` {
                return `MessageContent$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `MessageContent$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(messageContent: MessageContent, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val mapIndex = identityCollection.getKey(messageContent)
            // Seen earlier in this pass, so only its index is written and read hands back the same
            // instance.
            if (mapIndex != -1) {
                parcel.writeInt(mapIndex)
            } else {
                parcel.writeInt(identityCollection.put(messageContent))
                // read consumes these three strings by position, so any field added or reordered
                // must change both functions together.
                parcel.writeString(messageContent.text)
                parcel.writeString(messageContent.image)
                parcel.writeString(messageContent.footerText)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MessageContent {
            val value: MessageContent
            val mapIndex: Int = parcel.readInt()

            if (identityCollection.containsKey(mapIndex)) {
                if (identityCollection.isReserved(mapIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    return identityCollection.get(mapIndex) as MessageContent
                }
            } else {
                // The slot stays reserved until the content is built, so a lookup of it in the
                // meantime throws.
                val valueMapIndex = identityCollection.reserve()
                // text is declared non-null, so a null string here throws at the !!.
                value = MessageContent(parcel.readString()!!, parcel.readString(), parcel.readString())

                identityCollection.put(valueMapIndex, value)
                identityCollection.put(mapIndex, value)
            }

            @Suppress("IMPLICIT_CAST_TO_ANY")
            return value
        }
    }
}
