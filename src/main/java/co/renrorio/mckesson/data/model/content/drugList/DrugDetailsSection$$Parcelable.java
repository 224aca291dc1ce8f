/*
 * Writes a DrugDetailsSection into an Android Parcel as an identity key followed by its key and
 * value strings, and rebuilds it from that data. The IdentityCollection shared across one write
 * and across one read keeps each object to a single entry. An object reached twice therefore comes
 * back as one instance, not as two equal copies. Either string may be null.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DrugDetailsSection. Fields travel as key, then value.
 */
public class DrugDetailsSection$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection>
{

  private co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection drugDetailsSection$$0;

  public DrugDetailsSection$$Parcelable(co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection drugDetailsSection$$1) {
    this.drugDetailsSection$$0 = drugDetailsSection$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Write takes the map as a parameter so that an enclosing writer can share its own map; this
    // entry point starts an empty one.
    DrugDetailsSection$$Parcelable.write(drugDetailsSection$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection drugDetailsSection$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(drugDetailsSection$$2);
    if (identity$$0 != -1) {
      // The object is already in the map, so only its key goes in, and read returns the instance
      // built at that key.
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(drugDetailsSection$$2));
      parcel$$1.writeString(drugDetailsSection$$2.key);
      // Read must take the strings in this same order, key then value.
      parcel$$1.writeString(drugDetailsSection$$2.value);
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection getParcel() {
    return drugDetailsSection$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key seen before in this read returns the stored object, unless its slot is still reserved.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection) identityMap$$1.get(identity$$1);
    }
    // Reserving and filling a slot before reading the strings mirrors how write registered the
    // object before writing its fields.
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection drugDetailsSection$$3 = new co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection();
    identityMap$$1.put(key$$0, drugDetailsSection$$3);
    drugDetailsSection$$3.key = parcel$$2.readString();
    drugDetailsSection$$3.value = parcel$$2.readString();
    identityMap$$1.put(identity$$1, drugDetailsSection$$3);
    return drugDetailsSection$$3;
  }

  public static final Parcelable.Creator<DrugDetailsSection$$Parcelable> CREATOR = new Parcelable.Creator<DrugDetailsSection$$Parcelable>() {

    @Override
    public DrugDetailsSection$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new DrugDetailsSection$$Parcelable(DrugDetailsSection$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public DrugDetailsSection$$Parcelable[] newArray(int size) {
      return new DrugDetailsSection$$Parcelable[size];
    }
  };
}
