package co.renrorio.mckesson.data.model.content.drugList;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A form a drug comes in (tablet, syrup...) with its content (the dose).
 */
@Parcel
public class DrugContentFormat {

    @SerializedName("id")
    String id;

    @SerializedName("format")
    String format;

    @SerializedName("content")
    String content;

    public String getId() {
        return id;
    }

    public String getFormat() {
        return format;
    }

    public String getContent() {
        return content;
    }
}
