/*
 * Carries a Feature across an Android Parcel as an integer identity key followed by its name and
 * opt-in flag. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Other wrappers can call write and read with a shared collection, so
 * one instance that is referenced twice is written once and read back as the same object. write
 * and read must keep the same order: key, then name string, then the flag as an int.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Feature$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.Feature>
{

  private co.renrorio.mckesson.data.model.pharmacy.Feature feature$$0;
  public static final android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.pharmacy.Feature$$Parcelable> CREATOR = new Creator<Feature$$Parcelable>() {


    @Override
    public co.renrorio.mckesson.data.model.pharmacy.Feature$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new co.renrorio.mckesson.data.model.pharmacy.Feature$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public co.renrorio.mckesson.data.model.pharmacy.Feature$$Parcelable[] newArray(int size$$0) {
      return new co.renrorio.mckesson.data.model.pharmacy.Feature$$Parcelable[size$$0];
    }

  }
  ;

  public Feature$$Parcelable(co.renrorio.mckesson.data.model.pharmacy.Feature feature$$2) {
    feature$$0 = feature$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags$$0) {
    write(feature$$0, parcel$$3, flags$$0, new IdentityCollection());
  }

  /**
   * An instance the collection already knows gets only its key, which read resolves back to the
   * earlier object. A new instance is registered, its key is written, and its fields follow.
   */
  public static void write(co.renrorio.mckesson.data.model.pharmacy.Feature feature$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1 .getKey(feature$$3);
    if (identityHash$$1  != -1) {
      parcel$$4 .writeInt(identityHash$$1 );
    } else {
      identityHash$$1  = identity$$1 .put(feature$$3);
      parcel$$4 .writeInt(identityHash$$1 );
      parcel$$4 .writeString(feature$$3.realmGet$name());
      // The boolean is written as 1 or 0; read treats only 1 as true.
      parcel$$4 .writeInt(feature$$3.realmGet$userOptingInRequired()  ? 1 : 0);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.Feature getParcel() {
    return feature$$0;
  }

  /**
   * An identity already in the collection returns the stored object. It throws instead if the
   * collection reports that key as reserved, because a reserved key means a circular reference to
   * an instance still being built.
   */
  public static co.renrorio.mckesson.data.model.pharmacy.Feature read(Parcel parcel$$5, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$5 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((co.renrorio.mckesson.data.model.pharmacy.Feature) identity$$2 .get(identity$$3));
    } else {
      // The empty Feature is stored under a reserved key before its fields are read. It is then
      // registered under the identity read from the parcel, so later references to that identity
      // resolve to this same object.
      int key$$3 = identity$$2 .reserve();
      co.renrorio.mckesson.data.model.pharmacy.Feature feature$$4 = new co.renrorio.mckesson.data.model.pharmacy.Feature();
      identity$$2 .put(key$$3, feature$$4);
      feature$$4.realmSet$name(parcel$$5 .readString());
      feature$$4.realmSet$userOptingInRequired(parcel$$5 .readInt() == 1);
      identity$$2 .put(identity$$3, feature$$4);
      return feature$$4;
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcelled content holds no file descriptors.
    return  0;
  }

}
