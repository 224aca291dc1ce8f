/*
 * Carries a PrescriptionState through an Android Parcel as an identity index plus the constant's
 * name, and rebuilds the constant from that name. write and read take a shared IdentityCollection
 * so the value can sit inside a larger parcel, and both must be called in the same relative order.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrescriptionState$$Parcelable implements Parcelable, ParcelWrapper<PrescriptionState> {

    /**
     * The wrapped state that getParcel returns.
     */
    private PrescriptionState prescriptionState$$0;
    /**
     * Android uses this field to rebuild the wrapper, each time with a new identity map.
     */
    public static final Parcelable.Creator<PrescriptionState$$Parcelable> CREATOR = new Creator<PrescriptionState$$Parcelable>() {
        @Override
        public PrescriptionState$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new PrescriptionState$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public PrescriptionState$$Parcelable[] newArray(int size) {
            return new PrescriptionState$$Parcelable[size];
        }
    };

    public PrescriptionState$$Parcelable(PrescriptionState prescriptionState$$1) {
        prescriptionState$$0 = prescriptionState$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(prescriptionState$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(PrescriptionState prescriptionState$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for a value not yet written; for one already written, only its earlier
        // index goes out.
        int mapIndex$$1 = identityMap$$1.getKey(prescriptionState$$1);
        if (mapIndex$$1 != -1) {
            parcel$$1.writeInt(mapIndex$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.put(prescriptionState$$1));
        // The enum name, such as HOLD, is stored rather than the "HOL" code, so reading does not
        // go through from.
        parcel$$1.writeString(prescriptionState$$1 == null ? null : prescriptionState$$1.name());
    }

    @Override
    public PrescriptionState getParcel() {
        return prescriptionState$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PrescriptionState read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int mapIndex$$2 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(mapIndex$$2)) {
            if (identityMap$$1.isReserved(mapIndex$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PrescriptionState) identityMap$$1.get(mapIndex$$2);
        }
        String enum$$1 = parcel$$1.readString();
        // A null string gives null; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        PrescriptionState prescriptionState$$2 = enum$$1 == null ? null : (PrescriptionState) Enum.valueOf(PrescriptionState.class, enum$$1);
        // The constant is stored under the parcel's index, so a repeat of that index returns this
        // same constant.
        identityMap$$1.put(mapIndex$$2, prescriptionState$$2);
        return prescriptionState$$2;
    }
}
