/*
 * Builds the JSON body for refilling one or more prescriptions. It is shaped like the fill
 * request, but it carries a list of prescription keys and a RenewalMethod mode instead of an image
 * and a birth date. The pickup constructor sets a single zoned pickup time. The delivery
 * constructor sets an address and a zoned start and end on the period's date. Fields that belong
 * to the other shape stay null, and the mode is fixed by the constructor so that it matches the
 * filled fields.
 */
package co.renrorio.mckesson.data.api.prescription.request;

import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.model.prescription.RenewalMethod;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("FieldCanBeLocal")
public class RefillPrescriptionRequest {

    @SerializedName("patient_key") private String           patientKey;
    @SerializedName("mode") private RenewalMethod           renewalMethod;
    @SerializedName("phone") private String                 phone;
    @SerializedName("comment") private String               comment;
    @SerializedName("address") private String               address;
    @SerializedName("city") private String                  city;
    @SerializedName("province") private String              province;
    @SerializedName("postal_code") private String           postalCode;
    @SerializedName("pickup") private ZonedDateTime         pickup;
    /**
     * Holds a copy of the caller's list, so changing that list after construction does not change
     * the request.
     */
    @SerializedName("prescriptions") private List<String>   prescriptions;
    @SerializedName("delivery_startdate") private ZonedDateTime deliveryStartDateTime;
    @SerializedName("delivery_enddate") private ZonedDateTime   deliveryEndDateTime;

    /**
     * Pickup variant: the address fields and both delivery times stay null.
     */
    public RefillPrescriptionRequest(String patientKey,
                                     String phone,
                                     LocalDateTime pickupDateTime,
                                     String comment,
                                     List<String> prescriptionKeys) {
        this.patientKey = patientKey;
        this.renewalMethod = RenewalMethod.PICKUP;
        this.phone = phone;
        this.pickup = DateParsers.zonedDateTime(pickupDateTime);
        this.comment = comment;
        // Lists.newArrayList copies the keys in order. A null list throws a NullPointerException,
        // while an empty list is kept as an empty list.
        this.prescriptions = Lists.newArrayList(prescriptionKeys);
    }

    /**
     * Delivery variant: pickup stays null, and a null scheduleInfo throws a NullPointerException
     * on the next line.
     */
    public RefillPrescriptionRequest(String patientKey,
                                     String address,
                                     String city,
                                     String province,
                                     String postalCode,
                                     String phone,
                                     DateTimePeriod scheduleInfo,
                                     String comment,
                                     List<String> prescriptionKeys) {
        this.patientKey = patientKey;
        // Start and end share the period's date and differ only by time. A period from 14:00 to
        // 17:00 gives two zoned values on that same day.
        this.deliveryStartDateTime = DateParsers.zonedDateTime(LocalDateTime.of(scheduleInfo.getDate(), scheduleInfo.getStartTime()));
        this.deliveryEndDateTime = DateParsers.zonedDateTime(LocalDateTime.of(scheduleInfo.getDate(), scheduleInfo.getEndTime()));
        this.renewalMethod = RenewalMethod.DELIVERY;
        this.address = address;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.phone = phone;
        this.comment = comment;
        this.prescriptions = Lists.newArrayList(prescriptionKeys);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RefillPrescriptionRequest that = (RefillPrescriptionRequest) o;
        // Compares the same twelve fields that hashCode combines, so equal requests share a hash.
        // The prescriptions lists compare in order.
        return Objects.equal(patientKey, that.patientKey) &&
               renewalMethod == that.renewalMethod &&
               Objects.equal(address, that.address) &&
               Objects.equal(city, that.city) &&
               Objects.equal(province, that.province) &&
               Objects.equal(postalCode, that.postalCode) &&
               Objects.equal(phone, that.phone) &&
               Objects.equal(pickup, that.pickup) &&
               Objects.equal(deliveryStartDateTime, that.deliveryStartDateTime) &&
               Objects.equal(deliveryEndDateTime, that.deliveryEndDateTime) &&
               Objects.equal(comment, that.comment) &&
               Objects.equal(prescriptions, that.prescriptions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(patientKey, renewalMethod, address, city, province, postalCode, phone, pickup,
                                deliveryStartDateTime, deliveryEndDateTime, comment, prescriptions);
    }
}
