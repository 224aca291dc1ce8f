/*
 * Declares the patient endpoints as a Retrofit interface, whose calls each return an RxJava 1
 * Observable that runs the HTTP request when subscribed. Reads and the linked-patient add wrap
 * their data in ApiResponse. Update, remove and preferred-pharmacy calls return Observable<Void?>
 * and carry no parsed body.
 */
package co.renrorio.mckesson.data.api.patient

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.api.patient.request.UpdatePatientRequest
import co.renrorio.mckesson.data.api.patient.response.AddLinkedPatientResponse
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PatientApi {

    /**
     * A non-null Boolean, so every call writes includeAccountUser=true or includeAccountUser=false
     * into the query string.
     */
    @GET("patients/linked_patients")
    fun getLinkedPatients(@Query("includeAccountUser") includeAccountUser: Boolean): Observable<ApiResponse<List<Patient>>>

    /**
     * Adding reuses UpdatePatientRequest, the same body type that updatePatient sends with PATCH.
     */
    @POST("patients/linked_patients")
    fun addLinkedPatient(@Body updatePatientRequest: UpdatePatientRequest): Observable<ApiResponse<AddLinkedPatientResponse>>

    @PATCH("patients/{patientKey}")
    fun updatePatient(@Path("patientKey") patientKey: String, @Body updatePatientRequest: UpdatePatientRequest): Observable<Void?>

    @DELETE("patients/{patientKey}")
    fun removeLinkedPatient(@Path("patientKey") patientKey: String): Observable<Void?>

    @GET("patients/{patient_key}/pharmacies")
    fun getPatientPharmacies(@Path("patient_key") patientKey: String): Observable<ApiResponse<List<PatientPharmacy>>>

    @PATCH("patients/{patient_key}/set_preferred_pharmacy")
    fun setPatientPreferredPharmacy(@Path("patient_key") patientKey: String, @Body addPreferredPharmacyRequest: AddPreferredPharmacyRequest): Observable<Void?>

    @GET("patients/{patientKey}")
    fun getPatient(@Path("patientKey") patientKey: String): Observable<ApiResponse<Patient>>

}
