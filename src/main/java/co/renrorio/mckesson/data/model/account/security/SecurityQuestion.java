/*
 * Read-only holder for a question's text and its key, mapped from the JSON names question and
 * question_key. It has no setters or constructor with arguments, so its fields can only be set by
 * reflection, as Gson does. Two questions are equal only when both key and text match, and null
 * matches null.
 */
package co.renrorio.mckesson.data.model.account.security;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestion  {

    @SerializedName("question")
    private String question;

    @SerializedName("question_key")
    private String questionKey;

    public String getQuestion() {
        return question;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityQuestion securityQuestion = (SecurityQuestion) o;
        return Objects.equal(this.questionKey, securityQuestion.questionKey)
                && Objects.equal(this.question, securityQuestion.question);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(questionKey, question);
    }
}
