/*
 * Moves a DrugContentFormat through an Android Parcel as an integer identity key followed by three
 * strings: id, format and content. The IdentityCollection passed along makes an object met again
 * in the same write go in as its key alone. Read looks that key up and returns the object it
 * already rebuilt rather than a copy. Null strings round-trip as null through writeString and
 * readString.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DrugContentFormat. Fields travel as id, format, then content.
 */
public class DrugContentFormat$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat>
{

  private co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat drugContentFormat$$0;

  public DrugContentFormat$$Parcelable(co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat drugContentFormat$$1) {
    this.drugContentFormat$$0 = drugContentFormat$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each call starts a new IdentityCollection, so keys carry no meaning across separate parcels.
    DrugContentFormat$$Parcelable.write(drugContentFormat$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat drugContentFormat$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(drugContentFormat$$2);
    // When the object is already in the map, its key alone stands for it. For example, the same
    // format written twice in one pass takes one key plus three strings the first time, then one
    // key.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Registers the object first, then writes its fields in the order that read expects.
      parcel$$1.writeInt(identityMap$$0.put(drugContentFormat$$2));
      parcel$$1.writeString(drugContentFormat$$2.id);
      parcel$$1.writeString(drugContentFormat$$2.format);
      parcel$$1.writeString(drugContentFormat$$2.content);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat getParcel() {
    return drugContentFormat$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key whose slot is only reserved has no finished object to return, so reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat drugContentFormat$$3 = new co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat();
    // The reserved slot now holds the empty object before its fields are filled.
    identityMap$$1.put(key$$0, drugContentFormat$$3);
    drugContentFormat$$3.id = parcel$$2.readString();
    drugContentFormat$$3.format = parcel$$2.readString();
    drugContentFormat$$3.content = parcel$$2.readString();
    identityMap$$1.put(identity$$1, drugContentFormat$$3);
    return drugContentFormat$$3;
  }

  public static final Parcelable.Creator<DrugContentFormat$$Parcelable> CREATOR = new Parcelable.Creator<DrugContentFormat$$Parcelable>() {

    @Override
    public DrugContentFormat$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new DrugContentFormat$$Parcelable(DrugContentFormat$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DrugContentFormat$$Parcelable[] newArray(int size) {
      return new DrugContentFormat$$Parcelable[size];
    }
  };
}
