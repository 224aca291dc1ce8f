/*
 * Wraps a PharmacyInfo so Android can carry it in a Parcel. The wrapper writes and reads the
 * info's three strings and its services list in one fixed order. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and pass it to the static write or read, which share it across
 * the whole object graph. Because of that map, an instance already seen in the same parcel is
 * written as its integer key alone and read back as the same object. read must consume the values
 * in exactly the order write produced them: servicesInformation, description, scheduleNote, then
 * services.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PharmacyInfo$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo> {

  private co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo pharmacyInfo$$0;

  public PharmacyInfo$$Parcelable(
      co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo pharmacyInfo$$0) {
    // The wrapped instance is what write sends and what getParcel returns.
    this.pharmacyInfo$$0 = pharmacyInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write gets its own empty identity map, so back-references never cross into
    // another parcel.
    co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo$$Parcelable.write(pharmacyInfo$$0,
        parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo pharmacyInfo$$1, Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel; any other value means the
    // same object was already written, so only its key is sent.
    int identity$$0 = identityMap$$0.getKey(pharmacyInfo$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      // The key from put is written before the fields, so read finds it first and can register the
      // rebuilt object under it.
      parcel$$3.writeInt(identityMap$$0.put(pharmacyInfo$$1));
      parcel$$3.writeString(pharmacyInfo$$1.realmGet$servicesInformation());
      parcel$$3.writeString(pharmacyInfo$$1.realmGet$description());
      parcel$$3.writeString(pharmacyInfo$$1.realmGet$scheduleNote());
      // Services go last through RealmListParcelConverter; read depends on this position.
      new RealmListParcelConverter().toParcel(
          pharmacyInfo$$1.realmGet$services(), parcel$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo getParcel() {
    return pharmacyInfo$$0;
  }

  public static final Parcelable.Creator<PharmacyInfo$$Parcelable> CREATOR
      = new Parcelable.Creator<PharmacyInfo$$Parcelable>() {
    @Override
    public PharmacyInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Reading starts with its own empty identity map, matching the one used when writing.
      return new PharmacyInfo$$Parcelable(
          read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public PharmacyInfo$$Parcelable[] newArray(int size) {
      return new PharmacyInfo$$Parcelable[size];
    }
  };

  public static co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo read(Parcel parcel$$5,
      IdentityCollection
          identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // A known key is a back-reference to an object that was already rebuilt, and that instance is
    // returned without reading any fields.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still reserved points at an object whose construction has not finished, so
      // it cannot be handed out.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                + " likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo) identityMap$$1.get(identity$$1);
    } else {
      // The new instance is registered under a freshly reserved key before its fields are read.
      int realKey$$0 = identityMap$$1.reserve();
      co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo pharmacyInfo$$2 =
          new co.renrorio.mckesson.data.model.pharmacy.PharmacyInfo();
      identityMap$$1.put(realKey$$0, pharmacyInfo$$2);
      // The fields are read in the order write emitted them; swapping any two would assign one
      // string to another field.
      pharmacyInfo$$2.realmSet$servicesInformation(parcel$$5.readString());
      pharmacyInfo$$2.realmSet$description(parcel$$5.readString());
      pharmacyInfo$$2.realmSet$scheduleNote(parcel$$5.readString());
      pharmacyInfo$$2.realmSet$services(
          new RealmListParcelConverter().fromParcel(parcel$$5));
      // Mapping the parcel's key to this instance lets later back-references in the same parcel
      // resolve to it.
      identityMap$$1.put(identity$$1, pharmacyInfo$$2);
      return pharmacyInfo$$2;
    }
  }
}
