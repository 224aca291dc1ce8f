/*
 * Models a user account stored as a Realm object, filled from JSON by Gson through the
 * SerializedName keys and passed between components by Parceler. Personal details such as name,
 * address and pharmacies are not stored here; they are read from the primary patient, with
 * fallbacks when it is null. Other patients live in linkedPatients, and getPatients joins them
 * behind the primary one. The key is lateinit. Code that may meet an unset key goes through
 * realmGet$key, which returns null instead of throwing. equals and hashCode are built from the
 * same field set.
 */
package co.renrorio.mckesson.data.model.account

import co.renrorio.mckesson.data.helper.DateParsers
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Banner
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.google.common.base.Objects
import com.google.common.base.Optional
import com.google.common.collect.Iterables
import com.google.common.collect.Lists
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface

import org.parceler.Parcel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

@Parcel
open class Account() : RealmObject(), co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface {

    @SerializedName("access_failed_count") var accessFailedCount: Int? = null
        internal set

    /**
     * Raw code kept as text; getBanner converts it with Banner.fromCode on every call.
     */
    @SerializedName("banner") internal var banner: String? = null

    @SerializedName("email") var email: String? = null

    @SerializedName("email_confirmed") var isEmailConfirmed: Boolean = false

    @SerializedName("lockout_enabled") var isLockoutEnabled: Boolean? = null
        internal set

    @SerializedName("security_question_validated") var securityQuestionValidated: String? = null
        internal set

    @SerializedName("optin") var isOptingInCommunications: Boolean = false

    @SerializedName("optin_reward_program") var isOptingInRewardProgram: Boolean = false

    /**
     * Raw timestamp text as received; optInRewardProgramTermsDate parses it anew on each access.
     */
    @SerializedName("optin_reward_program_date_utc") var _optInRewardProgramTermsDate: String? = null

    var patient: Patient? = null

    /**
     * Patients beyond the primary one; stays null until setLinkedPatients or addLinkedPatient
     * creates the list.
     */
    internal var linkedPatients: RealmList<Patient>? = null

    var patientPharmacies: RealmList<PatientPharmacy>? = null

    @SerializedName("phone_number_confirmed") var isPhoneConfirmed: Boolean = false

    @SerializedName("lockout_enddate_utc") var lockoutEndAt: String? = null
        internal set

    @SerializedName("two_factor_enable") var isTwoFactorEnabled: Boolean? = null
        internal set

    @SerializedName("mfa_phone_validated") var MFAPhoneValidated: String? = null
        internal set

    @SerializedName("mfa_type") var MFAType: String? = null
        internal set

    @SerializedName("mfa_phone") var MFAPhone: String? = null
        internal set

    /**
     * Reading key before assignment throws, which is why the Realm accessor, equals and hashCode
     * use realmGet$key instead.
     */
    @PrimaryKey @SerializedName("account_key") lateinit var key: String

    /** Realm's accessors of the key; an unset key reads as null. */
    override fun `realmGet$key`(): String? = if (::key.isInitialized) key else null
    override fun `realmSet$key`(value: String) { key = value }

    /**
     * Starts with an empty Patient, so getPatients and the delegated properties have a primary
     * patient to read.
     */
    constructor(email: String) : this() {
        this.email = email
        this.patient = Patient()
    }

    /**
     * Chains through the email constructor, so this account also gets a new empty Patient.
     */
    constructor(accountKey: String, email: String) : this(email) {
        key = accountKey
    }

    constructor(patient: Patient) : this() {
        this.patient = patient
    }

    companion object {
        const val ANONYMOUS_KEY = "ANONYMOUS"

        /**
         * Gets the ANONYMOUS key and no patient, so getStatus reports ANONYMOUS.
         */
        fun anonymous(): Account {
            val account = Account()
            account.key = ANONYMOUS_KEY
            return account
        }
    }

    /**
     * Example: a real key with a patient and isEmailConfirmed false gives REGISTERED, and setting
     * it true gives CONFIRMED; a null patient gives ANONYMOUS whatever the email state.
     */
    fun getStatus(): AccountStatus =
            if (key == ANONYMOUS_KEY || patient == null) AccountStatus.ANONYMOUS else
                if (isEmailConfirmed) AccountStatus.CONFIRMED else AccountStatus.REGISTERED

    /**
     * Returns a new list with the primary patient first, then any linked ones; with no primary
     * patient it is empty even if linked patients exist.
     */
    fun getPatients(): List<Patient> {
        if (patient == null) {
            return Lists.newArrayList()
        } else {
            val patients = Lists.newArrayList(patient!!)
            if (linkedPatients != null) patients.addAll(linkedPatients!!)
            return patients
        }
    }

    val badgeName: String? get() = patient?.badgeName

    /**
     * Falls back to the zero char when there is no patient.
     */
    val badgeLetter: Char get() = patient?.badgeLetter ?: 0.toChar()

    val badgeColor: String get() = patient?.badgeColor ?: BadgeColor.random()

