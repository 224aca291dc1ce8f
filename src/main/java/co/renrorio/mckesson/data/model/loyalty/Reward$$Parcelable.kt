/*
 * Moves a Reward into and out of an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The companion write and read pass that collection down into RewardDetail's
 * own write and read, so an instance repeated within one pass is written in full once and
 * afterwards by key only. read must consume values in exactly the order write produced them, with
 * the nested detail last.
 */
package co.renrorio.mckesson.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `Reward$$Parcelable`(private val reward: Reward?) : Parcelable, ParcelWrapper<Reward> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(reward, dest, flags, IdentityCollection())

    override fun getParcel(): Reward? = reward

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        inline fun write(obj: Reward?, parcel: Parcel, flags: Int, collection: IdentityCollection) {

            // An instance already written is referenced by its key only
            val key = collection.getKey(obj)
            // -1 means this instance has not yet been written in the current pass.
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // Registers the instance and writes its new key ahead of the fields, so read can cache
            // the rebuilt object under that same key.
            parcel.writeInt(collection.put(obj!!))
            parcel.writeInt(obj.rewardId)
            parcel.writeString(obj.activationDatetime)
            `RewardDetail$$Parcelable`.write(obj.rewardDetails, parcel, flags, collection)
        }

        @JvmStatic
        inline fun read(parcel: Parcel, collection: IdentityCollection): Reward? {

            // The leading int is always a key, whether a full record or a bare back reference
            // follows it.
            val set = parcel.readInt()
            if (collection.containsKey(set)) {
                // A key that is reserved but not yet filled means a nested object points back at
                // one still being built, which cannot be resolved, so reading stops.
                if (collection.isReserved(set)) throw ParcelerRuntimeException("An instance loop was detected whild building " + "Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or " + "@ParcelFactory.")
                return collection[set] as Reward?
            }

            // Reserve a key so nested reads can detect instance loops
            val cache = collection.reserve()
            val rewardId = parcel.readInt()
            val activationDatetime = parcel.readString()
            val rewardDetails = `RewardDetail$$Parcelable`.read(parcel, collection)
            // Reward's properties are non-null, so a null string or detail fails here.
            val r = Reward(rewardId, activationDatetime!!, rewardDetails!!)
            // The object is stored under both keys so the reserved slot is filled and later back
            // references using the written key return this same instance.
            collection.put(cache, r)
            collection.put(set, r)
            return r
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`Reward$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Reward$$Parcelable` {
                return `Reward$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Reward$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
