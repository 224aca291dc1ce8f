/*
 * Holds one prescription as Gson reads it from JSON. The raw strings and boxed numbers are kept as
 * they arrive and converted in the getters: names are trimmed, the service date is parsed, missing
 * counts become zero and the state string becomes a PrescriptionState. Equality and hashing use
 * the same eleven fields and leave out displayName and description.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

@Parcel
public class Prescription {

    @SerializedName("product_name")
    String productName;

    @SerializedName("prescription_key")
    String prescriptionKey;

    @SerializedName("display_name")
    String displayName;

    @SerializedName("din")
    String din;

    @SerializedName("description")
    String description;

    @SerializedName("dosage")
    String dosage;

    @SerializedName("last_service_date")
    String lastServiceDate;

    @SerializedName("physician")
    String physician;

    @SerializedName("renewals")
    Integer renewals;

    @SerializedName("left_renewals")
    Integer renewalsLeft;

    @SerializedName("prescribed_quantity")
    Double quantity;

    @SerializedName("state")
    String state;

    @SerializedName("schedule")
    Schedule schedule;

    /**
     * The Parcel read path uses this constructor to create an empty instance before it fills the
     * fields.
     */
    public Prescription() {

    }

    public Prescription(String productName, String description) {
        this.productName = productName;
        this.description = description;
    }

    public String getPrescriptionKey() {
        return prescriptionKey;
    }


    public String getProductName() {
        // Null stays null; otherwise surrounding whitespace is removed, so "  abc " becomes "abc".
        return productName == null ? null : productName.trim();
    }

    public String getDisplayName() {
        return displayName == null ?
                null : displayName.trim();
    }

    public String getDin() {
        return din;
    }

    public String getDosage() {
        return dosage;
    }

    public LocalDateTime getLastServiceDate() {
        // Parsed again on every call as an ISO local date-time; text in any other form makes
        // LocalDateTime.parse throw DateTimeParseException.
        return lastServiceDate == null ? null :
                LocalDateTime.parse(lastServiceDate);
    }

    public String getPhysician() {
        return physician;
    }

    public int getRenewals() {
        // A missing count reads as 0, so callers cannot tell an absent count from a zero one.
        return renewals == null ? 0 : renewals;
    }

    public Number getPrescribedQuantity() {
        // Returned as a Number; a missing quantity yields the Double 0.0.
        return quantity == null ? 0d : quantity;
    }

    public int getLeftRenewals() {
        return renewalsLeft == null ? 0 : renewalsLeft;
    }

    public PrescriptionState getState() {
        // Delegates to PrescriptionState.from, which maps null or unrecognised text to NONE.
        return PrescriptionState.from(state);
    }

    public String getDescription() {
        // Null becomes an empty string, unlike getProductName, which can return null.
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Prescription that = (Prescription) o;

        // Fields are compared with Guava's null-safe Objects.equal, so two nulls count as equal;
        // this list must stay in step with the one in hashCode.
        return Objects.equal(this.prescriptionKey, that.prescriptionKey) &&
                Objects.equal(this.din, that.din) &&
                Objects.equal(this.productName, that.productName) &&
                Objects.equal(this.dosage, that.dosage) &&
                Objects.equal(this.lastServiceDate, that.lastServiceDate) &&
                Objects.equal(this.physician, that.physician) &&
                Objects.equal(this.renewals, that.renewals) &&
                Objects.equal(this.quantity, that.quantity) &&
                Objects.equal(this.renewalsLeft, that.renewalsLeft) &&
                Objects.equal(this.state, that.state) &&
                Objects.equal(this.schedule, that.schedule);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(prescriptionKey, din, productName, dosage, lastServiceDate, physician,
                renewals, quantity, renewalsLeft, state, schedule);
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
