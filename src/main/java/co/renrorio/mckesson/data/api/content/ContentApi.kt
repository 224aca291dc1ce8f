/*
 * Declares Retrofit GET endpoints for content: security questions, terms, loyalty terms, privacy
 * policy, FAQ, and the drug list with its details. Each returns an RxJava Observable of
 * ApiResponse around the parsed body; every method is marked Anonymous, and only the terms call is
 * also marked SessionFree.
 */
package co.renrorio.mckesson.data.api.content

import co.renrorio.mckesson.data.api.Anonymous
import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.SessionFree
import co.renrorio.mckesson.data.model.account.security.SecurityQuestionGroup
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.model.content.drugList.Drug
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails
import co.renrorio.mckesson.data.model.content.faq.FaqGroup

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

interface ContentApi {

    @Anonymous
    @GET("security_question")
    fun fetchSecurityQuestions(): Observable<ApiResponse<List<SecurityQuestionGroup>>>

    @SessionFree
    @Anonymous
    @GET("terms")
    fun fetchTermsOfUse(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("terms_loyalty")
    fun fetchLoyaltyProgramTerms(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("privacy")
    fun fetchPrivacyPolicy(): Observable<ApiResponse<Policy>>

    @Anonymous
    @GET("faq")
    fun fetchFaq(): Observable<ApiResponse<List<FaqGroup>>>

    /**
     * The query string is fixed in the path, so include_content_formats=true is always sent.
     */
    @Anonymous
    @GET("rxdrug/ActiveIngredient/?include_content_formats=true")
    fun fetchDrugList(): Observable<ApiResponse<List<Drug>>>

    /**
     * Retrofit substitutes and URL-encodes each id, so a slash inside an id becomes %2F rather
     * than a new path segment.
     */
    @Anonymous
    @GET("rxdrug/ActiveIngredient/{drug_id}/CommonName/{common_name_id}/ContentFormat/{content_format_id}/Drugs?include_content_formats=true")
    fun fetchDrugDetails(
        @Path("drug_id") drugId: String,
        @Path("common_name_id") commonNameId: String,
        @Path("content_format_id") contentFormatId: String
    ): Observable<ApiResponse<List<DrugDetails>>>
}
