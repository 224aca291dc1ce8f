/*
 * Holds one answer together with the key of the question it answers, mapped to the JSON names
 * question_key and answer for Gson. Equality and hashing compare both strings by value, with two
 * null fields counting as equal, so two answers with the same key and text are interchangeable in
 * sets and maps.
 */
package co.renrorio.mckesson.data.model.account.security;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class SecurityAnswer {

    @SerializedName("question_key")
    private String questionKey;

    @SerializedName("answer")
    private String answer;

    public SecurityAnswer(String questionKey, String answer) {
        this.questionKey = questionKey;
        this.answer = answer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityAnswer that = (SecurityAnswer) o;
        return Objects.equal(this.questionKey, that.questionKey)
                && Objects.equal(this.answer, that.answer);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(questionKey, answer);
    }
}
