/*
 * Carries the current and the new password as a Gson request body under the keys "password" and
 * "new_password", with value equality over both fields.
 */
package co.renrorio.mckesson.data.api.account.request;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("password")
    private String password;
    @SerializedName("new_password")
    private String newPassword;

    public ChangePasswordRequest(final String password, final String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ChangePasswordRequest that = (ChangePasswordRequest) o;
        // Objects.equal treats two nulls as equal, so requests built with missing passwords still
        // compare equal.
        return Objects.equal(password, that.password) && Objects.equal(newPassword, that.newPassword);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(password, newPassword);
    }
}
