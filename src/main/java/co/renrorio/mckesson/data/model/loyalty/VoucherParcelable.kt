/*
 * Writes a Voucher into an Android Parcel and rebuilds it field by field in a fixed order. An
 * IdentityCollection makes a voucher seen twice in one parcel get written once and afterwards only
 * referenced by its key. writeToParcel and CREATOR each start a fresh collection. read must
 * consume values in exactly the order write produced them.
 */
package co.renrorio.mckesson.data.model.loyalty

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Companion class to [Voucher] is dedicated to serialize/deserialize a [Voucher] to a [Parcel].
 */
class `Voucher$$Parcelable`(private val voucher: Voucher) : Parcelable, ParcelWrapper<Voucher> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(voucher, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Voucher = this.voucher

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun write(voucher: Voucher, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A voucher already written in this parcel is emitted only as its key, and read
            // returns the earlier object for that key.
            val key = identityCollection.getKey(voucher)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }

            // For a new instance its assigned key comes first, then the seven fields, in the exact
            // order read expects.
            parcel.writeInt(identityCollection.put(voucher))
            parcel.writeString(voucher.voucherCode)
            parcel.writeString(voucher.description)
            parcel.writeString(voucher.creationDatetime)
            parcel.writeString(voucher._expirationDatetime)
            parcel.writeInt(voucher.amount)
            parcel.writeString(voucher.footerText)
            parcel.writeInt(voucher.balance)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Voucher {
            val id = parcel.readInt()
            // A known id that is still reserved means the voucher is being referenced while it is
            // still being built, which is a loop.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(id) as Voucher
                }
            } else {
                // Reserving a slot before reading fields marks this instance as in progress for
                // any nested read.
                val reservedId = identityCollection.reserve()
                // Each !! throws if a null string was read, since every String field of Voucher is
                // non-null.
                val voucherCode = parcel.readString()!!
                val description = parcel.readString()!!
                val creationDatetime = parcel.readString()!!
                val expirationDatetime = parcel.readString()!!
                val amount = parcel.readInt()
                val footerText = parcel.readString()!!
                val balance = parcel.readInt()
                val voucher = Voucher(voucherCode, description, creationDatetime, expirationDatetime, amount, footerText, balance)

                // Both the reserved slot and the written id now map to the finished voucher, so
                // later back-references resolve to this same object.
                identityCollection.put(reservedId, voucher)
                identityCollection.put(id, voucher)
                return voucher
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`Voucher$$Parcelable`> {
            // Each top-level unparcel gets its own IdentityCollection, so keys never carry over
            // between parcels.
            override fun createFromParcel(parcel: Parcel): `Voucher$$Parcelable` = `Voucher$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`Voucher$$Parcelable`?> = arrayOfNulls(size)
        }

    }

}
