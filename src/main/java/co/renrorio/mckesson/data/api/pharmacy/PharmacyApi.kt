/*
 * Declares pharmacy endpoints for Retrofit, returning RxJava 1 Observables. Lookups and date-based
 * queries unwrap nothing themselves and hand back ApiResponse wrappers. Shopping-list and medsync
 * submissions post a body plus patient and pharmacy keys and return Void. The tax receipt comes
 * back as a raw ResponseBody.
 */
package co.renrorio.mckesson.data.api.pharmacy

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.pharmacy.request.RequestMedsyncRequest
import co.renrorio.mckesson.data.api.pharmacy.request.SubmitShoppingListRequest
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import okhttp3.ResponseBody
import org.threeten.bp.LocalDateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import rx.Observable

interface PharmacyApi {

    /**
     * Two overloads share the pharmacies path; the one below adds the banner as the b query
     * parameter, e.g. pharmacies?b=X.
     */
    @GET("pharmacies")
    fun fetchPharmacies(): Observable<ApiResponse<List<Pharmacy>>>

    @GET("pharmacies")
    fun fetchPharmaciesWithBanner(@Query("b") banner: String): Observable<ApiResponse<List<Pharmacy>>>

    /**
     * The fixed excludeAssets=true query is part of the template, so every lookup sends it.
     */
    @GET("pharmacies/{pharmacyKey}?excludeAssets=true")
    fun fetchPharmacy(@Path("pharmacyKey") pharmacyKey: String): Observable<ApiResponse<Pharmacy>>

    /**
     * A third fetchPharmacies overload: the String parameter here is a patient key, and it hits
     * the same patient path as PatientApi.getPatientPharmacies.
     */
    @GET("patients/{patientKey}/pharmacies")
    fun fetchPharmacies(@Path("patientKey") patientKey: String): Observable<ApiResponse<List<PatientPharmacy>>>

    /**
     * The date goes out as a caller-formatted string under the query name date; the parameter name
     * zonedDateTime does not reach the request.
     */
    @GET("pharmacies/{pharmacyKey}/preparation_time")
    fun fetchPharmacyPreparationTime(@Path("pharmacyKey") pharmacyKey: String, @Query("date") zonedDateTime: String): Observable<ApiResponse<LocalDateTime>>

    @GET("pharmacies/{pharmacyKey}/delivery_schedule")
    fun fetchPharmacyDeliverySchedule(@Path("pharmacyKey") pharmacyKey: String, @Query("date") zonedDateTime: String): Observable<ApiResponse<List<PharmacySchedule>>>

    /**
     * Declared as ArrayList rather than List, so callers get a mutable list type.
     */
    @GET("pharmacies/{pharmacyKey}/product_categories")
    fun fetchShoppingCategories(@Path("pharmacyKey") pharmacyKey: String): Observable<ApiResponse<ArrayList<ShoppingCategory>>>

    @POST("patients/{patientKey}/pharmacies/{pharmacyKey}/products")
    fun submitShoppingList(@Body submitShoppingListRequest: SubmitShoppingListRequest, @Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String): Observable<Void?>

    @GET("patients/{patientKey}/pharmacies/{pharmacyKey}/tax_receipt")
    @Streaming
    fun fetchTaxReceipt(@Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String, @Query("datefrom") dateFrom: String, @Query("dateto") dateTo: String): Observable<ResponseBody>

    @POST("patients/{patientKey}/pharmacies/{pharmacyKey}/medsync")
    fun requestMedsync(@Body requestMedsyncRequest: RequestMedsyncRequest, @Path("patientKey") patientKey: String, @Path("pharmacyKey") pharmacyKey: String): Observable<Void>

}
