/*
 * Moves a ReminderPrescriptions through an Android Parcel: an identity index, then the list
 * length, then each Prescription through Prescription$$Parcelable with the same
 * IdentityCollection. Because the map is shared, a Prescription that appears twice in the list is
 * written once and comes back as the same instance in both positions. read must consume the length
 * and the items in the order write emits them.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReminderPrescriptions$$Parcelable implements Parcelable, ParcelWrapper<ReminderPrescriptions> {

    /**
     * The wrapped value that getParcel returns.
     */
    private ReminderPrescriptions reminderPrescriptions$$0;
    public static final Parcelable.Creator<ReminderPrescriptions$$Parcelable> CREATOR = new Creator<ReminderPrescriptions$$Parcelable>() {
        @Override
        public ReminderPrescriptions$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new ReminderPrescriptions$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public ReminderPrescriptions$$Parcelable[] newArray(int size) {
            return new ReminderPrescriptions$$Parcelable[size];
        }
    };

    public ReminderPrescriptions$$Parcelable(ReminderPrescriptions reminderPrescriptions$$1) {
        reminderPrescriptions$$0 = reminderPrescriptions$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(reminderPrescriptions$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(ReminderPrescriptions reminderPrescriptions$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int mapIndex$$1 = identityMap$$1.getKey(reminderPrescriptions$$1);
        if (mapIndex$$1 != -1) {
            parcel$$1.writeInt(mapIndex$$1);
            return;
        }
        parcel$$1.writeInt(identityMap$$1.put(reminderPrescriptions$$1));
        // A null list is written as length -1, which is distinct from an empty list; an empty list
        // writes 0 and no items.
        if (reminderPrescriptions$$1.list == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(reminderPrescriptions$$1.list.size());
            // Items go out in list order, and read appends them in that same order.
            for (Prescription prescription : reminderPrescriptions$$1.list) {
                Prescription$$Parcelable.write(prescription, parcel$$1, flags, identityMap$$1);
            }
        }
    }

    @Override
    public ReminderPrescriptions getParcel() {
        return reminderPrescriptions$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ReminderPrescriptions read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        // Filled from the parcel and assigned to the object only after every item has been read.
        ArrayList<Prescription> list$$1;
        int mapIndex$$2 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(mapIndex$$2)) {
            if (identityMap$$1.isReserved(mapIndex$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ReminderPrescriptions) identityMap$$1.get(mapIndex$$2);
        }
        // The container is registered before its items are read, so any item that refers back to
        // it resolves to this instance.
        int reservation$$0 = identityMap$$1.reserve();
        ReminderPrescriptions reminderPrescriptions$$2 = new ReminderPrescriptions();
        identityMap$$1.put(reservation$$0, reminderPrescriptions$$2);
        int listSize = parcel$$1.readInt();
        // A length of -1 restores null rather than the empty list the field starts with; a length
        // of 3 reads exactly three prescriptions.
        if (listSize < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                list$$1.add(Prescription$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        reminderPrescriptions$$2.list = list$$1;
        // The object is stored under the index from the parcel for later back-references.
        identityMap$$1.put(mapIndex$$2, reminderPrescriptions$$2);
        return reminderPrescriptions$$2;
    }
}
