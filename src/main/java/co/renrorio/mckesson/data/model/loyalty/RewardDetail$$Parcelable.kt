/*
 * Moves a RewardDetail into and out of an Android Parcel, using the same key scheme as
 * Reward$$Parcelable. Its write and read are also called directly by Reward$$Parcelable with a
 * shared IdentityCollection, while writeToParcel and CREATOR start a new one. All six fields
 * travel as an int and five strings in a fixed order, and only the raw _endDate string is stored.
 */
package co.renrorio.mckesson.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RewardDetail$$Parcelable`(private val rewardDetail: RewardDetail?) : Parcelable, ParcelWrapper<RewardDetail> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(rewardDetail, dest, flags, IdentityCollection())

    override fun getParcel(): RewardDetail? = rewardDetail

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        inline fun write(obj: RewardDetail?, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // An instance already written is referenced by its key only
            val key = collection.getKey(obj)
            // A key other than -1 means this detail was already written in this pass, so only its
            // key is written.
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The key comes first, then id, name, details, startDate, imageUrl and _endDate. read
            // must take them back in exactly this order, or every later value shifts.
            parcel.writeInt(collection.put(obj!!))
            parcel.writeInt(obj.id)
            parcel.writeString(obj.name)
            parcel.writeString(obj.details)
            parcel.writeString(obj.startDate)
            parcel.writeString(obj.imageUrl)
            parcel.writeString(obj._endDate)
        }

        @JvmStatic
        inline fun read(parcel: Parcel, collection: IdentityCollection): RewardDetail? {

            // This first int is the key written by write, either before a full record or alone as
            // a back reference.
            val set = parcel.readInt()
            if (collection.containsKey(set)) {
                // RewardDetail reads only an int and strings, so a loop can appear here only when
                // this read is reached through an outer object's read.
                if (collection.isReserved(set)) throw ParcelerRuntimeException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or " + "@ParcelFactory.")
                return collection[set] as RewardDetail?
            }

            // Reserve a key so nested reads can detect instance loops
            val cache = collection.reserve()
            val id = parcel.readInt()
            val name = parcel.readString()
            val details = parcel.readString()
            val startDate = parcel.readString()
            val imageUrl = parcel.readString()
            val _endDate = parcel.readString()
            // Every string parameter is non-null, so a null read from the parcel throws at this
            // point.
            val r = RewardDetail(id, name!!, details!!, startDate!!, imageUrl!!, _endDate!!)
            collection.put(cache, r)
            // Storing the object under both the reserved key and the written key lets later back
            // references to either key resolve to it.
            collection.put(set, r)
            return r
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`RewardDetail$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `RewardDetail$$Parcelable` {
                return `RewardDetail$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RewardDetail$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
