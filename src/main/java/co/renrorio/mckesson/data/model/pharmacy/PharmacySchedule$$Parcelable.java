/*
 * Wraps a PharmacySchedule so Android can carry it in a Parcel as its start time, end time and day
 * strings. writeToParcel and CREATOR each create an IdentityCollection and pass it to the static
 * write or read. Through that map, an instance seen twice in one parcel is stored once and later
 * referred to by its integer key. read must take the three strings in the same order write put
 * them, or values land in the wrong fields.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PharmacySchedule$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule> {

  private co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule pharmacySchedule$$0;

  public PharmacySchedule$$Parcelable(
      co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule pharmacySchedule$$0) {
    // getParcel returns this instance, and writeToParcel sends it.
    this.pharmacySchedule$$0 = pharmacySchedule$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new identity map per top-level write keeps keys local to this parcel.
    co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule$$Parcelable.write(pharmacySchedule$$0,
        parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule pharmacySchedule$$1,
      Parcel parcel$$3, int flags,
      IdentityCollection identityMap$$0) {
    // A result of -1 means this instance has not been written yet; any other key means only a
    // back-reference is needed.
    int identity$$0 = identityMap$$0.getKey(pharmacySchedule$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The key goes first so the reader can detect a repeat before any field data.
      parcel$$3.writeInt(identityMap$$0.put(pharmacySchedule$$1));
      // The order is start, end, day; read uses the same sequence.
      parcel$$3.writeString(pharmacySchedule$$1.realmGet$startTime());
      parcel$$3.writeString(pharmacySchedule$$1.realmGet$endTime());
      parcel$$3.writeString(pharmacySchedule$$1.realmGet$day());
    }
  }

  @Override
  public int describeContents() {
    // A plain zero describes contents holding only ints and strings.
    return 0;
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule getParcel() {
    return pharmacySchedule$$0;
  }

  public static final Parcelable.Creator<PharmacySchedule$$Parcelable> CREATOR
      = new Parcelable.Creator<PharmacySchedule$$Parcelable>() {
    @Override
    public PharmacySchedule$$Parcelable createFromParcel(Parcel parcel$$4) {
      // The rebuilt schedule is wrapped again so callers can unwrap it with getParcel.
      return new PharmacySchedule$$Parcelable(
          read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public PharmacySchedule$$Parcelable[] newArray(int size) {
      return new PharmacySchedule$$Parcelable[size];
    }
  };

  public static co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule read(Parcel parcel$$5,
      IdentityCollection
          identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A key already in the map refers to an instance rebuilt earlier in this parcel.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still under construction, and returning it would
      // expose a half-built value.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                + " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule) identityMap$$1
          .get(identity$$1);
    } else {
      // The empty instance is placed under a reserved key before its strings are read.
      int realKey$$0 = identityMap$$1.reserve();
      co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule pharmacySchedule$$2 =
          new co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule();
      identityMap$$1.put(realKey$$0, pharmacySchedule$$2);
      // The read order mirrors write: startTime, endTime, day.
      pharmacySchedule$$2.realmSet$startTime(parcel$$5.readString());
      pharmacySchedule$$2.realmSet$endTime(parcel$$5.readString());
      pharmacySchedule$$2.realmSet$day(parcel$$5.readString());
      // Registering under the parcel's key makes later back-references to this schedule return
      // this same object.
      identityMap$$1.put(identity$$1, pharmacySchedule$$2);
      return pharmacySchedule$$2;
    }
  }
}
