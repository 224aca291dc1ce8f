/*
 * Holds sign-up data that Gson sends as JSON through the @SerializedName keys.
 * RegisterAccountRequest$$Parcelable also moves it between Android components, reading and writing
 * the package-private fields directly. The constructors fill the profile fields and start the
 * answer list, while the user token and device identifier are set afterwards through setters.
 * Security answers live in one mutable list that the getter exposes and that the add and clear
 * methods change.
 */
package co.renrorio.mckesson.data.api.account.request;

import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RegisterAccountRequest {

    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("password")
    String password;
    @SerializedName("optin")
    boolean isOptInCommunications;
    @SerializedName("questions")
    List<SecurityAnswer> questions;
    @SerializedName("email")
    String email;
    @SerializedName("user_token")
    String userToken;
    @SerializedName("device_identifier")
    String deviceIdentifier;

    // Empty constructor is required by the parceler
    public RegisterAccountRequest() {
    }

    public RegisterAccountRequest(final String email, final String firstName, final String lastName, final String password,
            final boolean isOptInCommunications) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.isOptInCommunications = isOptInCommunications;
        // Starts with an empty list so addSecurityQuestion can append without creating one.
        questions = Lists.newArrayList();
    }

    public RegisterAccountRequest(final String email, final String firstName, final String lastName, final String password,
            final boolean isOptInCommunications, final List<SecurityAnswer> securityQuestions) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.isOptInCommunications = isOptInCommunications;
        // Copies the caller's list, so later changes to that list do not reach this request.
        questions = Lists.newArrayList(securityQuestions);
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isOptInCommunications() {
        return isOptInCommunications;
    }

    public List<SecurityAnswer> getSecurityQuestions() {
        // Returns the live list, so changes made through it alter the request and its equality.
        return questions;
    }

    public void clearSecurityQuestions() {
        // Replaces the list instead of emptying it, so a list taken earlier from
        // getSecurityQuestions keeps its entries.
        questions = Lists.newArrayList();
    }

    public void addSecurityQuestion(final SecurityAnswer securityQuestion) {
        // questions is null after the no-argument constructor, so the first answer creates a
        // one-element list.
        if (questions == null) {
            questions = Lists.newArrayList(securityQuestion);
        } else {
            questions.add(securityQuestion);
        }
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(final String userToken) {
        this.userToken = userToken;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(final String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RegisterAccountRequest that = (RegisterAccountRequest) o;
        // Objects.equal boxes the boolean. Every field, including the token and device identifier,
        // takes part.
        return Objects.equal(email, that.email) && Objects.equal(firstName, that.firstName) && Objects.equal(lastName,
                that.lastName) && Objects.equal(password, that.password) && Objects.equal(isOptInCommunications,
                that.isOptInCommunications) && Objects.equal(questions, that.questions) && Objects.equal(userToken,
                that.userToken) && Objects.equal(deviceIdentifier, that.deviceIdentifier);

    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal requests still share a
        // hash. Requests that differ only in token or device identifier collide.
        return Objects.hashCode(email, firstName, lastName, password, isOptInCommunications, questions);
    }
}
