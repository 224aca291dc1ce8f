/*
 * Drug detail record filled from JSON by Gson, with fields set directly by its Parcel wrapper.
 * Most getters return the raw field. The exceptions are the manufacturer, which is HTML-escaped
 * and returned as a Spanned, and the section list, which is rebuilt as plain text on every call.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrugDetails {

    @SerializedName("id")
    String id;

    @SerializedName("din")
    String din;

    @SerializedName("name")
    String name;

    @SerializedName("manufacturer")
    String manufacturer;

    @SerializedName("has_image")
    boolean hasImage;

    @SerializedName("image_url")
    String imageUrl;

    @SerializedName("descriptions")
    List<DrugDetailsSection> drugDetailsSections;

    public String getId() {
        return id;
    }

    public String getDin() {
        return din;
    }

    public String getName() {
        return name;
    }

    public Spanned getManufacturer() {
        // htmlEncode escapes characters such as < and &, and fromHtml turns them back into those
        // literal characters. As a result, any markup in the manufacturer shows as visible text
        // instead of being rendered.
        return Html.fromHtml(TextUtils.htmlEncode(manufacturer));
    }

    public boolean hasImage() {
        return hasImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        // Ignores every field and returns the empty string on every call.
        return "";
    }

    public List<DrugDetailsSection> getDrugDetailsSections() {
        // A null or empty list yields a single placeholder section with the key "Information
        // Unavailable" and an empty paragraph as its value, so callers never receive an empty
        // list.
        if (drugDetailsSections == null || drugDetailsSections.size() == 0) {
            DrugDetailsSection drugDetailsSection = new DrugDetailsSection();
            drugDetailsSection.setKey("Information Unavailable");
            drugDetailsSection.setValue("<p></p>");

            List<DrugDetailsSection> result = new ArrayList<>();
            result.add(drugDetailsSection);

            return result;
        }

        List<DrugDetailsSection> cleanDrugDetailsSectionList = new ArrayList<>();

        // Each call builds new section objects and leaves the stored ones unchanged. Html.fromHtml
        // drops the tags, so a value like "<p>Take <b>twice</b></p>" comes back as plain text
        // reading Take twice, without its formatting.
        for (DrugDetailsSection drugDetailsSection : drugDetailsSections) {

            DrugDetailsSection newDrugDetailsSection = new DrugDetailsSection();
            Spanned key = Html.fromHtml(drugDetailsSection.getKey());
            Spanned value = Html.fromHtml(drugDetailsSection.getValue());

            newDrugDetailsSection.setKey(key.toString());
            newDrugDetailsSection.setValue(value.toString());

            cleanDrugDetailsSectionList.add(newDrugDetailsSection);
        }

        return cleanDrugDetailsSectionList;
    }
}
