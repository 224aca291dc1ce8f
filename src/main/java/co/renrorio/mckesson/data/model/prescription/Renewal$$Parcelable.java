/*
 * Moves a Renewal through an Android Parcel as an identity index, then the patient key, then the
 * prescription strings preceded by their count. The strings are written directly, so only the
 * Renewal itself takes part in identity sharing through the IdentityCollection. read mirrors write
 * step for step.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Renewal$$Parcelable implements Parcelable, ParcelWrapper<Renewal> {

    /**
     * The wrapped renewal that getParcel returns.
     */
    private Renewal renewal$$0;
    /**
     * Android uses this field to rebuild the wrapper, starting a new identity map each time.
     */
    public static final Parcelable.Creator<Renewal$$Parcelable> CREATOR = new Creator<Renewal$$Parcelable>() {
        @Override
        public Renewal$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Renewal$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public Renewal$$Parcelable[] newArray(int size) {
            return new Renewal$$Parcelable[size];
        }
    };

    public Renewal$$Parcelable(Renewal renewal$$1) {
        renewal$$0 = renewal$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(renewal$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Renewal renewal$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A Renewal already written in this parcel is written again only as its index.
        int mapIndex$$1 = identityMap$$1.getKey(renewal$$1);
        if (mapIndex$$1 != -1) {
            parcel$$1.writeInt(mapIndex$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.put(renewal$$1));
        parcel$$1.writeString(renewal$$1.patientKey);
        // A count of -1 marks a null list; an empty list writes 0 followed by nothing.
        if (renewal$$1.prescriptions == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(renewal$$1.prescriptions.size());
            for (String string : renewal$$1.prescriptions) {
                parcel$$1.writeString(string);
            }
        }
    }

    @Override
    public Renewal getParcel() {
        return renewal$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Renewal read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        List<String> list$$1;
        int mapIndex$$2 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(mapIndex$$2)) {
            if (identityMap$$1.isReserved(mapIndex$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Renewal) identityMap$$1.get(mapIndex$$2);
        }
        // The object is registered before its fields are read, so a back-reference met during
        // reading resolves to this instance.
        int reservation$$0 = identityMap$$1.reserve();
        Renewal renewal$$2 = new Renewal();
        identityMap$$1.put(reservation$$0, renewal$$2);
        renewal$$2.patientKey = parcel$$1.readString();
        int listSize = parcel$$1.readInt();
        // A negative count gives null; a count of 2 reads two strings into a new ArrayList, in the
        // order they were written.
        if (listSize < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                list$$1.add(parcel$$1.readString());
            }
        }
        renewal$$2.prescriptions = list$$1;
        // The object is stored under the index from the parcel, so later repeats of that index
        // return it.
        identityMap$$1.put(mapIndex$$2, renewal$$2);
        return renewal$$2;
    }
}
