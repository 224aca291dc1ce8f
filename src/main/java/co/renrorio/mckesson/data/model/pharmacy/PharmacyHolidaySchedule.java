/*
 * Describes one holiday entry for a pharmacy: a day plus start and end values kept as raw strings.
 * Gson reads it from capitalized or lowercase keys, Realm stores it, and
 * PharmacyHolidaySchedule$$Parcelable parcels it. The getters parse the strings on each call with
 * ThreeTenBP, as times or as date-times. All reads go through the realmGet$ accessors so the class
 * behaves the same as a Realm proxy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyHolidayScheduleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

import org.parceler.Parcel;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;

@Parcel
public class PharmacyHolidaySchedule extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_PharmacyHolidayScheduleRealmProxyInterface {

    /**
     * Gson reads "Day" or "day" into this field, and likewise for Start/start and End/end below;
     * it writes the capitalized names.
     */
    @SerializedName(alternate = "day", value = "Day")
    Date day;
    @SerializedName(alternate = "start", value = "Start")
    String startTime;
    @SerializedName(alternate = "end", value = "End")
    String endTime;

    public PharmacyHolidaySchedule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the fields through realmSet$ so that a Realm proxy writes them to storage.
     */
    public PharmacyHolidaySchedule(Date day, String start, String end) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$day(day);
        realmSet$startTime(start);
        realmSet$endTime(end);
    }

    /**
     * Converts the Date's epoch milliseconds to wall-clock fields at offset UTC, not in the device
     * zone. For example, 3,600,000 ms gives 01:00 on the epoch day.
     */
    public LocalDateTime getDay() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(realmGet$day().getTime()), ZoneOffset.UTC);
    }

    /**
     * Parses the start text as an ISO time such as "09:30". getStartDate parses the same text as a
     * full ISO date-time, so for any given string only one of the two parses succeeds and the
     * other throws DateTimeParseException.
     */
    public LocalTime getStartTime() {
        return LocalTime.parse(realmGet$startTime());
    }

    public LocalDateTime getStartDate() {
        return LocalDateTime.parse(realmGet$startTime());    }

    public LocalDateTime getEndDate() {
        return LocalDateTime.parse(realmGet$endTime());
    }

    /**
     * Parses the end text as an ISO time; getEndDate parses the same text as a full date-time.
     */
    public LocalTime getEndTime() {
        return LocalTime.parse(realmGet$endTime());
    }

    /**
     * A schedule equals another only when day, start and end all match, and the two share a
     * runtime class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PharmacyHolidaySchedule that = (PharmacyHolidaySchedule) o;
        return Objects.equal(realmGet$day(), that.realmGet$day()) &&
                Objects.equal(realmGet$startTime(), that.realmGet$startTime()) &&
                Objects.equal(realmGet$endTime(), that.realmGet$endTime());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(realmGet$day(), realmGet$startTime(), realmGet$endTime());
    }

    @Override
    public String toString() {
        // Prints the UTC-converted day followed by the raw start and end text, for example
        // "…T00:00 (09:00 - 17:00)". The call to getDay needs a non-null day.
        return String.format("%s (%s - %s)", getDay(), realmGet$startTime(), realmGet$endTime());
    }

    // Accessors overridden by the Realm proxy for managed objects
    @Override
    public Date realmGet$day() {
        return day;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$day(Date day) {
        this.day = day;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }
}
