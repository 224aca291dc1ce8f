/*
 * Holds one past fill as read by Gson and exposes its dosage and service date; the date goes
 * through DateParsers.date only when it is present, and null is returned otherwise.
 */
package co.renrorio.mckesson.data.model.prescription;

import co.renrorio.mckesson.data.helper.DateParsers;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;

public class PrescriptionHistory {

    @SerializedName("quantity")
    int quantity;

    @SerializedName("dosage")
    String dosage;

    @SerializedName("service_date")
    String serviceDate;

    @SerializedName("physician")
    String physician;

    public String getDosage() {
        return dosage;
    }

    public LocalDate getServiceDate() {
        return serviceDate == null ? null : DateParsers.date(serviceDate);
    }
}
