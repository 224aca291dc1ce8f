/*
 * Parcels a PatientPharmacy as an identity key, then its Pharmacy, preferred flag and status
 * string, and reads them back in that order. The nested Pharmacy is written and read by
 * Pharmacy$$Parcelable's static methods with the same IdentityCollection. A Pharmacy reached twice
 * in one parcel is therefore stored once and restored as a single shared instance. writeToParcel
 * and the CREATOR each start a fresh collection.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PatientPharmacy$$Parcelable
    implements Parcelable, ParcelWrapper<co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy>
{

  private co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy patientPharmacy$$0;
  public static final android.os.Parcelable.Creator<co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable> CREATOR = new Creator<PatientPharmacy$$Parcelable>() {


    @Override
    public co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable[] newArray(int size$$0) {
      return new co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy$$Parcelable[size$$0];
    }

  }
  ;

  public PatientPharmacy$$Parcelable(co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy patientPharmacy$$2) {
    patientPharmacy$$0 = patientPharmacy$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags$$0) {
    write(patientPharmacy$$0, parcel$$3, flags$$0, new IdentityCollection());
  }

  /**
   * A link that was already written in this pass is emitted as its key only. Otherwise it is
   * registered before its nested Pharmacy is written, so a back-reference to it from inside that
   * Pharmacy would become a key.
   */
  public static void write(co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy patientPharmacy$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$1) {
    int identityHash$$1 = identity$$1 .getKey(patientPharmacy$$3);
    if (identityHash$$1  != -1) {
      parcel$$4 .writeInt(identityHash$$1 );
    } else {
      identityHash$$1  = identity$$1 .put(patientPharmacy$$3);
      parcel$$4 .writeInt(identityHash$$1 );
      // Passes the same identity collection and flags down, so Pharmacy keys share one numbering
      // with this object's keys.
      co.renrorio.mckesson.data.model.pharmacy.Pharmacy$$Parcelable.write(patientPharmacy$$3.realmGet$pharmacy(), parcel$$4 , flags$$1, identity$$1 );
      parcel$$4 .writeInt(patientPharmacy$$3.realmGet$preferred()  ? 1 : 0);
      parcel$$4 .writeString(patientPharmacy$$3.realmGet$status());
    }
  }

  @Override
  public co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy getParcel() {
    return patientPharmacy$$0;
  }

  /**
   * Reads the identity key. A finished known key returns the earlier object, and a reserved one
   * throws, because that marks a loop in construction.
   */
  public static co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy read(Parcel parcel$$5, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$5 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      if (identity$$2 .isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy) identity$$2 .get(identity$$3));
    } else {
      // Stores the new object under a reserved key before its nested Pharmacy is read from the
      // same collection.
      int key$$3 = identity$$2 .reserve();
      co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy patientPharmacy$$4 = new co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy();
      identity$$2 .put(key$$3, patientPharmacy$$4);
      // Must come before the boolean and string reads, matching the order in which write emitted
      // the Pharmacy.
      patientPharmacy$$4.realmSet$pharmacy(co.renrorio.mckesson.data.model.pharmacy.Pharmacy$$Parcelable.read(parcel$$5, identity$$2 ));
      patientPharmacy$$4.realmSet$preferred(parcel$$5 .readInt() == 1);
      patientPharmacy$$4.realmSet$status(parcel$$5 .readString());
      // Registers the finished link under the parcel's identity so that later references resolve
      // to it.
      identity$$2 .put(identity$$3, patientPharmacy$$4);
      return patientPharmacy$$4;
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcelled content holds no file descriptors.
    return  0;
  }

}
