/*
 * Moves a Policy through an Android Parcel by writing and reading its text, content type ordinal
 * and update time in a fixed order. Each object is written in full once: write() records it in an
 * IdentityCollection, and any later write of the same instance stores only its integer id. read()
 * uses the same ids to return the instance it has already built. writeToParcel and CREATOR each
 * start with a new collection, so ids are meaningful only within one parcel operation.
 */
package co.renrorio.mckesson.data.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Policy$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.content.Policy>
{

  private co.renrorio.mckesson.data.model.content.Policy policy$$0;

  public Policy$$Parcelable(co.renrorio.mckesson.data.model.content.Policy policy$$0) {
    this.policy$$0 = policy$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    Policy$$Parcelable.write(policy$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(co.renrorio.mckesson.data.model.content.Policy policy$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written; otherwise only its id goes out, and read()
    // resolves that id from its own map.
    int identity$$0 = identityMap$$0.getKey(policy$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new id comes first and then the three fields as string, int, string; read() must
      // consume them in exactly this order or every later value shifts.
      parcel$$1.writeInt(identityMap$$0.put(policy$$1));
      parcel$$1.writeString(policy$$1.realmGet$text());
      parcel$$1.writeInt(policy$$1.realmGet$contentType());
      parcel$$1.writeString(policy$$1.realmGet$updatedAt());
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.content.Policy getParcel() {
    return policy$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static co.renrorio.mckesson.data.model.content.Policy read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.renrorio.mckesson.data.model.content.Policy) identityMap$$1.get(identity$$1);
    }
    // The placeholder key stays marked reserved while the fields are read. A lookup that lands on
    // a reserved id throws the loop error above instead of returning a half-built object.
    int key$$0 = identityMap$$1.reserve();
    co.renrorio.mckesson.data.model.content.Policy policy$$2 = new co.renrorio.mckesson.data.model.content.Policy();
    identityMap$$1.put(key$$0, policy$$2);
    policy$$2.realmSet$text(parcel$$2.readString());
    policy$$2.realmSet$contentType(parcel$$2.readInt());
    policy$$2.realmSet$updatedAt(parcel$$2.readString());
    // Stores the finished object under the id read from the parcel, so later references to that id
    // in the same read return this same instance.
    identityMap$$1.put(identity$$1, policy$$2);
    return policy$$2;
  }

  public static final Parcelable.Creator<Policy$$Parcelable> CREATOR = new Parcelable.Creator<Policy$$Parcelable>() {

    @Override
    public Policy$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Policy$$Parcelable(Policy$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Policy$$Parcelable[] newArray(int size) {
      return new Policy$$Parcelable[size];
    }
  };
}
