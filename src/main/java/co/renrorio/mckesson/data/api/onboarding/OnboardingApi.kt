/*
 * Retrofit calls for onboarding, both keyed by a link request key. One fetches account data
 * wrapped in ApiResponse, and the other posts a challenge answer and returns the wrapped
 * validation result.
 */
package co.renrorio.mckesson.data.api.onboarding

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.response.GetAccountResponse
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface OnboardingApi {
    @GET("onboarding/{linkRequest_key}")
    fun getOnboardingInfo(@Path("linkRequest_key") linkRequestKey: String): Observable<ApiResponse<GetAccountResponse>>

    /**
     * Takes the same linkRequest_key as getOnboardingInfo, with the answer object as the request
     * body.
     */
    @POST("onboarding/{linkRequest_key}/challenge_question")
    fun validateChallengeQuestion(@Path("linkRequest_key") linkRequestKey: String, @Body challengeAnswerRequest: ChallengeAnswerRequest): Observable<ApiResponse<ChallengeAnswerResponse>>
}
