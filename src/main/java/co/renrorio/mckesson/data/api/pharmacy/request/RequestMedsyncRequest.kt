package co.renrorio.mckesson.data.api.pharmacy.request

import com.google.gson.annotations.SerializedName

/**
 * Contact details of a MedSync enrolment request; the patient and the pharmacy go in the path.
 */
data class RequestMedsyncRequest(@SerializedName("first_name") val firstName: String?,
                                 @SerializedName("last_name") val lastName: String?,
                                 @SerializedName("email") val email: String?,
                                 @SerializedName("phone") val phone: String?)
