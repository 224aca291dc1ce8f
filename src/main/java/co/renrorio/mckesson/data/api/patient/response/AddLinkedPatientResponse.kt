/*
 * Response body carrying the patient key of the newly linked patient.
 */
package co.renrorio.mckesson.data.api.patient.response

import com.google.gson.annotations.SerializedName

data class AddLinkedPatientResponse(@SerializedName("patient_key") val patientKey: String)
