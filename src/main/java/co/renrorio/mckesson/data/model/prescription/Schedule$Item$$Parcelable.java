/*
 * Writes a Schedule.Item into an Android Parcel and reads it back, using the same
 * IdentityCollection scheme as the other wrappers. Schedule$$Parcelable calls the static write and
 * read with its own collection for each list element; writeToParcel and the CREATOR start a fresh
 * one when an item travels alone. After the identity int, a new item is written as endDate,
 * scheduleItemKey, startDate and then status as a constant name, all as strings, and read takes
 * them in that order.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcelable;

@SuppressWarnings({"unchecked","deprecation"})
public class Schedule$Item$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Schedule.Item>
{

    private Schedule.Item item$$17;

    public Schedule$Item$$Parcelable(Schedule.Item item$$19) {
        item$$17 = item$$19;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(item$$17, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    // A repeat of the same item object in one record is written as its key alone, so two list
    // entries pointing at one item come back as one shared item.
    public static void write(Schedule.Item item$$0, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$13 = identityMap$$0 .getKey(item$$0);
        if (identity$$13 != -1) {
            parcel$$1 .writeInt(identity$$13);
        } else {
            parcel$$1 .writeInt(((org.parceler.IdentityCollection)identityMap$$0).put(item$$0));
            parcel$$1 .writeString(((Schedule.Item) item$$0).endDate);
            parcel$$1 .writeString(((Schedule.Item) item$$0).scheduleItemKey);
            parcel$$1 .writeString(((Schedule.Item) item$$0).startDate);
            // A null status is written as a null string and restored as null.
            parcel$$1 .writeString(((Schedule.Item) item$$0).status == null?(String) null:((Schedule.Item) item$$0).status.name());
        }
    }

    @Override
    public Schedule.Item getParcel() {
        return item$$17;
    }

    // A known key returns the earlier item without reading further; a reserved key throws, because
    // that item is still being filled.
    public static Schedule.Item read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        Schedule.Item item$$21;
        int identity$$15 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$15)) {
            if (identityMap$$2 .isReserved(identity$$15)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Schedule.Item) identityMap$$2 .get(identity$$15);
        } else {
            // The item is placed in the map under a reserved key before its fields are read, then
            // stored under the parcel's own key once complete.
            int identity$$16 = identityMap$$2 .reserve();
            Schedule.Item item$$22 = new Schedule.Item();
            identityMap$$2 .put(identity$$16, item$$22);
            item$$22.endDate = parcel$$2 .readString();
            item$$22.scheduleItemKey = parcel$$2 .readString();
            item$$22.startDate = parcel$$2 .readString();
            String string$$3 = parcel$$2 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // ScheduleStatus constant.
            item$$22.status = string$$3 == null?null:(Schedule.ScheduleStatus)Enum.valueOf(Schedule.ScheduleStatus.class, string$$3);
            item$$21 = item$$22;
            identityMap$$2 .put(identity$$15, item$$21);
            return item$$21;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Schedule$Item$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$Item$$Parcelable>() {


        @Override
        public Schedule$Item$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            // Each standalone unparcel starts with an empty IdentityCollection.
            return new Schedule$Item$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
        }

        @Override
        public Schedule$Item$$Parcelable[] newArray(int size) {
            return new Schedule$Item$$Parcelable[size];
        }
    }
    ;

}
