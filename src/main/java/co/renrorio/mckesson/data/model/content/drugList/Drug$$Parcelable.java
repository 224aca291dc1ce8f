/*
 * Carries a Drug through an Android Parcel by writing and reading its fields directly, and its
 * common name through DrugCommonName$$Parcelable. Within one IdentityCollection an object goes in
 * once as a new key plus its fields, and after that only as its key. Read turns a repeated key
 * back into the instance it already built. Write and read must keep the same field order, since
 * the parcel stores no field names.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Drug. Fields travel as id, name, commonName, category, then description.
 */
public class Drug$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.drugList.Drug>
{

  private co.renrorio.mckesson.data.model.content.drugList.Drug drug$$0;

  public Drug$$Parcelable(co.renrorio.mckesson.data.model.content.drugList.Drug drug$$1) {
    this.drug$$0 = drug$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh map for each call shares instances only within this one write.
    Drug$$Parcelable.write(drug$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.drugList.Drug drug$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(drug$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(drug$$2));
      parcel$$1.writeString(drug$$2.id);
      parcel$$1.writeString(drug$$2.name);
      // Passing the same map lets a common name met twice in one write go in only once.
      DrugCommonName$$Parcelable.write(drug$$2.commonName, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeString(drug$$2.category);
      parcel$$1.writeString(drug$$2.description);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.drugList.Drug getParcel() {
    return drug$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors travel in this parcel.
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.drugList.Drug read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.drugList.Drug) identityMap$$1.get(identity$$1);
    }
    // Filling the slot before reading the fields lets a nested reference back to this drug resolve
    // to this instance.
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.drugList.Drug drug$$3 = new co.renrorio.mckesson.data.model.content.drugList.Drug();
    identityMap$$1.put(key$$0, drug$$3);
    drug$$3.id = parcel$$2.readString();
    drug$$3.name = parcel$$2.readString();
    drug$$3.commonName = DrugCommonName$$Parcelable.read(parcel$$2, identityMap$$1);
    drug$$3.category = parcel$$2.readString();
    drug$$3.description = parcel$$2.readString();
    // The drug is also stored under the key read from the parcel, which later references use.
    identityMap$$1.put(identity$$1, drug$$3);
    return drug$$3;
  }

  public static final Parcelable.Creator<Drug$$Parcelable> CREATOR = new Parcelable.Creator<Drug$$Parcelable>() {

    @Override
    public Drug$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Reading starts from an empty map, matching the empty map that each write starts with.
      return new Drug$$Parcelable(Drug$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Drug$$Parcelable[] newArray(int size) {
      return new Drug$$Parcelable[size];
    }
  };
}
