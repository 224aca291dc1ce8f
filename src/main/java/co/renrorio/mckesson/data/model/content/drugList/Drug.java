package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A drug of the drug database, with its common name (and the content formats it comes in), its
 * category and a description that may hold HTML.
 */
@Parcel
public class Drug {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("common_name")
    DrugCommonName commonName;

    @SerializedName("category")
    String category;

    @SerializedName("description")
    String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DrugCommonName getCommonName() {
        return commonName;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }
}
