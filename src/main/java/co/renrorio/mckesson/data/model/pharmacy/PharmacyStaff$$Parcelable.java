/*
 * Lets a PharmacyStaff travel inside an Android Parcel. writeToParcel and the CREATOR each start a
 * new IdentityCollection and hand off to the static write and read. Callers can instead pass one
 * shared collection to those methods, so an object met twice is written the second time as its
 * integer key alone. The parcel layout is the key, then sequence, name, photo and title as
 * strings, and write and read must keep that order in step.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PharmacyStaff$$Parcelable implements Parcelable, ParcelWrapper<PharmacyStaff> {

	private PharmacyStaff pharmacyStaff;

	public PharmacyStaff$$Parcelable(PharmacyStaff staff) {
		pharmacyStaff = staff;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(pharmacyStaff, parcel, flags, new IdentityCollection());
	}

	/**
	 * The code treats a key of -1 as "not yet recorded". For a recorded instance only its existing
	 * key is written; otherwise put assigns a fresh key, which is written ahead of the four
	 * strings.
	 */
	public static void write(PharmacyStaff staff, Parcel parcel, int flags, IdentityCollection collection) {
		int identity = collection.getKey(staff);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(collection.put(staff));
			parcel.writeString(staff.realmGet$sequence());
			parcel.writeString(staff.realmGet$name());
			parcel.writeString(staff.realmGet$photo());
			parcel.writeString(staff.realmGet$title());
		}
	}

	@Override
	public PharmacyStaff getParcel() {
		return pharmacyStaff;
	}

	public static final Parcelable.Creator<PharmacyStaff$$Parcelable> CREATOR = new Parcelable.Creator<PharmacyStaff$$Parcelable>() {
		@Override
		public PharmacyStaff$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new PharmacyStaff$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PharmacyStaff$$Parcelable[] newArray(int size) {
			return new PharmacyStaff$$Parcelable[size];
		}
	};

	/**
	 * The leading int is the key that write produced. When the collection already holds a finished
	 * object under that key, the same instance is returned, so a staff member shared within one
	 * parcel comes back as one object.
	 */
	public static PharmacyStaff read(Parcel parcel, IdentityCollection collection) {
		int identity = parcel.readInt();
		if (collection.containsKey(identity)) {
			// A reserved key marks an object whose fields are still being read, so meeting it
			// again means the object refers back to itself, and reading stops with an exception.
			if (collection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PharmacyStaff) collection.get(identity);
		}
		// The reserved slot holds the new object while its fields are read, and the final put
		// under the written key is what later reads of that key find. The readString calls must
		// follow write's order, or the values land in the wrong fields.
		int key = collection.reserve();
		PharmacyStaff staff = new PharmacyStaff();
		collection.put(key, staff);
		staff.realmSet$sequence(parcel.readString());
		staff.realmSet$name(parcel.readString());
		staff.realmSet$photo(parcel.readString());
		staff.realmSet$title(parcel.readString());
		collection.put(identity, staff);
		return staff;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
