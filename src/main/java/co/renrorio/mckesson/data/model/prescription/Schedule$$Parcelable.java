/*
 * Flattens a Schedule into an Android Parcel and rebuilds it, field by field, in one fixed order.
 * The static write and read share an IdentityCollection with Schedule$Item$$Parcelable, so an
 * object that appears twice in one record is written once and then only as its integer key. Enums
 * travel as their constant names, booleans as 1 or 0, and the item list as a count followed by
 * item records. Any change to the field order in write must be mirrored exactly in read, or every
 * later value is read from the wrong position.
 */
package co.renrorio.mckesson.data.model.prescription;

import android.os.Parcelable;

@SuppressWarnings({"unchecked","deprecation"})
public class Schedule$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<co.renrorio.mckesson.data.model.prescription.Schedule>
{

    private Schedule schedule$$20;

    public Schedule$$Parcelable(Schedule schedule$$22) {
        schedule$$20 = schedule$$22;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(schedule$$20, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    // An already-seen schedule costs one int; otherwise the new key is followed by twelve values
    // in the order recurrences, frequencyConfig, hour, method, scheduleKey, timezone,
    // emailEnabled, pushEnabled, action, items, frequency, status.
    public static void write(Schedule schedule$$0, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$15 = identityMap$$0 .getKey(schedule$$0);
        if (identity$$15 != -1) {
            parcel$$1 .writeInt(identity$$15);
        } else {
            parcel$$1 .writeInt(((org.parceler.IdentityCollection)identityMap$$0).put(schedule$$0));
            parcel$$1 .writeInt(((Schedule) schedule$$0).recurrences);
            parcel$$1 .writeInt(((Schedule) schedule$$0).frequencyConfig);
            parcel$$1 .writeInt(((Schedule) schedule$$0).hour);
            parcel$$1 .writeString(((Schedule) schedule$$0).method == null?(String) null:((Schedule) schedule$$0).method.name());
            parcel$$1 .writeString(((Schedule) schedule$$0).scheduleKey);
            parcel$$1 .writeInt(((Schedule) schedule$$0).timezone);
            // Booleans become ints because read compares them with 1: true is written as 1 and
            // read back as true, and false as 0.
            parcel$$1 .writeInt(((Schedule) schedule$$0).emailEnabled?1:0);
            parcel$$1 .writeInt(((Schedule) schedule$$0).pushEnabled?1:0);
            parcel$$1 .writeString(((Schedule) schedule$$0).action == null?(String) null:((Schedule) schedule$$0).action.name());
            // -1 marks a null list, so it can be told apart from an empty one, which is written as
            // 0 with no item records after it.
            if (((Schedule) schedule$$0).items == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(((Schedule) schedule$$0).items.size());
                for (Schedule.Item item$$2 : ((Schedule) schedule$$0).items) {
                    // The same identityMap is passed down, so an item already written elsewhere in
                    // this record is written only as its key.
                    Schedule$Item$$Parcelable.write(item$$2, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(((Schedule) schedule$$0).frequency == null?(String) null:((Schedule) schedule$$0).frequency.name());
            parcel$$1 .writeString(((Schedule) schedule$$0).status == null?(String) null:((Schedule) schedule$$0).status.name());
        }
    }

    @Override
    public Schedule getParcel() {
        return schedule$$20;
    }

    // Reads the same sequence write produced; a known key returns the stored instance, and a
    // reserved one throws, because its object is still being filled.
    public static Schedule read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        Schedule schedule$$24;
        int identity$$17 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$17)) {
            if (identityMap$$2 .isReserved(identity$$17)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Schedule) identityMap$$2 .get(identity$$17);
        } else {
            // The new Schedule is stored under a freshly reserved key before any field is read, so
            // it is already in the map while nested item reads run.
            int identity$$18 = identityMap$$2 .reserve();
            Schedule schedule$$25 = new Schedule();
            identityMap$$2 .put(identity$$18, schedule$$25);
            schedule$$25.recurrences = parcel$$2 .readInt();
            schedule$$25.frequencyConfig = parcel$$2 .readInt();
            schedule$$25.hour = parcel$$2 .readInt();
            String string$$5 = parcel$$2 .readString();
            // A null string gives a null method; a name matching no constant makes Enum.valueOf
            // throw IllegalArgumentException.
            schedule$$25.method = string$$5 == null?null:(Schedule.Method)Enum.valueOf(Schedule.Method.class, string$$5);
            schedule$$25.scheduleKey = parcel$$2 .readString();
            schedule$$25.timezone = parcel$$2 .readInt();
            schedule$$25.emailEnabled = parcel$$2 .readInt() == 1;
            schedule$$25.pushEnabled = parcel$$2 .readInt() == 1;
            String string$$6 = parcel$$2 .readString();
            schedule$$25.action = string$$6 == null?null:(Schedule.ActionType)Enum.valueOf(Schedule.ActionType.class, string$$6);
            // Example: a count of 2 creates a list with capacity 2 and then reads two item
            // records, each either a full item or a back-reference; a negative count leaves items
            // null instead of the empty list Schedule starts with.
            int int$$0 = parcel$$2 .readInt();
            java.util.ArrayList<Schedule.Item> list$$4;
            if (int$$0 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<Schedule.Item>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    list$$4 .add(Schedule$Item$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            schedule$$25.items = list$$4;
            String string$$7 = parcel$$2 .readString();
            schedule$$25.frequency = string$$7 == null?null:(Schedule.Frequency)Enum.valueOf(Schedule.Frequency.class, string$$7);
            String string$$8 = parcel$$2 .readString();
            schedule$$25.status = string$$8 == null?null:(Schedule.ScheduleStatus)Enum.valueOf(Schedule.ScheduleStatus.class, string$$8);
            schedule$$24 = schedule$$25;
            // Only once every field is filled is the schedule stored under the key taken from the
            // parcel, which later back-references in the record will use.
            identityMap$$2 .put(identity$$17, schedule$$24);
            return schedule$$24;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Schedule$$Parcelable> CREATOR = new Parcelable.Creator<Schedule$$Parcelable>() {


        @Override
        public Schedule$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
            // A fresh IdentityCollection per unparcel means keys from one record never resolve
            // against another.
            return new Schedule$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
        }

        @Override
        public Schedule$$Parcelable[] newArray(int size) {
            return new Schedule$$Parcelable[size];
        }
    }
    ;

}
