/*
 * Carries the identifiers and codes attached to a message, parsed by Gson from snake_case keys
 * with every field nullable; prescriptionKey reads prescription_identifier and status reads
 * patient_status.
 */
package co.renrorio.mckesson.data.model.message

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class MessageData(@SerializedName("pharmacy_key") val pharmacyKey: String?,
                       @SerializedName("patient_key") val patientKey: String?,
                       @SerializedName("prescription_identifier") val prescriptionKey: String?,
                       @SerializedName("patient_status") val status: String?,
                       @SerializedName("voucher_code") val voucherCode: String?,
                       @SerializedName("card_number") val cardNumber: String?)