    val patientKey: String? get() = patient?.patientKey

    val firstName: String? get() = patient?.firstName

    val lastName: String? get() = patient?.lastName

    val birthDate: LocalDate? get() = patient?.birthDate

    val address: String? get() = patient?.address

    val city: String? get() = patient?.city

    val province: Province? get() = patient?.province

    val postalCode: String? get() = patient?.postalCode

    val nickname: String? get() = patient?.nickname

    /**
     * Returns a new empty list instead of null when there is no patient.
     */
    val pharmacies: List<Pharmacy> get() = patient?.pharmacies ?: Lists.newArrayList()

    val preferredPatientPharmacy: PatientPharmacy? get() = patient?.preferredPatientPharmacy

    /**
     * Gives false when the patient, its preferred pharmacy or that pharmacy is null.
     */
    fun doesPreferredPharmacySupportRewardProgram(): Boolean =
            patient?.preferredPatientPharmacy?.pharmacy?.isEngaged ?: false

    /**
     * Exact, case-sensitive comparison: "true" and null both give false; isMFAValidated below
     * follows the same rule.
     */
    fun isSecurityQuestionValidated(): Boolean = "True" == securityQuestionValidated

    fun isMFAValidated(): Boolean = "True" == MFAPhoneValidated

    fun getBanner(): Banner = Banner.fromCode(banner)

    /**
     * Null when the raw text is null; otherwise it is parsed with DateParsers and converted to an
     * Instant.
     */
    val optInRewardProgramTermsDate: Instant?
        get() = _optInRewardProgramTermsDate?.let { Instant.from(DateParsers.zonedDateTime(DateParsers.dateTime(it))) }

    fun getLinkedPatients(): List<Patient> = linkedPatients ?: Lists.newArrayList()

    /**
     * An existing list is cleared and refilled in place rather than replaced; a new RealmList is
     * only created when there was none.
     */
    fun setLinkedPatients(linkedPatients: List<Patient>) {
        this.linkedPatients?.clear()
        this.linkedPatients = this.linkedPatients ?: RealmList()
        this.linkedPatients?.addAll(linkedPatients)
    }

    /**
     * Creates the list on first use, then appends without checking for duplicates.
     */
    fun addLinkedPatient(patient: Patient) {
        linkedPatients = linkedPatients ?: RealmList()
        linkedPatients?.add(patient)
    }

    /**
     * Searches the primary and linked patients in getPatients order and returns the first match; a
     * null key matches a patient whose patientKey is null, and no match gives an absent Optional.
     */
    fun getPatient(key: String?): Optional<Patient> = Iterables.tryFind(getPatients()) { it?.patientKey == key }

    fun getPhone(): String? = patient?.phone

    /**
     * With no patient the delegated call is skipped and IllegalStateException is thrown; otherwise
     * the list is passed to the patient and nothing is stored on the account.
     */
    fun setPatientPharmacies(patientPharmacies: List<PatientPharmacy>) {
        patient?.setPatientPharmacies(patientPharmacies)
        patient ?: throw IllegalStateException("Should not try to set pharmacies if there's no patient")
    }

    /**
     * Without a patient only the email is printed, so a null email prints as "null".
     */
    override fun toString(): String =
            if (patient == null) String.format("%s", email)
            else String.format("%s %s (%s)", patient?.firstName, patient?.lastName, email)

    /**
     * The key is compared through realmGet$key, so an unset key counts as null instead of
     * throwing; the MFA fields, securityQuestionValidated and the reward-program date are left out
     * of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Account
        return isOptingInCommunications == that.isOptingInCommunications
                && isOptingInRewardProgram == that.isOptingInRewardProgram
                && Objects.equal(`realmGet$key`(), that.`realmGet$key`())
                && Objects.equal(email, that.email)
                && Objects.equal(isEmailConfirmed, that.isEmailConfirmed)
                && Objects.equal(isPhoneConfirmed, that.isPhoneConfirmed)
                && Objects.equal(isTwoFactorEnabled, that.isTwoFactorEnabled)
                && Objects.equal(lockoutEndAt, that.lockoutEndAt)
                && Objects.equal(isLockoutEnabled, that.isLockoutEnabled)
                && Objects.equal(accessFailedCount, that.accessFailedCount)
                && Objects.equal(banner, that.banner)
                && Objects.equal(patient, that.patient)
                && Objects.equal(linkedPatients, that.linkedPatients)
                && Objects.equal(patientPharmacies, that.patientPharmacies);
    }

    /**
     * Hashes the same fields that equals compares, so equal accounts get equal hashes; a field
     * added to one must be added to the other.
     */
    override fun hashCode(): Int = Objects.hashCode(`realmGet$key`(), email, isEmailConfirmed, isPhoneConfirmed,
            isTwoFactorEnabled, lockoutEndAt, isLockoutEnabled, accessFailedCount, banner,
            isOptingInCommunications, isOptingInRewardProgram, patient, linkedPatients, patientPharmacies)
}
