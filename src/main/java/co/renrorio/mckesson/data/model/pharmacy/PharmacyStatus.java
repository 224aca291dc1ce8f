/*
 * Pharmacy link states, which Gson maps from "Unlinked", "Linked" and "Deactivated"; UNKNOWN
 * carries no JSON name.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.gson.annotations.SerializedName;

public enum PharmacyStatus {
    UNKNOWN,

    @SerializedName("Unlinked")
    UNLINKED,

    @SerializedName("Linked")
    LINKED,

    @SerializedName("Deactivated")
    DEACTIVATED,
}
