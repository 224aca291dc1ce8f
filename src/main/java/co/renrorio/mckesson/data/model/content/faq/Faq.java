/*
 * Holds one question and its answer, filled by Gson from the JSON keys "question" and "answer".
 */
package co.renrorio.mckesson.data.model.content.faq;

import com.google.gson.annotations.SerializedName;

public class Faq {
    @SerializedName("question")
    String question;
    
    @SerializedName("answer")
    String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
