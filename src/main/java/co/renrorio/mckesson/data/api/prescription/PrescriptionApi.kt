/*
 * Declares prescription and reminder-schedule endpoints for Retrofit as RxJava 1 Observables.
 * Nearly every path nests under patients/{patientKey}/pharmacies/{pharmacyKey}, so callers pass
 * both keys, plus a prescription or schedule key for single-item calls. Reads, creates and
 * schedule updates return ApiResponse-wrapped data. updatePrescription, both deletes, fill and
 * refill return Observable<Void?>.
 */
package co.renrorio.mckesson.data.api.prescription

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.prescription.request.FillPrescriptionRequest
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest
import co.renrorio.mckesson.data.api.prescription.request.RefillPrescriptionRequest
import co.renrorio.mckesson.data.api.prescription.request.UpdatePrescriptionRequest
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory
import co.renrorio.mckesson.data.model.prescription.PrescriptionList
import co.renrorio.mckesson.data.model.prescription.Schedule
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface PrescriptionApi {

    /**
     * Returns a PrescriptionList wrapper, while history returns a plain List.
     */
    @GET("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions")
    fun getPrescriptions(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String): Observable<ApiResponse<PrescriptionList>>

    @GET("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions/{prescriptionKey}")
    fun getPrescription(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("prescriptionKey") prescriptionKey: String): Observable<ApiResponse<Prescription>>

    /**
     * Creating and updating both send UpdatePrescriptionRequest. Create answers with the stored
     * Prescription, and update answers with no body.
     */
    @POST("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions")
    fun createPrescription(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Body request: UpdatePrescriptionRequest): Observable<ApiResponse<Prescription>>

    @PATCH("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions/{prescriptionKey}")
    fun updatePrescription(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("prescriptionKey") prescriptionKey: String, @Body request: UpdatePrescriptionRequest): Observable<Void?>

    @DELETE("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions/{prescriptionKey}")
    fun deletePrescription(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("prescriptionKey") prescriptionKey: String): Observable<Void?>

    /**
     * History is read per prescription, so all three keys are required.
     */
    @GET("patients/{patientKey}/pharmacies/{pharmacyKey}/prescriptions/{prescriptionKey}/history")
    fun getPrescriptionHistory(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("prescriptionKey") prescriptionKey: String): Observable<ApiResponse<List<PrescriptionHistory>>>

    /**
     * Schedules sit beside prescriptions under the pharmacy path. The path carries no prescription
     * key, so only the request body can tie a reminder to a prescription.
     */
    @POST("patients/{patientKey}/pharmacies/{pharmacyKey}/schedule")
    fun createPrescriptionSchedule(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Body request: PrescriptionReminderRequest): Observable<ApiResponse<Schedule>>

    /**
     * Unlike updatePrescription, a schedule update answers with the Schedule as stored.
     */
    @PATCH("patients/{patientKey}/pharmacies/{pharmacyKey}/schedule/{scheduleKey}")
    fun updatePrescriptionSchedule(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("scheduleKey") scheduleKey: String, @Body request: PrescriptionReminderRequest): Observable<ApiResponse<Schedule>>

    @DELETE("patients/{patientKey}/pharmacies/{pharmacyKey}/schedule/{scheduleKey}")
    fun deletePrescriptionSchedule(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Path("scheduleKey") scheduleKey: String): Observable<Void?>

    /**
     * Filling posts to a fixed action path under patient and pharmacy. Which prescription is
     * filled is not in the URL, only in the body.
     */
    @POST("patients/{patientKey}/pharmacies/{pharmacyKey}/fill_prescription")
    fun fillPrescription(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Body request: FillPrescriptionRequest): Observable<Void?>

    /**
     * Refill names no patient in its path, patients/pharmacies/{pharmacyKey}, so only the pharmacy
     * key is passed beside the body.
     */
    @POST("patients/pharmacies/{pharmacyKey}/refill_prescription")
    fun refillPrescription(@Path("pharmacyKey") pharmacyKey: String, @Body request: RefillPrescriptionRequest): Observable<Void?>

}
