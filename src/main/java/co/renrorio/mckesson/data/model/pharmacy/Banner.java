/*
 * Maps the one-letter banner codes used in JSON to enum constants: Gson reads each constant from
 * its @SerializedName letter, and fromCode does the same lookup by hand for code strings that
 * arrive outside Gson.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

/**
 * Enum class that represents the different type of banner a pharmacy can be from.
 */
public enum Banner {

    @SerializedName("G") GUARDIAN("G"),
    @SerializedName("I") IDA("I"),
    @SerializedName("M") MEDICINE_SHOPPE("M"),
    @SerializedName("R") REMEDY("R"),
    @SerializedName("P") PROXIM("P"),
    @SerializedName("W") WELL("W");

    private String code;

    Banner(String code) {
        this.code = code;
    }

    /**
     * Returns null for a null or empty code and for a code that no constant carries. Matching
     * ignores case, so "g" and "G" resolve to the same constant.
     */
    public static Banner fromCode(String code) {
        if (Strings.isNullOrEmpty(code)) {
            return null;
        } else {
            for (Banner pharmacyBrand: Banner.values()) {
                if (pharmacyBrand.getCode().equalsIgnoreCase(code)) {
                    return pharmacyBrand;
                }
            }
            return null;
        }
    }

    public String getCode() {
        return code;
    }
}
