/*
 * Moves a DrugCommonName through an Android Parcel, writing its name, id and content-format list
 * in that order and reading them back in the same order. The list is handed to
 * DrugContentFormatListConverter on both sides, so that converter alone decides how the list is
 * laid out in the parcel. An IdentityCollection, created fresh by writeToParcel and by each
 * CREATOR read, lets a repeated instance be written once in full and afterwards only as its
 * integer id.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrugCommonName$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.drugList.DrugCommonName>
{

  private co.renrorio.mckesson.data.model.content.drugList.DrugCommonName drugCommonName$$0;

  public DrugCommonName$$Parcelable(co.renrorio.mckesson.data.model.content.drugList.DrugCommonName drugCommonName$$1) {
    this.drugCommonName$$0 = drugCommonName$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    DrugCommonName$$Parcelable.write(drugCommonName$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.drugList.DrugCommonName drugCommonName$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written, which selects the full write below.
    int identity$$0 = identityMap$$0.getKey(drugCommonName$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Writes the id first, then name, then id, then formats. Name comes before id even though
      // the class declares id first, and read() must follow this same order.
      parcel$$1.writeInt(identityMap$$0.put(drugCommonName$$2));
      parcel$$1.writeString(drugCommonName$$2.name);
      parcel$$1.writeString(drugCommonName$$2.id);
      (new co.renrorio.mckesson.data.helper.DrugContentFormatListConverter()).toParcel(drugCommonName$$2.contentFormats, parcel$$1);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.drugList.DrugCommonName getParcel() {
    return drugCommonName$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.drugList.DrugCommonName read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.drugList.DrugCommonName) identityMap$$1.get(identity$$1);
    }
    // While this key is reserved, a lookup that hits it throws the loop error above instead of
    // handing back a partly filled object.
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.drugList.DrugCommonName drugCommonName$$3 = new co.renrorio.mckesson.data.model.content.drugList.DrugCommonName();
    identityMap$$1.put(key$$0, drugCommonName$$3);
    drugCommonName$$3.name = parcel$$2.readString();
    drugCommonName$$3.id = parcel$$2.readString();
    // This replaces the empty list set by the default constructor with whatever the converter
    // reads from the parcel.
    drugCommonName$$3.contentFormats = (new co.renrorio.mckesson.data.helper.DrugContentFormatListConverter()).fromParcel(parcel$$2);
    // Registers the object under the id read from the parcel, so later references to that id in
    // this read resolve to the same instance.
    identityMap$$1.put(identity$$1, drugCommonName$$3);
    return drugCommonName$$3;
  }

  public static final Parcelable.Creator<DrugCommonName$$Parcelable> CREATOR = new Parcelable.Creator<DrugCommonName$$Parcelable>() {

    @Override
    public DrugCommonName$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each createFromParcel starts a new IdentityCollection, so ids resolve only within a single
      // read.
      return new DrugCommonName$$Parcelable(DrugCommonName$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DrugCommonName$$Parcelable[] newArray(int size) {
      return new DrugCommonName$$Parcelable[size];
    }
  };
}
