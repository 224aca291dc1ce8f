/*
 * Holds a pharmacy's description, schedule note, services text and list of PharmacyService entries
 * as a Realm object. Gson fills it from the JSON keys named in @SerializedName, and Parceler
 * carries it through PharmacyInfo$$Parcelable. Every getter, equals, hashCode and toString go
 * through the realmGet$ and realmSet$ accessors rather than the fields, so a subclass that
 * overrides them, as a Realm proxy may, is read the same way. Two instances are equal when all
 * four values match, services compared in order.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PharmacyInfo extends RealmObject
    implements co_renrorio_mckesson_data_model_pharmacy_PharmacyInfoRealmProxyInterface {

  /**
   * The JSON key for each field comes from its annotation, such as services_info for
   * servicesInformation.
   */
  @SerializedName("description") String description;
  @SerializedName("schedule_note") String scheduleNote;
  @SerializedName("services_info") String servicesInformation;
  @SerializedName("services") RealmList<PharmacyService> services;

  public PharmacyInfo() {
    // When the instance is a Realm proxy, its object context is injected before any setter runs.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Starting with an empty list means getServices on a fresh instance returns an empty list
    // rather than null.
    realmSet$services(new RealmList<PharmacyService>());
  }

  public PharmacyInfo(String description, String scheduleNote, String servicesInformation,
      List<PharmacyService> services) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$description(description);
    realmSet$scheduleNote(scheduleNote);
    realmSet$servicesInformation(servicesInformation);
    // The elements of services are copied into a new RealmList, so later changes to the caller's
    // list do not reach this object; services must not be null, since size and toArray are called
    // on it.
    realmSet$services(
        new RealmList<>(services.toArray(new PharmacyService[services.size()])));
  }

  public String getDescription() {
    return realmGet$description();
  }

  public String getScheduleNote() {
    return realmGet$scheduleNote();
  }

  public String getServicesInformation() {
    return realmGet$servicesInformation();
  }

  /**
   * This returns the held RealmList itself, not a copy, so changes made through it alter this
   * object.
   */
  public List<PharmacyService> getServices() {
    return realmGet$services();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means a Realm proxy and a plain PharmacyInfo holding the same values
    // are not equal.
    if (o == null || getClass() != o.getClass()) return false;

    PharmacyInfo that = (PharmacyInfo) o;
    // Objects.equal treats two nulls as equal, so unset fields do not throw.
    return Objects.equal(realmGet$description(), that.realmGet$description()) &&
        Objects.equal(realmGet$scheduleNote(), that.realmGet$scheduleNote()) &&
        Objects.equal(realmGet$servicesInformation(), that.realmGet$servicesInformation()) &&
        Objects.equal(realmGet$services(), that.realmGet$services());
  }

  @Override public int hashCode() {
    // The hash uses the same four values as equals, keeping equal objects with equal hashes.
    return Objects.hashCode(realmGet$description(), realmGet$scheduleNote(),
        realmGet$servicesInformation(), realmGet$services());
  }

  @Override public String toString() {
    // Strings are quoted, and services prints through the list's own toString, which includes each
    // entry.
    return "PharmacyInfo{" +
        "description='" + realmGet$description() + '\'' +
        ", scheduleNote='" + realmGet$scheduleNote() + '\'' +
        ", servicesInformation='" + realmGet$servicesInformation() + '\'' +
        ", services=" + realmGet$services() +
        '}';
  }

  @Override public String realmGet$description() {
    return description;
  }

  @Override public String realmGet$scheduleNote() {
    return scheduleNote;
  }

  @Override public RealmList<PharmacyService> realmGet$services() {
    return services;
  }

  @Override public String realmGet$servicesInformation() {
    return servicesInformation;
  }

  @Override public void realmSet$description(String description) {
    this.description = description;
  }

  @Override public void realmSet$scheduleNote(String scheduleNote) {
    this.scheduleNote = scheduleNote;
  }

  @Override public void realmSet$services(RealmList<PharmacyService> services) {
    this.services = services;
  }

  @Override public void realmSet$servicesInformation(String servicesInformation) {
    this.servicesInformation = servicesInformation;
  }
}
