/*
 * Parcels a FeaturePackage as an identity key followed by its feature list, name and opt-in flag,
 * and rebuilds it in that same order. The static write and read take an IdentityCollection so that
 * repeated references within one parcel collapse to a key; writeToParcel and the CREATOR each open
 * a new collection per call. The feature list passes through RealmListParcelConverter in both
 * directions. Any change to how that converter lays out elements also changes this parcel format.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturePackage$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.FeaturePackage>
{

  private co.renrorio.mckesson.data.model.pharmacy.FeaturePackage featurePackage$$0;
  public static final android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.pharmacy.FeaturePackage$$Parcelable> CREATOR = new Creator<FeaturePackage$$Parcelable>() {


    @Override
    public co.renrorio.mckesson.data.model.pharmacy.FeaturePackage$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new co.renrorio.mckesson.data.model.pharmacy.FeaturePackage$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public co.renrorio.mckesson.data.model.pharmacy.FeaturePackage$$Parcelable[] newArray(int size$$0) {
      return new co.renrorio.mckesson.data.model.pharmacy.FeaturePackage$$Parcelable[size$$0];
    }

  }
  ;

  public FeaturePackage$$Parcelable(co.renrorio.mckesson.data.model.pharmacy.FeaturePackage featurePackage$$2) {
    featurePackage$$0 = featurePackage$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags$$0) {
    write(featurePackage$$0, parcel$$3, flags$$0, new IdentityCollection());
  }

  /**
   * A package that was already written in this pass is emitted as its key alone. Otherwise it is
   * registered first, so any later reference to it inside the same parcel also becomes just a key.
   */
  public static void write(co.renrorio.mckesson.data.model.pharmacy.FeaturePackage featurePackage$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1 .getKey(featurePackage$$3);
    if (identityHash$$1  != -1) {
      parcel$$4 .writeInt(identityHash$$1 );
    } else {
      identityHash$$1  = identity$$1 .put(featurePackage$$3);
      parcel$$4 .writeInt(identityHash$$1 );
      // The list is written first. read must call fromParcel before it reads the name, or the name
      // and flag would be read from the wrong positions.
      new co.renrorio.mckesson.data.helper.RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.Feature>().toParcel(featurePackage$$3.realmGet$features(), parcel$$4 );
      parcel$$4 .writeString(featurePackage$$3.realmGet$name());
      // The flag is written as 1 or 0; read maps only 1 back to true.
      parcel$$4 .writeInt(featurePackage$$3.realmGet$userOptingInRequired()  ? 1 : 0);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.FeaturePackage getParcel() {
    return featurePackage$$0;
  }

  /**
   * Reads the identity key first. A known, finished key returns the earlier instance, and a key
   * that is still reserved throws, because it marks a circular reference during construction.
   */
  public static co.renrorio.mckesson.data.model.pharmacy.FeaturePackage read(Parcel parcel$$5, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$5 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((co.renrorio.mckesson.data.model.pharmacy.FeaturePackage) identity$$2 .get(identity$$3));
    } else {
      // Registers the empty package under a reserved key before the converter reads the features,
      // so the object is in the collection while its fields are filled.
      int key$$3 = identity$$2 .reserve();
      co.renrorio.mckesson.data.model.pharmacy.FeaturePackage featurePackage$$4 = new co.renrorio.mckesson.data.model.pharmacy.FeaturePackage();
      identity$$2 .put(key$$3, featurePackage$$4);
      featurePackage$$4.realmSet$features(new co.renrorio.mckesson.data.helper.RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.Feature>().fromParcel(parcel$$5));
      featurePackage$$4.realmSet$name(parcel$$5 .readString());
      featurePackage$$4.realmSet$userOptingInRequired(parcel$$5 .readInt() == 1);
      // Registers the built package under the parcel's own identity so that later keys with that
      // value resolve to it.
      identity$$2 .put(identity$$3, featurePackage$$4);
      return featurePackage$$4;
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing parcelled here is a file descriptor.
    return  0;
  }

}
