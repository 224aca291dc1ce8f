/*
 * Lets a PrescriptionFeatures travel inside an Android Parcel. writeToParcel and the CREATOR each
 * start a new IdentityCollection and hand off to the static write and read, which can also share
 * one collection so an object met twice is written as its key alone. The layout is the key, then
 * refill and fill as ints, then ds as a string. Read must take these values in exactly that order.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrescriptionFeatures$$Parcelable implements Parcelable, ParcelWrapper<PrescriptionFeatures> {

	private PrescriptionFeatures prescriptionFeatures;

	public PrescriptionFeatures$$Parcelable(PrescriptionFeatures features) {
		prescriptionFeatures = features;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(prescriptionFeatures, parcel, flags, new IdentityCollection());
	}

	/**
	 * An already recorded object is written as its key only; otherwise a new key is assigned and
	 * written first.
	 */
	public static void write(PrescriptionFeatures features, Parcel parcel, int flags, IdentityCollection collection) {
		int identity = collection.getKey(features);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(collection.put(features));
			// Parcel has no boolean write here, so each flag goes out as an int, 1 for true and 0
			// for false. Refill is written before fill, and read takes them in the same order.
			parcel.writeInt(features.realmGet$refill() ? 1 : 0);
			parcel.writeInt(features.realmGet$fill() ? 1 : 0);
			parcel.writeString(features.realmGet$ds());
		}
	}

	@Override
	public PrescriptionFeatures getParcel() {
		return prescriptionFeatures;
	}

	public static final Parcelable.Creator<PrescriptionFeatures$$Parcelable> CREATOR = new Parcelable.Creator<PrescriptionFeatures$$Parcelable>() {
		@Override
		public PrescriptionFeatures$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new PrescriptionFeatures$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PrescriptionFeatures$$Parcelable[] newArray(int size) {
			return new PrescriptionFeatures$$Parcelable[size];
		}
	};

	/**
	 * The key comes first, and an object already finished under it is returned as the same
	 * instance.
	 */
	public static PrescriptionFeatures read(Parcel parcel, IdentityCollection collection) {
		int identity = parcel.readInt();
		if (collection.containsKey(identity)) {
			// A reserved key means the object is still being read, so meeting it again signals a
			// self-reference, and reading stops with an exception.
			if (collection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PrescriptionFeatures) collection.get(identity);
		}
		// The slot is held while the fields are read, then the object is recorded under the
		// written key for later lookups.
		int key = collection.reserve();
		PrescriptionFeatures features = new PrescriptionFeatures();
		collection.put(key, features);
		// Only an int of exactly 1 becomes true, so a 0, or any other value, reads as false.
		features.realmSet$refill(parcel.readInt() == 1);
		features.realmSet$fill(parcel.readInt() == 1);
		features.realmSet$ds(parcel.readString());
		collection.put(identity, features);
		return features;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
