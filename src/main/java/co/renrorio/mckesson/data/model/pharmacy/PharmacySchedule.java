/*
 * One opening-hours entry, a day plus start and end times, all stored as strings in a Realm
 * object. Gson accepts either capitalized or lowercase JSON keys. Each getter parses the stored
 * text on every call into a DayOfWeek, a threeten LocalTime or a LocalDateTime, so a malformed
 * string fails only when it is read, not when it is stored. equals and hashCode use the raw
 * strings.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import co.renrorio.mckesson.data.model.schedule.DayOfWeek;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyScheduleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

@Parcel
public class PharmacySchedule extends RealmObject
    implements co_renrorio_mckesson_data_model_pharmacy_PharmacyScheduleRealmProxyInterface {

  /**
   * day holds the DayOfWeek id as decimal text; an id of 3 is stored as "3".
   */
  @SerializedName(value = "Day", alternate = "day") String day;
  @SerializedName(value = "Start", alternate = "start") String startTime;
  @SerializedName(value = "End", alternate = "end") String endTime;

  public PharmacySchedule() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public PharmacySchedule(DayOfWeek day, String startTime, String endTime) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The day must not be null, because its id is read immediately.
    realmSet$day(Integer.toString(day.getId()));
    realmSet$startTime(startTime);
    realmSet$endTime(endTime);
  }

  public DayOfWeek getDay() {
    // The stored id text is turned back into a DayOfWeek by DayOfWeek.fromId.
    return DayOfWeek.fromId(realmGet$day());
  }

  public LocalTime getStartTime() {
    // The text must be an ISO local time; a value like 09:00 parses here but throws in
    // getStartDate, which needs a date part as well.
    return LocalTime.parse(realmGet$startTime());
  }

  public LocalDateTime getStartDate() {
    // LocalDateTime.parse needs both a date and a time, so text that only suits getStartTime
    // throws here.
    return LocalDateTime.parse(realmGet$startTime());
  }

  public LocalDateTime getEndDate() {
    return LocalDateTime.parse(realmGet$endTime());
  }

  public LocalTime getEndTime() {
    return LocalTime.parse(realmGet$endTime());
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a proxy and a plain instance are never equal.
    if (o == null || getClass() != o.getClass()) return false;

    PharmacySchedule that = (PharmacySchedule) o;
    return (Objects.equal(realmGet$day(), that.realmGet$day()) &&
        Objects.equal(realmGet$startTime(), that.realmGet$startTime()) &&
        Objects.equal(realmGet$endTime(), that.realmGet$endTime()));
  }

  @Override public int hashCode() {
    return Objects.hashCode(realmGet$day(), realmGet$startTime(), realmGet$endTime());
  }

  @Override public String toString() {
    // getDay is called here, so toString depends on DayOfWeek.fromId accepting the stored day.
    return String.format("%s (%s - %s)", getDay(), realmGet$startTime(), realmGet$endTime());
  }

  @Override public String realmGet$day() {
    return day;
  }

  @Override public String realmGet$endTime() {
    return endTime;
  }

  @Override public String realmGet$startTime() {
    return startTime;
  }

  @Override public void realmSet$day(String day) {
    this.day = day;
  }

  @Override public void realmSet$endTime(String endTime) {
    this.endTime = endTime;
  }

  @Override public void realmSet$startTime(String startTime) {
    this.startTime = startTime;
  }
}
