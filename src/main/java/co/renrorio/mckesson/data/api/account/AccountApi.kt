/*
 * Declares the account service's HTTP endpoints as a Retrofit interface, covering sign-in and user
 * tokens, multi-factor phone and device handling, password and profile changes, opt-in flags,
 * history logs, security questions and the preferred pharmacy. Retrofit builds the implementation,
 * and each method returns an RxJava 1 Observable that issues its request when subscribed. Most
 * payloads come wrapped in ApiResponse, while calls typed Void yield no usable body and login maps
 * straight to Session. Some methods carry the runtime-retained Anonymous marker, so code that
 * reads annotations can tell them apart from the rest.
 */
package co.renrorio.mckesson.data.api.account

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest
import co.renrorio.mckesson.data.api.account.request.ChangePasswordRequest
import co.renrorio.mckesson.data.api.account.request.ForgotPasswordRequest
import co.renrorio.mckesson.data.api.account.request.OptInRequest
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest
import co.renrorio.mckesson.data.api.account.request.ResendMFARequest
import co.renrorio.mckesson.data.api.account.request.ResetPasswordRequest
import co.renrorio.mckesson.data.api.account.request.SaveMFAPhoneRequest
import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest
import co.renrorio.mckesson.data.api.account.request.ValidateAccountRequest
import co.renrorio.mckesson.data.api.account.request.ValidateMFARequest
import co.renrorio.mckesson.data.api.account.response.GetAccountResponse
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse
import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.data.api.account.response.UserTokenResponse
import co.renrorio.mckesson.data.api.account.response.ValidateMFAResponse
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.data.model.session.Session

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface AccountApi {
    /**
     * Paths here have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @Anonymous
    @GET("account/user_token")
    fun getUserToken(): Observable<ApiResponse<UserTokenResponse>>

    /**
     * Credentials go as form-encoded fields rather than JSON, and the reply is read directly as a
     * Session without the ApiResponse wrapper.
     */
    @Anonymous
    @FormUrlEncoded
    @POST("account/login")
    fun login(@Field("username") username: String,
              @Field("password") password: String,
              @Field("grant_type") grantType: String,
              @Field("device_identifier") deviceIdentifier: String): Observable<Session>

    @GET("account/mfa_trusted_devices")
    fun getTrustedDevices(): Observable<ApiResponse<ArrayList<TrustedDeviceResponse>>>

    @POST("account/save_mfa_phone")
    fun saveMFAPhone(@Body request: SaveMFAPhoneRequest): Observable<ApiResponse<Boolean>>

    /**
     * validatePhone and validateToken send the same ValidateMFARequest body but hit different
     * paths and parse different response types.
     */
    @POST("account/validate_mfa_phone")
    fun validatePhone(@Body request: ValidateMFARequest): Observable<ApiResponse<Boolean>>

    @POST("account/mfa_validate")
    fun validateToken(@Body request: ValidateMFARequest): Observable<ApiResponse<ValidateMFAResponse>>

    /**
     * Like the pair above, the two resend calls share ResendMFARequest and differ only by path and
     * response type.
     */
    @POST("account/resend_mfa_phone_code")
    fun resendMFAPhoneCode(@Body request: ResendMFARequest): Observable<ApiResponse<Boolean>>

    @POST("account/resend_mfa")
    fun resendToken(@Body request: ResendMFARequest): Observable<ApiResponse<ValidateMFAResponse>>

    /**
     * Retrofit's DELETE annotation rejects a Body parameter, so the generic HTTP annotation with
     * hasBody = true is what lets this call send its JSON payload.
     */
    @HTTP(path = "account/revoke_mfa_trusted_device", method = "DELETE", hasBody = true)
    fun revokeTrustedDevice(@Body request: RevokeTrustedDeviceRequest): Observable<ApiResponse<Boolean>>

    @Anonymous
    @POST("account/forgot_password")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Observable<Void>

    /**
     * A HEAD reply has no body, so the answer lies in the status code alone; with Retrofit's
     * RxJava adapter a non-2xx status arrives through onError.
     */
    @Anonymous
    @HEAD("account/email_taken")
    fun validateEmail(@Query("email") email: String): Observable<Void>

    @GET("account")
    fun getAccount(): Observable<ApiResponse<GetAccountResponse>>

    /**
     * Shares the account path with getAccount and updateAccount, and only the HTTP method (GET,
     * POST or PATCH) selects the operation.
     */
    @Anonymous
    @POST("account")
    fun register(@Body request: RegisterAccountRequest): Observable<ApiResponse<RegisterAccountResponse>>

    @PATCH("account")
    fun updateAccount(@Body request: UpdateAccountRequest): Observable<Void>

    @PATCH("account/change_password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<Void>

    @PATCH("account/reset_password")
    @Anonymous
    fun resetPassword(@Body request: ResetPasswordRequest): Observable<Void>

    @PATCH("account/terms")
    fun acceptTermsOfUse(): Observable<Void>

    @PATCH("account/optin_communications")
    fun updateOptInCommunications(@Body optInRequest: OptInRequest): Observable<Void>

    @PATCH("account/optin_loyalty")
    fun updateOptInLoyalty(@Body optInRequest: OptInRequest): Observable<Void>

    @PATCH("account/validate")
    fun validate(@Body request: ValidateAccountRequest): Observable<Void>

    /**
     * Retrofit URL-encodes the account key before substituting it, because the Path annotation
     * does not set encoded = true.
     */
    @DELETE("account/PatientUser/{account_key}")
    fun deleteAccount(@Path("account_key") accountKey: String): Observable<Void>

    /**
     * getHistoryDetails extends this path with an action key to fetch one entry of the list
     * returned here.
     */
    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/actionlog")
    fun getHistory(@Path("patient_key") patientKey: String,
                   @Path("pharmacy_key") pharmacyKey: String): Observable<ApiResponse<HistoryActionList>>

    @GET("patients/{patient_key}/pharmacies/{pharmacy_key}/actionlog/{action_key}")
    fun getHistoryDetails(@Path("patient_key") patientKey: String,
                          @Path("pharmacy_key") pharmacyKey: String,
                          @Path("action_key") actionKey: String): Observable<ApiResponse<HistoryAction>>

    @Anonymous
    @GET("account/security_question")
    fun getSecurityQuestion(): Observable<ApiResponse<SecurityQuestion>>

    /**
     * Unlike getSecurityQuestion, this call carries no Anonymous marker.
     */
    @POST("account/validate_security_question")
    fun validateSecurityQuestion(@Body securityAnswer: SecurityAnswer): Observable<ApiResponse<Boolean>>

    @GET("account/send_confirmation")
    fun sendConfirmation(): Observable<Void>

    @PATCH("account/set_preferred_pharmacy")
    fun setPreferredPharmacy(@Body addPreferredPharmacyRequest: AddPreferredPharmacyRequest): Observable<Void>
}
