/*
 * Holds a named group of FAQ entries, filled by Gson from "group" and "questions", and lets
 * callers walk those entries with a for-each loop.
 */
package co.renrorio.mckesson.data.model.content.faq;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class FaqGroup implements Iterable<Faq> {
    @SerializedName("group")
    String groupName;

    @SerializedName("questions")
    List<Faq> faqs;

    public String getGroupName() {
        return groupName;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    @Override
    public Iterator<Faq> iterator() {
        return faqs.iterator();
    }
}
