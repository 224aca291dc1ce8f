/*
 * Declares Retrofit endpoints for the loyalty program: the summary, a pharmacy's card profile,
 * adding and removing a card, a voucher lookup and two transaction histories. Most calls return an
 * Observable of ApiResponse, but adding and removing a card return their response types unwrapped.
 */
package co.renrorio.mckesson.data.api.loyalty

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltySummaryResponse
import co.renrorio.mckesson.data.api.loyalty.response.RemoveLoyaltyCardResponse
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.data.model.loyalty.Voucher

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface LoyaltyApi {
    @GET("loyalty")
    fun getLoyaltySummary(): Observable<ApiResponse<GetLoyaltySummaryResponse>>

    @GET("account/pharmacy/{pharmacy_key}/loyalty_card")
    fun getLoyaltyProfile(@Path("pharmacy_key") pharmacyKey: String)
            : Observable<ApiResponse<GetLoyaltyProfileResponse>>

    /**
     * Both path values are nullable in the signature, but Retrofit rejects a null path value with
     * an IllegalArgumentException when the request is built.
     */
    @POST("account/pharmacy/{pharmacy_key}/loyalty_card/{card_number}")
    fun addLoyaltyCard(@Path("pharmacy_key") pharmacyKey: String?, @Path("card_number") cardNumber: String?): Observable<AddLoyaltyCardResponse>

    @DELETE("account/loyalty_card/{card_key}")
    fun removeLoyaltyCard(@Path("card_key") cardKey: String?): Observable<RemoveLoyaltyCardResponse>

    @GET("loyalty/{card_number}/voucher/{voucher_code}")
    fun getVoucher(@Path("card_number") cardNumber: String, @Path("voucher_code") voucherCode: String): Observable<ApiResponse<Voucher>>

    /**
     * Looks up history by card number alone, whereas getTransactionHistory below needs both the
     * pharmacy key and the card key.
     */
    @GET("loyalty/{card_number}/transactions")
    fun getRewardsHistory(@Path("card_number") cardNumber: String): Observable<ApiResponse<RewardsHistory>>

    @GET("account/pharmacy/{pharmacy_key}/loyalty_card/{card_key}/transactions")
    fun getTransactionHistory(@Path("pharmacy_key") pharmacyKey: String?, @Path("card_key") cardKey: String?): Observable<ApiResponse<RewardsHistory>>
}
