/*
 * Builds the JSON body for a profile update, turning typed inputs into the plain strings that Gson
 * writes under the @SerializedName keys. The short constructor sets the profile fields and both
 * opt-in flags and leaves the security answers null. The long constructor delegates to it and then
 * adds a copy of the answer list. Equality and hashing cover every serialized field.
 */
package co.renrorio.mckesson.data.api.account.request;

import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;

public class UpdateAccountRequest {
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("badge_color")
    private String badgeColor;
    /**
     * Held as text rather than LocalDate, because the constructor stores the date's string form.
     */
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    /**
     * Holds only the Province's abbreviation, not the Province object.
     */
    @SerializedName("province")
    private String province;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("optin")
    private boolean isOptingInCommunications;

    @SerializedName("optin_reward_program")
    boolean isOptingInRewardProgram;
    /**
     * Left null by the shorter constructor.
     */
    @SerializedName("security_questions")
    private List<SecurityAnswer> securityAnswers;

    public UpdateAccountRequest(final String nickname, final String firstName, final String lastName, final String badgeColor, final LocalDate
            birthDate, final String address, final String city,
            final Province province, final String postalCode, final String phone, final boolean isOptingInCommunications, final boolean isOptingInRewardProgram) {
        this.nickname = nickname;
        this.firstName = firstName;
        this.lastName = lastName;
        this.badgeColor = badgeColor;
        // LocalDate.toString gives ISO-8601 yyyy-MM-dd text; a null date stays null.
        this.birthDate = birthDate == null ? null : birthDate.toString();
        this.address = address;
        this.city = city;
        // A null province stays null; otherwise only the result of getAbbreviation is sent.
        this.province = province == null ? null : province.getAbbreviation();
        this.postalCode = postalCode;
        this.phone = phone;
        this.isOptingInCommunications = isOptingInCommunications;
        this.isOptingInRewardProgram = isOptingInRewardProgram;
    }

    public UpdateAccountRequest(final String nickname, final String firstName, final String lastName, final String badgeColor, final LocalDate
            birthDate, final String address, final String city,
            final Province province, final String postalCode, final String phone, final boolean isOptingInCommunications, final boolean summaryDialog, final
            List<SecurityAnswer> securityAnswers, final boolean isOptingInRewardProgram) {
        this(nickname, firstName, lastName, badgeColor, birthDate, address, city, province, postalCode, phone, isOptingInCommunications, isOptingInRewardProgram);
        // Copies the list, so later edits to the caller's list do not change the request.
        this.securityAnswers = Lists.newArrayList(securityAnswers);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UpdateAccountRequest that = (UpdateAccountRequest) o;
        // Dates and provinces are compared as their stored strings, so two requests built from
        // equal dates and provinces match.
        return isOptingInCommunications == that.isOptingInCommunications && isOptingInRewardProgram == that.isOptingInRewardProgram && Objects.equal
                (nickname, that.nickname) && Objects.equal(firstName, that.firstName) && Objects.equal(lastName, that.lastName) && Objects.equal
                (badgeColor, that.badgeColor) && Objects.equal(birthDate, that.birthDate) && Objects.equal(address, that.address) && Objects.equal(city,
                that.city) && Objects.equal(province, that.province) && Objects.equal(postalCode, that.postalCode) && Objects.equal(phone, that
                .phone) && Objects.equal(securityAnswers, that.securityAnswers);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal requests always produce equal
        // hashes.
        return Objects.hashCode(nickname, firstName, lastName, badgeColor, birthDate, address, city, province, postalCode, phone,
                isOptingInCommunications, securityAnswers, isOptingInRewardProgram);
    }
}
