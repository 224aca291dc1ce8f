package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One section of a drug monograph: its title (key) and its text (value), either may hold HTML.
 */
@Parcel
public class DrugDetailsSection {

    @SerializedName("key")
    String key;

    @SerializedName("value")
    String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
