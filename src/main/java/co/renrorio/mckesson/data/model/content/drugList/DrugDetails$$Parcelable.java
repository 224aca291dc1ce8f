/*
 * Writes a DrugDetails into an Android Parcel and rebuilds it. The order is the section list, then
 * image URL, DIN, name, image flag, id and manufacturer. Each section goes through
 * DrugDetailsSection$$Parcelable with the same IdentityCollection, so a section instance that
 * appears more than once is written in full once and afterwards only by id. writeToParcel and
 * CREATOR each start a new collection, and read() must consume values in exactly the order write()
 * emits them.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrugDetails$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.drugList.DrugDetails>
{

  private co.renrorio.mckesson.data.model.content.drugList.DrugDetails drugDetails$$0;

  public DrugDetails$$Parcelable(co.renrorio.mckesson.data.model.content.drugList.DrugDetails drugDetails$$1) {
    this.drugDetails$$0 = drugDetails$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    DrugDetails$$Parcelable.write(drugDetails$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.drugList.DrugDetails drugDetails$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(drugDetails$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(drugDetails$$2));
      // A null list is written as the count -1, distinct from the 0 an empty list gives, so read()
      // can restore null and empty lists faithfully.
      if (drugDetails$$2.drugDetailsSections == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(drugDetails$$2.drugDetailsSections.size());
        for (co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection object$$0 : drugDetails$$2.drugDetailsSections) {
          // Passing the shared identity map here is what lets a repeated section be written as a
          // bare id.
          DrugDetailsSection$$Parcelable.write(object$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeString(drugDetails$$2.imageUrl);
      parcel$$1.writeString(drugDetails$$2.din);
      parcel$$1.writeString(drugDetails$$2.name);
      // The boolean is written as 1 or 0; read() treats only 1 as true.
      parcel$$1.writeInt(drugDetails$$2.hasImage ? 1 : 0);
      parcel$$1.writeString(drugDetails$$2.id);
      parcel$$1.writeString(drugDetails$$2.manufacturer);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.drugList.DrugDetails getParcel() {
    return drugDetails$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.drugList.DrugDetails read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.drugList.DrugDetails) identityMap$$1.get(identity$$1);
    }
    // While this key is reserved, a nested lookup that reaches it throws the loop error above
    // instead of returning a partly built object.
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.drugList.DrugDetails drugDetails$$3 = new co.renrorio.mckesson.data.model.content.drugList.DrugDetails();
    identityMap$$1.put(key$$0, drugDetails$$3);
    int int$$0 = parcel$$2.readInt();
    java.util.List<co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection>  list$$0;
    // Any negative count, such as the -1 written for null, restores a null list; a count of 3
    // reads three sections in order, each through the same identity map.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        list$$0.add(DrugDetailsSection$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    drugDetails$$3.drugDetailsSections = list$$0;
    drugDetails$$3.imageUrl = parcel$$2.readString();
    drugDetails$$3.din = parcel$$2.readString();
    drugDetails$$3.name = parcel$$2.readString();
    drugDetails$$3.hasImage = parcel$$2.readInt() == 1;
    drugDetails$$3.id = parcel$$2.readString();
    drugDetails$$3.manufacturer = parcel$$2.readString();
    // Registers the finished object under its parcel id, so later references to that id in the
    // same read return it.
    identityMap$$1.put(identity$$1, drugDetails$$3);
    return drugDetails$$3;
  }

  public static final Parcelable.Creator<DrugDetails$$Parcelable> CREATOR = new Parcelable.Creator<DrugDetails$$Parcelable>() {

    @Override
    public DrugDetails$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new DrugDetails$$Parcelable(DrugDetails$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DrugDetails$$Parcelable[] newArray(int size) {
      return new DrugDetails$$Parcelable[size];
    }
  };
}
