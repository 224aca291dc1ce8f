/*
 * Tracks terms-of-use state in shared preferences: the instant of the last accepted update, a
 * per-email flag for whether acceptance was sent to the back end, and a flag for showing the
 * terms. hasAcceptedOnce depends on getLastUpdate defaulting to Instant.MIN.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public class TermsOfUsePreferencesRepository extends SharedPreferencesRepository {

    private static final String LAST_TERMS_OF_USE_UPDATE = "LAST_TERMS_OF_USE_UPDATE";
    private static final String HAS_SAVED_ACCEPTANCE_TO_BACKEND = "HAS_SAVED_ACCEPTANCE_TO_BACKEND";
    private static final String SHOW_TERMS_OF_USE = "SHOW_TERMS_OF_USE";

    @Inject
    public TermsOfUsePreferencesRepository(Context context) {
        super(context);
    }

    public boolean hasAcceptedOnce() {
        Instant lastUpdatedInstant = getLastUpdate();
        // Instant.MIN marks a value that was never stored or could not be parsed, so any real
        // saved instant counts as accepted.
        return !lastUpdatedInstant.equals(Instant.MIN);
    }

    public Instant getLastUpdate() {
        return readInstant(LAST_TERMS_OF_USE_UPDATE, Instant.MIN);
    }

    public void setLastUpdate(Instant instant) {
        writeInstant(LAST_TERMS_OF_USE_UPDATE, instant);
    }

    public boolean hasSavedToBackend(String email) {
        // One flag per email: the key is the prefix followed by the email.
        return readBoolean(HAS_SAVED_ACCEPTANCE_TO_BACKEND + email, false);
    }

    public void setSavedToBackend(String email) {
        writeBoolean(HAS_SAVED_ACCEPTANCE_TO_BACKEND + email, true);
    }

    public void clearSavedToBackend() {
        // Set every patient state to "not wrote to back-end"
        Iterable<String> keysToReset = getKeys(input -> input != null && input.startsWith(HAS_SAVED_ACCEPTANCE_TO_BACKEND));
        // Flags are set to false rather than removed, so the keys remain and hasSavedToBackend
        // reads false for each email.
        for (String key : keysToReset) {
            writeBoolean(key, false);
        }
    }

    public void setShowTerms(boolean display) {
        writeBoolean(SHOW_TERMS_OF_USE, display);
    }

    public boolean mustShowTerms() {
        // The terms stay hidden unless setShowTerms(true) has been called.
        return readBoolean(SHOW_TERMS_OF_USE, false);
    }
}
