/*
 * Groups a list of security questions under a group id, which Gson maps from the JSON strings "1",
 * "2" and "3" onto the enum constants ONE, TWO and THREE. Equality and hashing use both the id and
 * the list. Because list equality depends on order, two groups match only when they hold equal
 * questions in the same order.
 */
package co.renrorio.mckesson.data.model.account.security;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityQuestionGroup {

    public enum GroupId {
        @SerializedName("1") ONE,
        @SerializedName("2") TWO,
        @SerializedName("3") THREE,
    }

    @SerializedName("group")
    private GroupId groupId;

    @SerializedName("questions")
    private List<SecurityQuestion> questions;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this group's
     * equality and hash code.
     */
    public List<SecurityQuestion> getQuestions() {
        return questions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecurityQuestionGroup securityQuestionGroup = (SecurityQuestionGroup) o;
        return Objects.equal(this.groupId, securityQuestionGroup.groupId)
                && Objects.equal(this.questions, securityQuestionGroup.questions);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(groupId, questions);
    }
}
