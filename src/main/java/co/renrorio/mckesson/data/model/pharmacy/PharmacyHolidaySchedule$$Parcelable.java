/*
 * Parcels a PharmacyHolidaySchedule as an identity key followed by start text, end text and the
 * day. The day goes through writeSerializable, and read casts it back to java.util.Date. The
 * static write and read accept an IdentityCollection, so a schedule referenced twice in one parcel
 * is written once and restored as one instance. The field order in write and read must stay
 * identical.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PharmacyHolidaySchedule$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule>
{

  private co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule pharmacyHolidaySchedule$$0;
  public static final android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule$$Parcelable> CREATOR = new Creator<PharmacyHolidaySchedule$$Parcelable>() {


    @Override
    public co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule$$Parcelable[] newArray(int size$$0) {
      return new co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule$$Parcelable[size$$0];
    }

  }
  ;

  public PharmacyHolidaySchedule$$Parcelable(co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule pharmacyHolidaySchedule$$2) {
    pharmacyHolidaySchedule$$0 = pharmacyHolidaySchedule$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags$$0) {
    write(pharmacyHolidaySchedule$$0, parcel$$3, flags$$0, new IdentityCollection());
  }

  /**
   * An already-written schedule gets its key alone. A new one is registered and then followed by
   * its three fields.
   */
  public static void write(co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule pharmacyHolidaySchedule$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1 .getKey(pharmacyHolidaySchedule$$3);
    if (identityHash$$1  != -1) {
      parcel$$4 .writeInt(identityHash$$1 );
    } else {
      identityHash$$1  = identity$$1 .put(pharmacyHolidaySchedule$$3);
      parcel$$4 .writeInt(identityHash$$1 );
      parcel$$4 .writeString(pharmacyHolidaySchedule$$3.realmGet$startTime());
      parcel$$4 .writeString(pharmacyHolidaySchedule$$3.realmGet$endTime());
      // The Date is written with Java serialization rather than as a long. read must use
      // readSerializable at this same position.
      parcel$$4 .writeSerializable(pharmacyHolidaySchedule$$3.realmGet$day());
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule getParcel() {
    return pharmacyHolidaySchedule$$0;
  }

  /**
   * Reads the key first. A known, finished key returns the earlier schedule, and a key still
   * reserved throws, because that marks a circular reference.
   */
  public static co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule read(Parcel parcel$$5, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$5 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule) identity$$2 .get(identity$$3));
    } else {
      // Holds the new schedule in a reserved slot while its fields are read, then registers it
      // under the parcel's identity.
      int key$$3 = identity$$2 .reserve();
      co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule pharmacyHolidaySchedule$$4 = new co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule();
      identity$$2 .put(key$$3, pharmacyHolidaySchedule$$4);
      pharmacyHolidaySchedule$$4.realmSet$startTime(parcel$$5 .readString());
      pharmacyHolidaySchedule$$4.realmSet$endTime(parcel$$5 .readString());
      // The cast assumes write stored a Date here; a null written there reads back as null.
      pharmacyHolidaySchedule$$4.realmSet$day((java.util.Date) parcel$$5 .readSerializable());
      identity$$2 .put(identity$$3, pharmacyHolidaySchedule$$4);
      return pharmacyHolidaySchedule$$4;
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing parcelled here is a file descriptor.
    return  0;
  }

}
