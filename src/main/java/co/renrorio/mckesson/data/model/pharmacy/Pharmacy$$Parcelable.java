/*
 * Flattens a Pharmacy into an Android Parcel and rebuilds it, wrapping the instance so it can
 * travel as a Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection.
 * They hand it to the static write and read, which also pass it into the nested FeaturePackage,
 * PharmacyInfo and PrescriptionFeatures writers and readers, so an object already seen in one pass
 * is sent as a key instead of again. read consumes values in exactly the order write produced
 * them, and the schedule and staff lists go through RealmListParcelConverter on both sides.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import co.renrorio.mckesson.data.helper.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pharmacy$$Parcelable
    implements Parcelable, ParcelWrapper<Pharmacy>
{

  /**
   * The wrapped pharmacy, set by the constructor and used as-is by writeToParcel and getParcel.
   */
  private Pharmacy pharmacy$$0;
  /**
   * Android calls this to recreate the wrapper; each createFromParcel starts with an empty
   * IdentityCollection, so keys never carry over between separate parcels.
   */
  public static final Creator<Pharmacy$$Parcelable> CREATOR = new Creator<Pharmacy$$Parcelable>() {


    public Pharmacy$$Parcelable createFromParcel(Parcel parcel) {
      return new Pharmacy$$Parcelable(read(parcel, new IdentityCollection()));
    }


    // Backs Parcelable arrays; the elements start null.
    public Pharmacy$$Parcelable[] newArray(int size) {
      return new Pharmacy$$Parcelable[size] ;
    }

  }
  ;

  public Pharmacy$$Parcelable(Pharmacy pharmacy) {
    pharmacy$$0 = pharmacy;
  }

  /**
   * A new IdentityCollection per call means shared-reference detection covers only this one write.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(pharmacy$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Pharmacy pharmacy, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet written in this pass; any other value means the same
    // instance was written earlier, so only its key is sent and none of its fields.
    int identity = identityMap .getKey(pharmacy);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      // Registers the instance and writes its new key first; read takes this int as the identity
      // before any field.
      parcel .writeInt(identityMap .put(pharmacy));
      // Nullable Booleans use a marker int: -1 for null, otherwise 1 followed by 1 or 0, so TRUE
      // becomes 1,1, FALSE 1,0 and null just -1.
      if (pharmacy.realmGet$hasCovidVaccination() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(pharmacy.realmGet$hasCovidVaccination()?1 :0);
      }
      parcel .writeString(pharmacy.realmGet$city());
      parcel .writeString(pharmacy.realmGet$postalCode());
      parcel .writeFloat(pharmacy.realmGet$latitude());
      // Primitive booleans go out as a single 1 or 0 with no null marker; read turns 1 into true
      // and anything else into false.
      parcel .writeInt(pharmacy.realmGet$hasPatientConcernPoster()?1 :0);
      // Nested models share identityMap, so an object reachable twice from this pharmacy is
      // written in full once and by key afterwards.
      FeaturePackage$$Parcelable.write(pharmacy.realmGet$featurePackage(), parcel, flags, identityMap);
      parcel .writeString(pharmacy.realmGet$websiteUri());
      parcel .writeString(pharmacy.realmGet$number());
      parcel .writeString(pharmacy.realmGet$poBox());
      parcel .writeString(pharmacy.realmGet$tollFreePhoneNumber());
      parcel .writeString(pharmacy.realmGet$covid19VaccinationUrl());
      // A new converter is made per list; read names the element type (PharmacySchedule,
      // PharmacyHolidaySchedule or PharmacyStaff) when converting back.
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$dispenseSchedule(), parcel);
      parcel .writeString(pharmacy.realmGet$ownerName());
      parcel .writeString(pharmacy.realmGet$province());
      parcel .writeInt(pharmacy.realmGet$hasPharmacyAccreditation()?1 :0);
      parcel .writeString(pharmacy.realmGet$id());
      parcel .writeString(pharmacy.realmGet$rxPhoneNumber());
      parcel .writeString(pharmacy.realmGet$email());
      parcel .writeFloat(pharmacy.realmGet$longitude());
      PharmacyInfo$$Parcelable.write(pharmacy.realmGet$info(), parcel, flags, identityMap);
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$holidayDispensarySchedule(), parcel);
      parcel .writeString(pharmacy.realmGet$appointmentUrl());
      parcel .writeString(pharmacy.realmGet$address());
      if (pharmacy.realmGet$hasShoppingList() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(pharmacy.realmGet$hasShoppingList()?1 :0);
      }
      parcel .writeString(pharmacy.realmGet$photo());
      parcel .writeString(pharmacy.realmGet$banner());
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$staff(), parcel);
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$deliverySchedule(), parcel);
      parcel .writeString(pharmacy.realmGet$addressUnit());
      PrescriptionFeatures$$Parcelable.write(pharmacy.realmGet$prescriptionFeatures(), parcel, flags, identityMap);
      if (pharmacy.realmGet$hasDeliveryOnFill() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt(pharmacy.realmGet$hasDeliveryOnFill()?1 :0);
      }
      parcel .writeString(pharmacy.realmGet$phoneNumber());
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$openSchedule(), parcel);
      parcel .writeString(pharmacy.realmGet$name());
      parcel .writeString(pharmacy.realmGet$faxNumber());
      new RealmListParcelConverter() .toParcel(pharmacy.realmGet$holidaySchedule(), parcel);
      parcel .writeString(pharmacy.realmGet$pharmacyKey());
    }
  }

  /**
   * For a wrapper built by the CREATOR this is the pharmacy read back from the parcel, a different
   * instance from the one that was written.
   */
  public Pharmacy getParcel() {
    return pharmacy$$0;
  }

  /**
   * Rebuilds a Pharmacy from the current parcel position, which must be where write began; every
   * value is read by position with no tags, so a reordered or missing field shifts all later
   * values.
   */
  public static Pharmacy read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // An identity already in the map means this pharmacy was rebuilt earlier in the same pass, so
    // the existing instance is returned and no fields are read, matching write which sent only the
    // key.
    if (identityMap .containsKey(identity)) {
      // A key that is still reserved belongs to an object whose fields are being read right now,
      // so returning it would hand back a half-built instance; the pass stops instead.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Pharmacy) identityMap .get(identity));
    } else {
      // The new instance is stored under a reserved key before any nested field is read, so nested
      // reads that register their own objects take later keys.
      int reservedKey = (identityMap .reserve());
      Pharmacy pharmacy = new Pharmacy ();
      identityMap .put(reservedKey, pharmacy);
      // A negative marker means null; otherwise the value int follows, and 1 means true.
      if (parcel .readInt() < 0) {
        pharmacy.realmSet$hasCovidVaccination( null);
      } else {
        pharmacy.realmSet$hasCovidVaccination(parcel .readInt() == 1);
      }
      pharmacy.realmSet$city(parcel .readString());
      pharmacy.realmSet$postalCode(parcel .readString());
      pharmacy.realmSet$latitude(parcel .readFloat());
      pharmacy.realmSet$hasPatientConcernPoster(parcel .readInt() == 1);
      pharmacy.realmSet$featurePackage(FeaturePackage$$Parcelable.read(parcel, identityMap));
      pharmacy.realmSet$websiteUri(parcel .readString());
      pharmacy.realmSet$number(parcel .readString());
      pharmacy.realmSet$poBox(parcel .readString());
      pharmacy.realmSet$tollFreePhoneNumber(parcel .readString());
      pharmacy.realmSet$covid19VaccinationUrl(parcel .readString());
      pharmacy.realmSet$dispenseSchedule(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule>().fromParcel(parcel));
      pharmacy.realmSet$ownerName(parcel .readString());
      pharmacy.realmSet$province(parcel .readString());
      pharmacy.realmSet$hasPharmacyAccreditation(parcel .readInt() == 1);
      pharmacy.realmSet$id(parcel .readString());
      pharmacy.realmSet$rxPhoneNumber(parcel .readString());
      pharmacy.realmSet$email(parcel .readString());
      pharmacy.realmSet$longitude(parcel .readFloat());
      pharmacy.realmSet$info(PharmacyInfo$$Parcelable.read(parcel, identityMap));
      pharmacy.realmSet$holidayDispensarySchedule(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule>().fromParcel(parcel));
      pharmacy.realmSet$appointmentUrl(parcel .readString());
      pharmacy.realmSet$address(parcel .readString());
      if (parcel .readInt() < 0) {
        pharmacy.realmSet$hasShoppingList( null);
      } else {
        pharmacy.realmSet$hasShoppingList(parcel .readInt() == 1);
      }
      pharmacy.realmSet$photo(parcel .readString());
      pharmacy.realmSet$banner(parcel .readString());
      pharmacy.realmSet$staff(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff>().fromParcel(parcel));
      pharmacy.realmSet$deliverySchedule(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule>().fromParcel(parcel));
      pharmacy.realmSet$addressUnit(parcel .readString());
      pharmacy.realmSet$prescriptionFeatures(PrescriptionFeatures$$Parcelable.read(parcel, identityMap));
      if (parcel .readInt() < 0) {
        pharmacy.realmSet$hasDeliveryOnFill( null);
      } else {
        pharmacy.realmSet$hasDeliveryOnFill(parcel .readInt() == 1);
      }
      pharmacy.realmSet$phoneNumber(parcel .readString());
      pharmacy.realmSet$openSchedule(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule>().fromParcel(parcel));
      pharmacy.realmSet$name(parcel .readString());
      pharmacy.realmSet$faxNumber(parcel .readString());
      pharmacy.realmSet$holidaySchedule(new RealmListParcelConverter<co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule>().fromParcel(parcel));
      pharmacy.realmSet$pharmacyKey(parcel .readString());
      // Registers the finished instance under the identity from the stream so later key-only
      // references in this pass resolve to it.
      Pharmacy result = pharmacy;
      identityMap .put(identity, result);
      return result;
    }
  }

  /**
   * 0 declares that the parcel carries no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
