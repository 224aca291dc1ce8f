/*
 * Lets a RenewalMethod travel in an Android Parcel, using a Parceler IdentityCollection so each
 * instance is written once and referred to by an integer key afterwards. writeToParcel and the
 * CREATOR each start a fresh collection and delegate to the static write and read; other wrappers
 * can call those directly with a shared collection. A record is an identity int followed, on first
 * sight only, by the constant's name, so read must consume exactly what write produced.
 */
package co.renrorio.mckesson.data.model.prescription;

@SuppressWarnings({"unchecked","deprecation"})
public class RenewalMethod$$Parcelable
    implements android.os.Parcelable,
        org.parceler.ParcelWrapper<co.renrorio.mckesson.data.model.prescription.RenewalMethod>
{

    private co.renrorio.mckesson.data.model.prescription.RenewalMethod renewalMethod$$31;

    public RenewalMethod$$Parcelable(co.renrorio.mckesson.data.model.prescription.RenewalMethod renewalMethod$$33) {
        renewalMethod$$31 = renewalMethod$$33;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(renewalMethod$$31, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    // Writes either a back-reference or a new entry: the first write of PICKUP writes the key
    // returned by put and then the string "PICKUP", while a later write of the same constant with
    // the same collection writes only that key.
    public static void write(co.renrorio.mckesson.data.model.prescription.RenewalMethod renewalMethod$$0, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$26 = identityMap$$0 .getKey(renewalMethod$$0);
        if (identity$$26  != -1) {
            parcel$$1 .writeInt(identity$$26);
        } else {
            parcel$$1 .writeInt(((org.parceler.IdentityCollection)identityMap$$0).put(renewalMethod$$0));
            // A null value still gets a key and is written as a null string, which read turns back
            // into null.
            parcel$$1 .writeString(((co.renrorio.mckesson.data.model.prescription.RenewalMethod) renewalMethod$$0) == null?(String) null:((co.renrorio.mckesson.data.model.prescription.RenewalMethod) renewalMethod$$0).name());
        }
    }

    @Override
    public co.renrorio.mckesson.data.model.prescription.RenewalMethod getParcel() {
        return renewalMethod$$31;
    }

    // The identity int comes first; a key already in the map returns the earlier instance without
    // reading anything more from the parcel.
    public static co.renrorio.mckesson.data.model.prescription.RenewalMethod read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        co.renrorio.mckesson.data.model.prescription.RenewalMethod renewalMethod$$35;
        int identity$$28 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$28)) {
            // A reserved key has no finished object behind it yet, so returning it would hand back
            // an incomplete value.
            if (identityMap$$2 .isReserved(identity$$28)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.renrorio.mckesson.data.model.prescription.RenewalMethod) identityMap$$2 .get(identity$$28);
        } else {
            String string$$1 = parcel$$2 .readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no RenewalMethod
            // constant.
            renewalMethod$$35 = string$$1 == null?null:(co.renrorio.mckesson.data.model.prescription.RenewalMethod)Enum.valueOf(RenewalMethod.class, string$$1);
            // Storing the result under the parcel's key lets later back-references in the same
            // record resolve to this constant.
            identityMap$$2 .put(identity$$28, renewalMethod$$35);
        }
        return renewalMethod$$35;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable> CREATOR = new android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable>() {


        @Override
        public co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            // Each top-level unparcel gets its own IdentityCollection, so keys only mean something
            // within one record.
            return new co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
        }

        @Override
        public co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable[] newArray(int size) {
            return new co.renrorio.mckesson.data.model.prescription.RenewalMethod$$Parcelable[size];
        }
    }
    ;

}
