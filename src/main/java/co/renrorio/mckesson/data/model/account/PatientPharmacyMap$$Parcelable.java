/*
 * Writes and reads PatientPharmacyMap objects to and from an Android Parcel for the Parceler
 * library. write first puts an identity int. A map already seen in the same IdentityCollection is
 * written as that int alone; otherwise a new id is followed by the patient key and the nested
 * pharmacy. read follows the same order and returns the stored instance when an id repeats, so
 * shared references come back as one object. Each writeToParcel and createFromParcel call starts a
 * new IdentityCollection.
 */
package co.renrorio.mckesson.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PatientPharmacyMap$$Parcelable implements Parcelable, ParcelWrapper<PatientPharmacyMap> {

	private PatientPharmacyMap patientPharmacyMap$$0;

	public PatientPharmacyMap$$Parcelable(PatientPharmacyMap map) {
		this.patientPharmacyMap$$0 = map;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(patientPharmacyMap$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(PatientPharmacyMap map, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(map);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The id must precede the fields because read takes the first int to decide between
			// reuse and building a new map.
			parcel.writeInt(identityCollection.put(map));
			// Field order here must match the reads in read: key string first, then the nested
			// pharmacy.
			parcel.writeString(map.realmGet$patientKey());
			PatientPharmacy$$Parcelable.write(map.realmGet$patientPharmacy(), parcel, flags, identityCollection);
		}
	}

	@Override
	public PatientPharmacyMap getParcel() {
		return patientPharmacyMap$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static PatientPharmacyMap read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved id belongs to a map whose read has not finished, so it is rejected
			// instead of being returned half built.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PatientPharmacyMap) identityCollection.get(identity);
		} else {
			int reservation = identityCollection.reserve();
			PatientPharmacyMap map = new PatientPharmacyMap();
			// The empty map is registered under the reservation before nested fields are read.
			identityCollection.put(reservation, map);
			map.realmSet$patientKey(parcel.readString());
			map.realmSet$patientPharmacy(PatientPharmacy$$Parcelable.read(parcel, identityCollection));
			// Storing the map under the parcel's id lets later repeats of that id resolve to this
			// same instance.
			identityCollection.put(identity, map);
			return map;
		}
	}

	public static final Parcelable.Creator<PatientPharmacyMap$$Parcelable> CREATOR = new Parcelable.Creator<PatientPharmacyMap$$Parcelable>() {

		@Override
		public PatientPharmacyMap$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level unparcel uses its own identity table, so ids never carry over between
			// parcels.
			return new PatientPharmacyMap$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PatientPharmacyMap$$Parcelable[] newArray(int size) {
			return new PatientPharmacyMap$$Parcelable[size];
		}

	};

}
