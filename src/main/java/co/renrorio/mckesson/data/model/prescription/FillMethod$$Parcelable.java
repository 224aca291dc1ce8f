/*
 * Wraps a FillMethod so it can travel through an Android Parcel. The value is written as an
 * identity index followed by the constant's name, and rebuilt from that name on read. The static
 * write and read methods take an IdentityCollection from callers that embed the value in a larger
 * parcel, so both sides must call them in the same relative order.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FillMethod$$Parcelable implements Parcelable, ParcelWrapper<FillMethod> {

    /**
     * The wrapped value, returned as is by getParcel and written by writeToParcel.
     */
    private FillMethod fillMethod$$0;
    /**
     * Android looks up this field to rebuild the wrapper, and each rebuild starts a new identity
     * map.
     */
    public static final Parcelable.Creator<FillMethod$$Parcelable> CREATOR = new Creator<FillMethod$$Parcelable>() {
        @Override
        public FillMethod$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new FillMethod$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public FillMethod$$Parcelable[] newArray(int size) {
            return new FillMethod$$Parcelable[size];
        }
    };

    public FillMethod$$Parcelable(FillMethod fillMethod$$1) {
        fillMethod$$0 = fillMethod$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(fillMethod$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(FillMethod fillMethod$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for a value not yet written in this parcel; a value seen before is
        // written again only as its earlier index.
        int mapIndex$$1 = identityMap$$1.getKey(fillMethod$$1);
        if (mapIndex$$1 != -1) {
            parcel$$1.writeInt(mapIndex$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.put(fillMethod$$1));
        // The enum name is stored, not the Gson name, so PICKUP is written rather than "pickup";
        // null is written as a null string.
        parcel$$1.writeString(fillMethod$$1 == null ? null : fillMethod$$1.name());
    }

    @Override
    public FillMethod getParcel() {
        return fillMethod$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static FillMethod read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int mapIndex$$2 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(mapIndex$$2)) {
            if (identityMap$$1.isReserved(mapIndex$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // An index seen before returns the instance already stored for it, with no name read.
            return (FillMethod) identityMap$$1.get(mapIndex$$2);
        }
        String enum$$1 = parcel$$1.readString();
        // A null string gives null; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        FillMethod fillMethod$$2 = enum$$1 == null ? null : (FillMethod) Enum.valueOf(FillMethod.class, enum$$1);
        identityMap$$1.put(mapIndex$$2, fillMethod$$2);
        return fillMethod$$2;
    }
}
