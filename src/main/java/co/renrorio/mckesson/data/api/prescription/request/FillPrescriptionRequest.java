/*
 * Builds the JSON body for filling a prescription, in one of two shapes chosen by the constructor.
 * The pickup constructor sets a single pickup time and mode PICKUP. The delivery constructor sets
 * an address and a delivery window with a start and an end, and mode DELIVERY. Fields that the
 * chosen shape does not use stay null, and local date-times become zoned ones through DateParsers
 * before they are stored. The image is not a constructor argument and is attached afterwards
 * through setImage.
 */
package co.renrorio.mckesson.data.api.prescription.request;

import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.model.prescription.FillMethod;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("FieldCanBeLocal")
public class FillPrescriptionRequest {

    /**
     * Set only through setImage, and null until then.
     */
    @SerializedName("image") private String         image;
    @SerializedName("patient_key") private String   patientKey;
    /**
     * Fixed by whichever constructor runs, with no setter, so it always agrees with which of
     * pickup or the delivery window is filled.
     */
    @SerializedName("mode") private FillMethod      fillMethod;
    @SerializedName("phone") private String         phone;
    @SerializedName("comment") private String       comment;
    @SerializedName("birth_date") private LocalDate birthDate;
    @SerializedName("address") private String       address;
    @SerializedName("city") private String          city;
    @SerializedName("province") private String      province;
    @SerializedName("postal_code") private String   postalCode;
    @SerializedName("pickup") private ZonedDateTime pickup;
    @SerializedName("delivery_startdate") private ZonedDateTime deliveryStartDateTime;
    @SerializedName("delivery_enddate") private ZonedDateTime   deliveryEndDateTime;

    /**
     * Pickup variant: address, city, province, postal code and both delivery times stay null.
     */
    public FillPrescriptionRequest(String patientKey,
                                   String phone,
                                   LocalDateTime pickupDateTime,
                                   LocalDate birthDate,
                                   String comment) {
        this.patientKey = patientKey;
        this.phone = phone;
        this.pickup = DateParsers.zonedDateTime(pickupDateTime);
        this.birthDate = birthDate;
        this.comment = comment;
        this.fillMethod = FillMethod.PICKUP;
    }

    /**
     * Delivery variant: pickup stays null.
     */
    public FillPrescriptionRequest(String patientKey,
                                   String address,
                                   String city,
                                   String province,
                                   String postalCode,
                                   String phone,
                                   DateTimePeriod scheduleInfo,
                                   LocalDate birthDate,
                                   String comment) {
        this.patientKey = patientKey;
        // Both ends of the window share the period's one date and differ only by time. A period on
        // one day from 09:00 to 12:00 gives a start at 09:00 and an end at 12:00 on that same day.
        // A null scheduleInfo throws a NullPointerException here.
        this.deliveryStartDateTime = DateParsers.zonedDateTime(LocalDateTime.of(scheduleInfo.getDate(), scheduleInfo.getStartTime()));
        this.deliveryEndDateTime = DateParsers.zonedDateTime(LocalDateTime.of(scheduleInfo.getDate(), scheduleInfo.getEndTime()));
        this.address = address;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.phone = phone;
        this.birthDate = birthDate;
        this.comment = comment;
        this.fillMethod = FillMethod.DELIVERY;
    }

    /**
     * Because image takes part in equals and hashCode, setting it changes both results. Set it
     * before the request is stored in a hash-based collection or used as a map key.
     */
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FillPrescriptionRequest that = (FillPrescriptionRequest) o;
        return Objects.equal(address, that.address) &&
               Objects.equal(city, that.city) &&
               Objects.equal(province, that.province) &&
               Objects.equal(postalCode, that.postalCode) &&
               Objects.equal(phone, that.phone) &&
               Objects.equal(birthDate, that.birthDate) &&
               Objects.equal(pickup, that.pickup) &&
               Objects.equal(comment, that.comment) &&
               Objects.equal(image, that.image) &&
               Objects.equal(fillMethod, that.fillMethod) &&
               Objects.equal(deliveryStartDateTime, that.deliveryStartDateTime) &&
               Objects.equal(deliveryEndDateTime, that.deliveryEndDateTime) &&
               Objects.equal(patientKey, that.patientKey);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address, city, province, postalCode, phone, birthDate, pickup, comment, image,
                                fillMethod, deliveryStartDateTime, deliveryEndDateTime, patientKey);
    }
}
