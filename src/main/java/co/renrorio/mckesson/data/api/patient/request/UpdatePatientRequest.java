/*
 * Builds the JSON body for a patient profile update. The constructor takes the editable values and
 * turns the birth date into text straight away, and Gson writes each field under its annotated
 * key. equals and hashCode cover all five fields, so two requests with the same values compare
 * equal and share a hash.
 */
package co.renrorio.mckesson.data.api.patient.request;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;

@SuppressWarnings("FieldCanBeLocal")
public class UpdatePatientRequest {

    @SerializedName("nickname") private String  nickname;
    @SerializedName("badge_color") private String  badgeColor;
    @SerializedName("first_name") private String  firstName;
    @SerializedName("last_name") private String  lastName;
    /**
     * Stored as a String, so Gson writes it as a plain JSON string rather than as a date object.
     */
    @SerializedName("birth_date") private String birthDate;

    public UpdatePatientRequest(String nickname,
                                String badgeColor,
                                String firstName,
                                String lastName,
                                LocalDate birthDate) {
        this.nickname = nickname;
        this.badgeColor = badgeColor;
        this.firstName = firstName;
        this.lastName = lastName;
        // A null date stays null. Otherwise LocalDate.toString gives the ISO-8601 year-month-day
        // text in yyyy-MM-dd form.
        this.birthDate = birthDate == null ? null : birthDate.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdatePatientRequest that = (UpdatePatientRequest) o;
        return Objects.equal(nickname, that.nickname) &&
               Objects.equal(badgeColor, that.badgeColor) &&
               Objects.equal(firstName, that.firstName) &&
               Objects.equal(lastName, that.lastName) &&
               Objects.equal(birthDate, that.birthDate);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nickname, badgeColor, firstName, lastName, birthDate);
    }
}
