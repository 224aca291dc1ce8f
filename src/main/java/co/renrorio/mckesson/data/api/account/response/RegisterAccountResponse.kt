/*
 * Holds the three keys the server returns for an account registration, read by Gson from the
 * annotated JSON names, with value equality over them and a check for a missing key.
 */
package co.renrorio.mckesson.data.api.account.response

import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName

class RegisterAccountResponse {
    @SerializedName("link_account_request_key")
    val linkAccountRequestKey: String? = null

    @SerializedName("pharmacy_key")
    val pharmacyKey: String? = null

    @SerializedName("patient_key")
    val patientKey: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an exact class match passes, so a subclass never equals this one even when its keys
        // are identical.
        if (other == null || RegisterAccountResponse::class.java != other.javaClass) {
            return false
        }
        val response = other as RegisterAccountResponse
        return Objects.equal(linkAccountRequestKey, response.linkAccountRequestKey)
            && Objects.equal(pharmacyKey, response.pharmacyKey)
            && Objects.equal(patientKey, response.patientKey)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(linkAccountRequestKey, pharmacyKey, patientKey)
    }

    /**
     * True if any key is null or "", so pharmacy_key "" with the other two keys set still counts
     * as empty.
     */
    fun hasEmptyFields() = this.linkAccountRequestKey.isNullOrEmpty()
            || this.pharmacyKey.isNullOrEmpty()
            || this.patientKey.isNullOrEmpty()

}
