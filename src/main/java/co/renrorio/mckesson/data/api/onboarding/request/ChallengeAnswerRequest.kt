/*
 * Request body holding a challenge answer, with equality defined by the answer value alone.
 */
package co.renrorio.mckesson.data.api.onboarding.request

import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName

class ChallengeAnswerRequest(
        @SerializedName("answer")
        private val answer: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ChallengeAnswerRequest::class.java != other.javaClass) return false
        other as ChallengeAnswerRequest
        return Objects.equal(answer, other.answer)
    }

    /**
     * Hashes only answer, matching equals, so equal requests get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hashCode(answer)
}
