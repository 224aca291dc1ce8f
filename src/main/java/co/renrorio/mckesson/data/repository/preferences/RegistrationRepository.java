/*
 * Persists registration progress in shared preferences. The current step is kept as an enum
 * ordinal, the link-account response as Gson JSON, and the challenge retry count as an integer.
 * Reads fall back to defaults when nothing is stored.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;

import com.google.gson.Gson;

import javax.inject.Inject;

public class RegistrationRepository extends SharedPreferencesRepository {

    private static final String STEP_KEY = "REGISTRATION_CURRENT_STEP";
    private static final String LINK_ACCOUNT_REQUEST_KEY = "REGISTRATION_LINK_ACCOUNT_REQUEST_KEY";
    private static final String CHALLENGE_RETRIES_NUMBER = "REGISTRATION_CHALLENGE_RETRIES_NUMBER";

    public enum Step {
        NONE, SELECT_PHARMACY, SUBSCRIPTION, CHALLENGE
    }

    @Inject
    public RegistrationRepository(Context context) {
        super(context);
    }

    public void saveCurrentStep(final Step step) {
        // Stored as an ordinal, so the order of the Step constants must stay fixed for saved
        // values to map back.
        writeInteger(STEP_KEY, step.ordinal());
    }

    public Step getCurrentStep() {
        int position = readInteger(STEP_KEY, Step.NONE.ordinal());

        // The stored number indexes into values(). For example, a stored 2 yields SUBSCRIPTION,
        // and nothing stored yields NONE.
        return Step.values()[position];
    }

    public void saveLinkAccountRequestInfo(RegisterAccountResponse registerAccountResponse) {
        Gson gson = new Gson();
        String accountRequestInfoString = gson.toJson(registerAccountResponse);
        writeString(LINK_ACCOUNT_REQUEST_KEY, accountRequestInfoString);
    }

    public RegisterAccountResponse getLinkAccountRequestInfo() {
        Gson gson = new Gson();
        String accountRequestInfoString = readString(LINK_ACCOUNT_REQUEST_KEY, "");
        // An empty stored string, like a missing entry, gives null without calling Gson.
        return accountRequestInfoString.isEmpty() ? null : gson.fromJson(accountRequestInfoString, RegisterAccountResponse.class);
    }

    public boolean removeLinkAccountRequestKey() {
        return removePreference(LINK_ACCOUNT_REQUEST_KEY);
    }

    public void saveChallengeRetriesNumber(final int numberOfRetries) {
        writeInteger(CHALLENGE_RETRIES_NUMBER, numberOfRetries);
    }

    public int getChallengeRetriesNumber() {
        // Defaults to 3 retries when no count is saved or after removeChallengeRetriesNumber.
        return readInteger(CHALLENGE_RETRIES_NUMBER, 3);
    }

    public boolean removeChallengeRetriesNumber() {
        return removePreference(CHALLENGE_RETRIES_NUMBER);
    }
}
