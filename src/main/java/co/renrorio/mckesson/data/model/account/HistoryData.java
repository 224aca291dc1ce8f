package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.helper.Enums;
import co.renrorio.mckesson.data.model.prescription.RenewalMethod;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Gson-mapped details of a history action. Every value is stored as a raw string, and the getters
 * parse it on each call. A null string always yields null rather than being parsed.
 */
public class HistoryData {

    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("postal_code")
    public String postalCode;
    @SerializedName("phone")
    public String phone;
    @SerializedName("birth_date")
    public String birthDate;
    @SerializedName("pickup")
    public String pickup;
    @SerializedName("mode")
    public String mode;
    @SerializedName("delivery_startdate")
    public String deliveryStartDateTime;
    @SerializedName("delivery_enddate")
    public String deliveryEndDateTime;
    @SerializedName("comment")
    public String comment;
    @SerializedName("image")
    public String image;
    @SerializedName("prescriptions")
    public List<String> prescriptions;

    /**
     * Get the phone for the action
     *
     * @return phone
     */
    public String getPhone() { return phone; }

    /**
     * Get the birthdate for the action
     *
     * @return birthdate
     */
    public LocalDate getBirthDate() {
        // Parsed as a plain date with no zone, unlike the date-time getters.
        return birthDate == null ? null : DateParsers.date(birthDate);
    }

    /**
     * Get the pickup date for the action
     *
     * @return pickup date
     */
    public LocalDateTime getPickup(ZoneId timezone) {
        // The same stored string can give different results for different zones, since the zone is
        // applied on every call.
        return pickup == null ? null : DateParsers.dateTime(pickup, timezone);
    }

    /**
     * Get the pickup date for the action
     *
     * @return pickup date
     */
    public LocalDateTime getPickup() {
        // Resolves against the device's default zone at call time.
        return getPickup(ZoneId.systemDefault());
    }
    /**
     * Get the delivery start date for the action
     *
     * @return delivery start date
     */
    public LocalDateTime getDeliveryStartDateTime() {
        return getDeliveryStartDateTime(ZoneId.systemDefault());
    }

    public LocalDateTime getDeliveryStartDateTime(ZoneId timeZone) {
        return deliveryStartDateTime == null ? null : DateParsers.dateTime(deliveryStartDateTime, timeZone);
    }

    /**
     * Get the renewal method for the action
     *
     * @return renewal method
     */
    public RenewalMethod getMode() {
        // A null mode returns null. Non-null values are mapped through Enums.valueOf onto
        // RenewalMethod constants.
        return mode == null ? null : Enums.valueOf(RenewalMethod.class, mode);
    }

    /**
     * Get the delivery end date for the action
     *
     * @return delivery end date
     */
    public LocalDateTime getDeliveryEndDateTime(ZoneId timeZone) {
        return deliveryEndDateTime == null ? null : DateParsers.dateTime(deliveryEndDateTime, timeZone);
    }

    /**
     * Get the delivery end date for the action
     *
     * @return delivery end date
     */
    public LocalDateTime getDeliveryEndDateTime() {
        return getDeliveryEndDateTime(ZoneId.systemDefault());
    }

    public String getComment() {
        return comment;
    }

    public List<String> getPrescriptions() {
        // Returns the stored list itself. Caller changes alter this object, its equality and its
        // hash.
        return prescriptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryData that = (HistoryData) o;

        // All thirteen fields take part in equality. This includes address, city, province, postal
        // code and image, which have no getters here.
        return Objects.equal(address, that.address)
                && Objects.equal(city, that.city)
                && Objects.equal(province, that.province)
                && Objects.equal(postalCode, that.postalCode)
                && Objects.equal(phone, that.phone)
                && Objects.equal(birthDate, that.birthDate)
                && Objects.equal(pickup, that.pickup)
                && Objects.equal(mode, that.mode)
                && Objects.equal(deliveryStartDateTime, that.deliveryStartDateTime)
                && Objects.equal(deliveryEndDateTime, that.deliveryEndDateTime)
                && Objects.equal(comment, that.comment)
                && Objects.equal(image, that.image)
                && Objects.equal(prescriptions, that.prescriptions);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields as equals. Changing any field after the object is placed
        // in a hash-based collection changes its hash.
        return Objects.hashCode(address, city, province, postalCode, phone, birthDate, pickup, mode, deliveryStartDateTime, deliveryEndDateTime, comment, image, prescriptions);
    }
}
