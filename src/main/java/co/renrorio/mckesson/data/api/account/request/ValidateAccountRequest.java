/*
 * Pairs an email address with a validation code under the Gson keys "email" and "validation_code",
 * and compares two requests by both values.
 */
package co.renrorio.mckesson.data.api.account.request;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class ValidateAccountRequest {
    @SerializedName("email")
    private String email;
    @SerializedName("validation_code")
    private String validationCode;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ValidateAccountRequest that = (ValidateAccountRequest) o;
        // Objects.equal lets either field be null, and two nulls count as equal.
        return Objects.equal(email, that.email) && Objects.equal(validationCode, that.validationCode);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(email, validationCode);
    }
}
