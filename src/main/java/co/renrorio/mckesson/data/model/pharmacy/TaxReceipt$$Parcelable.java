/*
 * Lets a TaxReceipt travel inside an Android Parcel. writeToParcel and the CREATOR each start a
 * new IdentityCollection for the static write and read, which can also share one collection so an
 * object met twice is written as its key alone. The layout is just the key followed by the id
 * string.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxReceipt$$Parcelable implements Parcelable, ParcelWrapper<TaxReceipt> {

	private TaxReceipt taxReceipt;

	public TaxReceipt$$Parcelable(TaxReceipt receipt) {
		taxReceipt = receipt;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(taxReceipt, parcel, flags, new IdentityCollection());
	}

	/**
	 * A recorded receipt costs one int; a new one gets a fresh key, written before its id.
	 */
	public static void write(TaxReceipt receipt, Parcel parcel, int flags, IdentityCollection collection) {
		int identity = collection.getKey(receipt);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(collection.put(receipt));
			parcel.writeString(receipt.realmGet$id());
		}
	}

	@Override
	public TaxReceipt getParcel() {
		return taxReceipt;
	}

	public static final Parcelable.Creator<TaxReceipt$$Parcelable> CREATOR = new Parcelable.Creator<TaxReceipt$$Parcelable>() {
		@Override
		public TaxReceipt$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new TaxReceipt$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public TaxReceipt$$Parcelable[] newArray(int size) {
			return new TaxReceipt$$Parcelable[size];
		}
	};

	/**
	 * A key already finished in the collection returns that same instance, so repeated references
	 * come back as one object.
	 */
	public static TaxReceipt read(Parcel parcel, IdentityCollection collection) {
		int identity = parcel.readInt();
		if (collection.containsKey(identity)) {
			// A reserved key means the receipt is still being read, so meeting it again signals a
			// self-reference, and reading stops with an exception.
			if (collection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TaxReceipt) collection.get(identity);
		}
		// The slot is held while id is read, then the receipt is recorded under the written key.
		int key = collection.reserve();
		TaxReceipt receipt = new TaxReceipt();
		collection.put(key, receipt);
		receipt.realmSet$id(parcel.readString());
		collection.put(identity, receipt);
		return receipt;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
