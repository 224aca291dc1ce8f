/*
 * Wraps a PharmacyService so Android can carry it in a Parcel, including its nested children. The
 * order is the children list through RealmListParcelConverter, then level, name, type and info.
 * writeToParcel and CREATOR each start a fresh IdentityCollection for the static write and read.
 * That map lets a service met again anywhere in the tree be written as a key and read back as the
 * same instance. level is carried here even though Gson never fills it.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PharmacyService$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.PharmacyService> {

  private co.renrorio.mckesson.data.model.pharmacy.PharmacyService pharmacyService$$0;

  public PharmacyService$$Parcelable(
      co.renrorio.mckesson.data.model.pharmacy.PharmacyService pharmacyService$$0) {
    // This instance is the one writeToParcel sends and getParcel returns.
    this.pharmacyService$$0 = pharmacyService$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // One identity map covers the whole tree written in this call, so repeated children share
    // keys.
    co.renrorio.mckesson.data.model.pharmacy.PharmacyService$$Parcelable.write(pharmacyService$$0,
        parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      co.renrorio.mckesson.data.model.pharmacy.PharmacyService pharmacyService$$1,
      Parcel parcel$$3, int flags,
      IdentityCollection identityMap$$0) {
    // A result of -1 marks a first sighting; any other key means the service was already written
    // in this parcel.
    int identity$$0 = identityMap$$0.getKey(pharmacyService$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The new key precedes the fields so read can register the object before its children are
      // rebuilt.
      parcel$$3.writeInt(identityMap$$0.put(pharmacyService$$1));
      // Children are written before the scalar fields; read must follow the same order.
      new RealmListParcelConverter().toParcel(
          pharmacyService$$1.realmGet$children(), parcel$$3);
      // level is written as an int, and read restores it with readInt.
      parcel$$3.writeInt(pharmacyService$$1.realmGet$level());
      parcel$$3.writeString(pharmacyService$$1.realmGet$name());
      parcel$$3.writeString(pharmacyService$$1.realmGet$type());
      parcel$$3.writeString(pharmacyService$$1.realmGet$info());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.PharmacyService getParcel() {
    return pharmacyService$$0;
  }

  public static final Parcelable.Creator<PharmacyService$$Parcelable> CREATOR
      = new Parcelable.Creator<PharmacyService$$Parcelable>() {
    @Override
    public PharmacyService$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Reading uses a fresh identity map, just as writing did.
      return new PharmacyService$$Parcelable(
          read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public PharmacyService$$Parcelable[] newArray(int size) {
      return new PharmacyService$$Parcelable[size];
    }
  };

  public static co.renrorio.mckesson.data.model.pharmacy.PharmacyService read(Parcel parcel$$5,
      IdentityCollection
          identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A known key refers to a service already rebuilt earlier in this parcel.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means that object's construction is still in progress, so deserialization
      // stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                + " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.pharmacy.PharmacyService) identityMap$$1
          .get(identity$$1);
    } else {
      // The empty service is registered under a reserved key before its children are read.
      int realKey$$0 = identityMap$$1.reserve();
      co.renrorio.mckesson.data.model.pharmacy.PharmacyService pharmacyService$$2 =
          new co.renrorio.mckesson.data.model.pharmacy.PharmacyService();
      identityMap$$1.put(realKey$$0, pharmacyService$$2);
      // Children are restored first, matching write, then level, name, type and info.
      pharmacyService$$2.realmSet$children(
          new RealmListParcelConverter().fromParcel(parcel$$5));
      pharmacyService$$2.realmSet$level(parcel$$5.readInt());
      pharmacyService$$2.realmSet$name(parcel$$5.readString());
      pharmacyService$$2.realmSet$type(parcel$$5.readString());
      pharmacyService$$2.realmSet$info(parcel$$5.readString());
      // Mapping the parcel's key here lets later references to this service resolve to this
      // instance.
      identityMap$$1.put(identity$$1, pharmacyService$$2);
      return pharmacyService$$2;
    }
  }
}
