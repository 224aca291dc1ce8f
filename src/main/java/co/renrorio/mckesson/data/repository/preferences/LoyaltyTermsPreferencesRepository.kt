/*
 * Keeps two preference values for the loyalty terms: the time of the last terms update and a
 * must-show flag. setLastUpdate reads the stored time first, derives the flag from it, and only
 * then stores the new time.
 */
package co.renrorio.mckesson.data.repository.preferences

import android.content.Context

import org.threeten.bp.Instant

/**
 * SharedPreferences for loyalty program terms.
 *
 */
class LoyaltyTermsPreferencesRepository(context: Context) : SharedPreferencesRepository(context) {

    fun getLastUpdate(): Instant? {
        return readInstant(LAST_LOYALTY_TERMS_UPDATE, Instant.MIN)
    }

    fun setLastUpdate(updatedAt: Instant?) {
        maybeUpdateMustShowTerms(updatedAt)
        writeInstant(LAST_LOYALTY_TERMS_UPDATE, updatedAt!!)
    }

    fun setMustShowTerms(shouldShowTerms: Boolean) {
        writeBoolean(SHOW_LOYALTY_TERMS, shouldShowTerms)
    }

    private fun maybeUpdateMustShowTerms(updatedAt: Instant?) {
        if (updatedAt == null) {
            return
        }

        // isBefore is strict. A stored time of 10:00 against a new 11:00 gives true, while a new
        // 10:00 or 09:00 gives false. A null stored time gives true.
        setMustShowTerms(getLastUpdate()?.isBefore(updatedAt) ?: true)
    }

    companion object {
        private const val SHOW_LOYALTY_TERMS = "SHOW_LOYALTY_TERMS"
        private const val LAST_LOYALTY_TERMS_UPDATE = "LAST_LOYALTY_TERMS_UPDATE"
    }

}
