/*
 * Pairs a patient key with a list of prescription strings, both mapped to JSON by Gson, and
 * compares by value over both fields.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Renewal {

    @SerializedName("patient_key")
    String patientKey;

    @SerializedName("prescriptions")
    List<String> prescriptions;

    /**
     * The Parcel read path builds an empty instance with this constructor.
     */
    public Renewal() {}

    public Renewal(String patientKey, List<String> prescriptions) {
        this.patientKey = patientKey;
        // The list is copied, so later changes to the caller's list do not affect this Renewal.
        this.prescriptions = Lists.newArrayList(prescriptions);
    }

    public String getPatientKey() {
        return patientKey;
    }

    public List<String> getPrescriptions() {
        // The stored list itself is returned, so changes made through it alter this object and its
        // hash code.
        return prescriptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Renewal renewal = (Renewal) o;

        return Objects.equal(this.patientKey, renewal.patientKey) &&
                Objects.equal(this.prescriptions, renewal.prescriptions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(patientKey, prescriptions);
    }
}
