/*
 * Builds Firebase Analytics events and user properties for the signed-in account, patients and
 * pharmacies. Every public method starts from a base bundle of four dimension keys (createBundle),
 * optionally layers pharmacy or patient-pharmacy fields on top, adds event-specific keys, then
 * logs it. Account-derived values (member id, banner, user type) are read through AccountProvider
 * on each call, so they reflect the account at the moment the event is logged. Later puts on a
 * Bundle replace earlier values for the same key, which several methods use to override base
 * fields.
 */
package co.renrorio.mckesson.presentation.tracking

import android.content.Context
import android.os.Bundle
import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.RenewalMethod
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.ui.BannerResources
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Holds no mutable state of its own; the context is used only to resolve banner display names from
 * string resources.
 */
class EventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val accountProvider: AccountProvider,
    private val context: Context
) {


    /**
     * Sets user-level properties that Firebase attaches to events logged afterwards; cd1banner
     * here is the fixed BANNER_CODE, not the account-derived value that createBundle uses.
     */
    fun updateUserProperties() {
        firebaseAnalytics.setUserProperty("cd2member", getUserId())
        firebaseAnalytics.setUserProperty("cd1banner", BANNER_CODE)
        firebaseAnalytics.setUserProperty("cd3device", BANNER)
        firebaseAnalytics.setUserProperty("cd4source", MobileApp)
    }


    fun trackEvent(eventName: String) {
        val bundle = createBundle()
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    /**
     * The "type" key comes from the patient pharmacy's statusName, unlike the schedule and
     * prescription events, which overwrite it with PTS/FAX.
     */
    fun trackEvent(eventName: String, patientPharmacy: PatientPharmacy) {
        val bundle = createPatientPharmacyBundle(patientPharmacy)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackCommunicationPreferencesEvent(optedIn: Boolean) {
        val bundle = createBundle()
        bundle.putBoolean("optIn", optedIn)
        firebaseAnalytics.logEvent("comunicationOptinSet", bundle)
    }


    /**
     * patientID is added only when a patient is passed; it defaults to null, so callers can omit
     * it.
     */
    fun trackLoyaltyOptedInEvent(eventName: String, optedIn: Boolean, patient: Patient? = null) {
        val bundle = createBundle()
        bundle.putBoolean("loyalty", optedIn)
        if (patient != null) {
            bundle.putString("patientID", patient.trackingId)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackSearchEvent(eventName: String, keyWord: String, searchResultsCount: Int?) {
        val bundle = createBundle()
        bundle.putString("keyword", keyWord)
        // A null count omits the key entirely rather than logging zero.
        if (searchResultsCount != null)
            bundle.putInt("searchResultsCount", searchResultsCount)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackScheduleEvent(eventName: String, patient: Patient, schedule: Schedule) {
        val patientPharmacy = patient.preferredPatientPharmacy
        // For EVERY_AMOUNT_DAYS the config is prefixed to "days", e.g. a frequencyConfig of 10
        // gives "10days".
        val period: String = when (schedule.frequency) {
            Schedule.Frequency.NEVER ->
                "none"
            Schedule.Frequency.EVERY_WEEK ->
                "week"
            Schedule.Frequency.EVERY_MONTH ->
                "month"
            Schedule.Frequency.EVERY_AMOUNT_DAYS ->
                "${schedule.frequencyConfig}days"
        }
        val bundle: Bundle
        if (patientPharmacy != null) {
            val pharmacy = patientPharmacy.pharmacy
            bundle = createPharmacyBundle(pharmacy)
            // Re-puts the same member id that createBundle already set.
            bundle.putString("cd2member", getUserId())
            bundle.putString("type", getType(patientPharmacy))
        } else {
            bundle = createBundle()
        }
        bundle.putString("platform", "Android")
        // These overwrite the base values, so cd1banner for schedule events is always BANNER_CODE
        // rather than the result of getBanner.
        bundle.putString("cd1banner", BANNER_CODE)
        bundle.putString("cd3device", BANNER)
        bundle.putString("cd4source", MobileApp)
        bundle.putString("patientID", patient.trackingId)
        bundle.putString("userType", getUserType(patient))
        bundle.putString("period", period)
        bundle.putInt("repeat", schedule.recurrences)
        // The method is "pickup" for every schedule event regardless of input.
        bundle.putString("method", "pickup")
        bundle.putString("notification", if (schedule.isPushEnabled) ON else OFF)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackNotificationEvent(eventName: String, notificationCategory: String) {
        val bundle = createBundle()
        bundle.putString("notificationCategory", notificationCategory)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackFaqEvent(question: String) {
        val bundle = createBundle()
        // The question text is hashed so the event carries a fixed-length identifier instead of
        // the text itself.
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(question.toByteArray(Charset.defaultCharset()))
        // Signum 1 keeps the number non-negative; toString(16) drops leading zero digits, so the
        // hex id can be shorter than 64 characters.
        val number = BigInteger(1, hash)
        val hexString = number.toString(16)
        bundle.putString("questionID", hexString)
        firebaseAnalytics.logEvent("faqView", bundle)
    }


    fun trackPatientEvent(eventName: String, patientId: String) {
        val bundle = createBundle()
        bundle.putString("patientID", patientId)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackPatientWithPharmacyEvent(eventName: String, patientId: String, pharmacy: Pharmacy) {
        val bundle = createPharmacyBundle(pharmacy)
        bundle.putString("patientID", patientId)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackPrescriptionEvent(eventName: String, patient: Patient, renewalMethod: RenewalMethod?) {
        val patientPharmacy = patient.preferredPatientPharmacy
        val bundle: Bundle
        if (patientPharmacy != null) {
            bundle = createPatientPharmacyBundle(patientPharmacy)
            // Replaces the statusName-based "type" set by createPatientPharmacyBundle with PTS or
            // FAX.
            bundle.putString("type", getType(patientPharmacy))
        } else {
            bundle = createBundle()
        }
        bundle.putString("patientID", patient.trackingId)
        bundle.putString("platform", "Android")
        // A null renewal method omits "method"; any value other than PICKUP is logged as
        // "delivery".
        if (renewalMethod != null)
            bundle.putString("method", if (renewalMethod == RenewalMethod.PICKUP) "pickup" else "delivery")
        bundle.putString("userType", getUserType(patient))
        firebaseAnalytics.logEvent(eventName, bundle)
    }


    fun trackScreen(screenName: String) {
        val bundle = createBundle()
        bundle.putString("screenName", screenName)
        firebaseAnalytics.logEvent("screenviewEvent", bundle)
    }


    fun trackScreen(screenName: String, pharmacy: Pharmacy) {
        val bundle = createPharmacyBundle(pharmacy)
        bundle.putString("screenName", screenName)
        firebaseAnalytics.logEvent("screenviewEvent", bundle)
    }

    /**
     * Base bundle for every event; calls the account provider twice, once in getBanner and once in
     * getUserId.
     */
    private fun createBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("cd1banner", getBanner())
        bundle.putString("cd2member", getUserId())
        bundle.putString("cd3device", BANNER)
        bundle.putString("cd4source", MobileApp)
        return bundle
    }

    private fun createPatientPharmacyBundle(patientPharmacy: PatientPharmacy): Bundle {

        val pharmacy = patientPharmacy.pharmacy

        val bundle = createPharmacyBundle(pharmacy)
        bundle.putString("type", patientPharmacy.statusName)

        return bundle
    }

    /**
     * The "banner" key is added only when the pharmacy has a banner and BannerResources maps it to
     * a resource; otherwise the bundle has no banner entry.
     */
    private fun createPharmacyBundle(pharmacy: Pharmacy): Bundle {
        val bundle = createBundle()
        bundle.putString("pharmacyName", pharmacy.name)
        bundle.putString("pharmacyID", pharmacy.number)
        val banner = pharmacy.banner

        if (banner != null) {
            val bannerResources = BannerResources.fromModelBanner(banner)
            if (bannerResources != null) {
                // Logs the localized display name from resources, not the model's banner code.
                bundle.putString("banner", context.getString(bannerResources.bannerName))
            }
        }
        return bundle
    }

    private fun getType(patientPharmacy: PatientPharmacy): String {
        // A linked patient pharmacy reports as "PTS", any other as "FAX".
        return if (patientPharmacy.isLinked) "PTS" else "FAX"
    }

    private fun getUserType(patient: Patient): String {
        // The account's own patient counts as primary; any other patient on the account, such as a
        // dependent, is secondary.
        val patientKey = accountProvider.provide().patientKey
        return if (patientKey == patient.patientKey) "primary" else "secondary"
    }

    private fun getUserId(): String {
        val account = accountProvider.provide()
        // Anonymous accounts and accounts without a patient both report "Guest"; otherwise the
        // patient's trackingId is used.
        return if (account.getStatus() == AccountStatus.ANONYMOUS || account.patient == null) {
            "Guest"
        } else account.patient!!.trackingId!!
    }

    // A fixed brand wins; otherwise the banner comes from the preferred pharmacy
    private fun getBanner(): String {
        val account = accountProvider.provide()
        val patient = account.patient
        val existingPatientPharmacy = patient?.preferredPatientPharmacy

        val bannerCode = if (BRAND != "NA") BRAND else
            when {
                // Anonymous accounts fall back to BANNER_CODE even if a preferred pharmacy exists.
                account.getStatus() == AccountStatus.ANONYMOUS -> BANNER_CODE
                existingPatientPharmacy != null -> existingPatientPharmacy.pharmacy.banner.code
                else -> BANNER_CODE
            }

        return bannerCode
    }

    companion object Properties {
        /**
         * Used as the cd3device value in every bundle and user property.
         */
        private const val BANNER = "banner"
        private const val MobileApp = "mobileApp"
        private const val OFF = "off"
        private const val ON = "on"
        private const val BRAND = "G"
        private const val BANNER_CODE = "G"
    }
}
