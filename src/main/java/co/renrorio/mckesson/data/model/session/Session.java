/*
 * Stores the authentication response as a Realm object. Gson fills the fields through their
 * serialized names. isExpired parses the stored expiry string and compares it, less a 30-second
 * margin, against the injected clock. equals and hashCode compare the persisted fields, not the
 * clock.
 */
package co.renrorio.mckesson.data.model.session;

import co.renrorio.mckesson.data.helper.ErrorReporter;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * The <code>Session</code> object correspond to session information that come from API after authentication call.
 */
public class Session extends RealmObject {

    /**
     * We subtract this amount from the expiration time, to invalidate the session before actually expiring.
     */
    private static final Duration EXPIRATION_DELTA = Duration.ofSeconds(30);

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String accessTokenType;

    @SerializedName("expires_in")
    private long expiresInMilliseconds;

    @SerializedName("patient_key")
    private String patientKey;

    @SerializedName(".issued")
    private String issuedAt;

    /**
     * Kept as text and parsed on each call to getExpiresAt.
     */
    @SerializedName(".expires")
    private String expiresAt;

    private String email;

    @SerializedName("mfa_validated")
    private String mfaValidated;

    @SerializedName("mfa_trusted_device")
    private String mfaTrustedDevice;

    @SerializedName("security_question_validated")
    private String securityQuestionValidated;

    @SerializedName("mfa_type")
    private String mfaType;

    @SerializedName("mfa_phone")
    private String mfaPhone;

    /**
     * Transient, so Gson neither reads nor writes it; it exists only to give isExpired its notion
     * of now.
     */
    transient private Clock clock;

    public Session() {
        this.clock = Clock.systemDefaultZone();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPatientKey() {
        return patientKey;
    }

    public Instant getExpiresAt() {
        // Instant.parse accepts only an ISO-8601 instant such as 2000-01-01T12:00:00Z, and throws
        // DateTimeParseException for any other format.
        return expiresAt == null ? null : Instant.parse(expiresAt);
    }

    public boolean isExpired() {
        Instant expiration = getExpiresAt();

        if (expiration == null) {
            // A missing expiry is reported and treated as expired, so callers never get a usable
            // session without one.
            ErrorReporter.illegalArgument(getClass(),
                    "Session expiresAt is not set, this should never happen, assuming expired.");
            return true;
        }

        // For an expiry of 12:00:00Z, a current time of 11:59:40Z plus 30 s gives 12:00:10Z, which
        // counts as expired. A current time of 11:59:20Z gives 11:59:50Z, which is still valid.
        return Instant.now(clock).plusMillis(EXPIRATION_DELTA.toMillis()).isAfter(expiration);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Only the exact lowercase string "true" counts; null or any other text reads as false.
     */
    public boolean isMFAValidated() { return "true".equals(mfaValidated); }

    public boolean isSecurityQuestionValidated() { return "true".equals(securityQuestionValidated); }

    public String getMfaType() { return mfaType; }

    public String getMfaPhone() { return mfaPhone; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Session session = (Session) o;
        // The clock takes no part in the comparison, so sessions with different clocks but the
        // same data are equal.
        return expiresInMilliseconds == session.expiresInMilliseconds &&
                Objects.equal(accessToken, session.accessToken) &&
                Objects.equal(accessTokenType, session.accessTokenType) &&
                Objects.equal(patientKey, session.patientKey) &&
                Objects.equal(issuedAt, session.issuedAt) &&
                Objects.equal(expiresAt, session.expiresAt) &&
                Objects.equal(email, session.email) &&
                Objects.equal(mfaValidated, session.mfaValidated) &&
                Objects.equal(mfaTrustedDevice, session.mfaTrustedDevice) &&
                Objects.equal(securityQuestionValidated, session.securityQuestionValidated) &&
                Objects.equal(mfaType, session.getMfaType()) &&
                Objects.equal(mfaPhone, session.getMfaPhone())
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals except mfaType, which still keeps equal sessions'
        // hashes equal.
        return Objects.hashCode(accessToken, accessTokenType, expiresInMilliseconds, patientKey, issuedAt, expiresAt, email, mfaValidated, mfaTrustedDevice, securityQuestionValidated, mfaPhone);
    }
}
