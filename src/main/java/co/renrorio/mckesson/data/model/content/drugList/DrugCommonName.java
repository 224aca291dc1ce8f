/*
 * Drug name entry with an id and a list of content formats. It is filled from JSON by Gson or by
 * its Parcel wrapper, which sets the package-private fields directly.
 */
package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrugCommonName {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("content_formats")
    List<DrugContentFormat> contentFormats;

    public DrugCommonName() {
        // Starts with an empty list, so an object built without arguments, or from JSON lacking
        // content_formats, still returns a non-null list.
        contentFormats = new ArrayList<>();
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this object; a null list makes addAll throw NullPointerException.
     */
    public DrugCommonName(String id, String name, List<DrugContentFormat> contentFormats) {
        this.id = id;
        this.name = name;
        this.contentFormats = new ArrayList<>();
        this.contentFormats.addAll(contentFormats);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DrugContentFormat> getContentFormats() {
        // Returns the live list, so callers that change it change this object.
        return contentFormats;
    }
}
