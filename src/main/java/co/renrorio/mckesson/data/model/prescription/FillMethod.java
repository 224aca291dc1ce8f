/*
 * The two fill methods, with the lowercase names Gson reads and writes.
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public enum FillMethod {
    @SerializedName("pickup")
    PICKUP, @SerializedName("delivery")
    DELIVERY
}
