/*
 * Wraps a Patient so Android can pass it in a Parcel, writing and reading its fields in one fixed
 * order. Each patient is preceded by an int id from an IdentityCollection. The first time an
 * instance is seen, its fields follow the id; later occurrences write only the id, so read() hands
 * back the same object for each repeat. writeToParcel and CREATOR each start with a fresh
 * IdentityCollection, while the static write and read take one so a larger object graph can share
 * it.
 */
package co.renrorio.mckesson.data.model.patient;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Patient$$Parcelable implements Parcelable, ParcelWrapper<Patient> {

    private Patient patient;

    public Patient$$Parcelable(Patient patient) {
        this.patient = patient;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(patient, parcel, flags, new IdentityCollection());
    }

    /**
     * Fields are written in exactly the order read() consumes them, so adding, removing or
     * reordering one here without the same change in read() shifts every later value. For example,
     * the first call on a fresh collection writes the id returned by put(), then fifteen strings
     * and the pharmacy list. A second call with the same instance writes only the id from getKey.
     */
    public static void write(Patient patient, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int id = identityCollection.getKey(patient);
        // Any other value is the id of an instance already written with this collection.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityCollection.put(patient));
            parcel.writeString(patient.realmGet$badgeColor());
            parcel.writeString(patient.realmGet$lastName());
            parcel.writeString(patient.realmGet$address());
            parcel.writeString(patient.realmGet$city());
            parcel.writeString(patient.realmGet$contractNo());
            parcel.writeString(patient.realmGet$postalCode());
            parcel.writeString(patient.realmGet$preferredPharmacyKey());
            parcel.writeString(patient.realmGet$birthDate());
            parcel.writeString(patient.realmGet$firstName());
            parcel.writeString(patient.realmGet$province());
            parcel.writeString(patient.realmGet$phone());
            // The pharmacy list sits between phone and nickname and must be read back at the same
            // position.
            new RealmListParcelConverter().toParcel(patient.realmGet$patientPharmacies(), parcel);
            parcel.writeString(patient.realmGet$nickname());
            parcel.writeString(patient.realmGet$patientKey());
            parcel.writeString(patient.realmGet$pharmacyKey());
            parcel.writeString(patient.realmGet$trackingId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Patient getParcel() {
        return patient;
    }

    /**
     * Android rebuilds the wrapper through CREATOR. Each createFromParcel starts with an empty
     * IdentityCollection, matching writeToParcel.
     */
    public static final Creator<Patient$$Parcelable> CREATOR = new Creator<Patient$$Parcelable>() {
        @Override
        public Patient$$Parcelable createFromParcel(Parcel parcel) {
            return new Patient$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Patient$$Parcelable[] newArray(int size) {
            return new Patient$$Parcelable[size];
        }
    };

    public static Patient read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // A known id refers back to a patient already met in this parcel. If that id is only
        // reserved, the patient is still being read, so the data points back into itself and
        // reading stops with an exception.
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Patient) identityCollection.get(id);
        } else {
            // The new Patient is registered under a reserved key before any field is read. Reads
            // must then follow write() order, with the pharmacy list converted in place between
            // phone and nickname.
            int key = identityCollection.reserve();
            Patient result = new Patient();
            identityCollection.put(key, result);
            result.realmSet$badgeColor(parcel.readString());
            result.realmSet$lastName(parcel.readString());
            result.realmSet$address(parcel.readString());
            result.realmSet$city(parcel.readString());
            result.realmSet$contractNo(parcel.readString());
            result.realmSet$postalCode(parcel.readString());
            result.realmSet$preferredPharmacyKey(parcel.readString());
            result.realmSet$birthDate(parcel.readString());
            result.realmSet$firstName(parcel.readString());
            result.realmSet$province(parcel.readString());
            result.realmSet$phone(parcel.readString());
            result.realmSet$patientPharmacies(new RealmListParcelConverter().fromParcel(parcel));
            result.realmSet$nickname(parcel.readString());
            result.realmSet$patientKey(parcel.readString());
            result.realmSet$pharmacyKey(parcel.readString());
            result.realmSet$trackingId(parcel.readString());
            // The patient is also stored under the id read from the parcel, so later occurrences
            // of that id return this same instance.
            identityCollection.put(id, result);
            return result;
        }
    }

}
