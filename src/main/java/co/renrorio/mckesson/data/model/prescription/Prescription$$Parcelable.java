/*
 * Moves a Prescription through an Android Parcel field by field. write emits an identity index,
 * then the fields in a fixed order; nullable numbers are preceded by a -1 or 1 flag, and the
 * schedule is handed to Schedule$$Parcelable with the same IdentityCollection. read consumes the
 * fields in exactly that order, so any field added, removed or moved must change both methods
 * together, or every later value is read from the wrong position.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Prescription$$Parcelable implements Parcelable, ParcelWrapper<Prescription> {

    /**
     * The prescription held by this wrapper; getParcel returns it unchanged.
     */
    private Prescription prescription$$0;
    public static final Parcelable.Creator<Prescription$$Parcelable> CREATOR = new Creator<Prescription$$Parcelable>() {
        @Override
        public Prescription$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Prescription$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Prescription$$Parcelable[] newArray(int size) {
            return new Prescription$$Parcelable[size];
        }
    };

    public Prescription$$Parcelable(Prescription prescription$$1) {
        prescription$$0 = prescription$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write starts a new identity map, so shared instances are tracked only
        // within this one parcel.
        write(prescription$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Prescription prescription$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // If this instance was already written earlier in the same parcel, only its index goes out
        // and all fields are skipped.
        int mapIndex$$1 = identityMap$$1.getKey(prescription$$1);
        if (mapIndex$$1 != -1) {
            parcel$$1.writeInt(mapIndex$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.put(prescription$$1));
        parcel$$1.writeString(prescription$$1.dosage);
        // A flag comes before each nullable number: a null quantity writes just -1, while 2.5
        // writes 1 and then 2.5, so read knows whether a double follows.
        if (prescription$$1.quantity == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(prescription$$1.quantity);
        }
        parcel$$1.writeString(prescription$$1.displayName);
        parcel$$1.writeString(prescription$$1.din);
        parcel$$1.writeString(prescription$$1.description);
        parcel$$1.writeString(prescription$$1.lastServiceDate);
        if (prescription$$1.renewals == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(prescription$$1.renewals);
        }
        parcel$$1.writeString(prescription$$1.productName);
        parcel$$1.writeString(prescription$$1.prescriptionKey);
        // The schedule shares the identity map, so a Schedule used by several prescriptions in one
        // parcel is written once and referenced by index afterwards.
        Schedule$$Parcelable.write(prescription$$1.schedule, parcel$$1, flags, identityMap$$1);
        if (prescription$$1.renewalsLeft == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(prescription$$1.renewalsLeft);
        }
        parcel$$1.writeString(prescription$$1.physician);
        parcel$$1.writeString(prescription$$1.state);
    }

    @Override
    public Prescription getParcel() {
        return prescription$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Prescription read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int mapIndex$$2 = parcel$$1.readInt();
        // An index seen before returns the instance already built; an index that is still reserved
        // means a reference loop, and reading aborts.
        if (identityMap$$1.containsKey(mapIndex$$2)) {
            if (identityMap$$1.isReserved(mapIndex$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Prescription) identityMap$$1.get(mapIndex$$2);
        }
        // The new object is registered in a reserved slot before its fields are read, so a nested
        // read that refers back to it gets this instance.
        int reservation$$0 = identityMap$$1.reserve();
        Prescription prescription$$2 = new Prescription();
        identityMap$$1.put(reservation$$0, prescription$$2);
        prescription$$2.dosage = parcel$$1.readString();
        // The flag int is read first; a negative flag yields null and no double is consumed,
        // matching write.
        prescription$$2.quantity = parcel$$1.readInt() < 0 ? null : parcel$$1.readDouble();
        prescription$$2.displayName = parcel$$1.readString();
        prescription$$2.din = parcel$$1.readString();
        prescription$$2.description = parcel$$1.readString();
        prescription$$2.lastServiceDate = parcel$$1.readString();
        prescription$$2.renewals = parcel$$1.readInt() < 0 ? null : parcel$$1.readInt();
        prescription$$2.productName = parcel$$1.readString();
        prescription$$2.prescriptionKey = parcel$$1.readString();
        prescription$$2.schedule = Schedule$$Parcelable.read(parcel$$1, identityMap$$1);
        prescription$$2.renewalsLeft = parcel$$1.readInt() < 0 ? null : parcel$$1.readInt();
        prescription$$2.physician = parcel$$1.readString();
        prescription$$2.state = parcel$$1.readString();
        // Once all fields are read, the instance is stored under the index taken from the parcel,
        // which later back-references use.
        identityMap$$1.put(mapIndex$$2, prescription$$2);
        return prescription$$2;
    }
}
