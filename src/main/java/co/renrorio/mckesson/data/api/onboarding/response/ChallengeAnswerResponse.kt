/*
 * Holds the server's verdict on one challenge answer, read from JSON by Gson, with value equality
 * over both fields.
 */
package co.renrorio.mckesson.data.api.onboarding.response

import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName

class ChallengeAnswerResponse {

    @SerializedName("is_correct")
    val isCorrect = false

    @SerializedName("retries_left")
    val retriesLeft = 0

    override fun equals(other: Any?) = when {
        this === other -> true
        // An exact class match is required, so a subclass instance never compares equal, and
        // hashCode hashes the same two fields to stay consistent.
        other == null || ChallengeAnswerResponse::class.java != other.javaClass -> false
        Objects.equal(isCorrect, (other as ChallengeAnswerResponse).isCorrect) &&
                Objects.equal(retriesLeft, other.retriesLeft) -> true

        else -> false
    }

    override fun hashCode() = Objects.hashCode(isCorrect, retriesLeft)

}
