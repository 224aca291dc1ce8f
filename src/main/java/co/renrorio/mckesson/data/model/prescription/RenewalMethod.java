/*
 * Two-constant enum that Gson maps from and to the lowercase strings "pickup" and "delivery".
 */
package co.renrorio.mckesson.data.model.prescription;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public enum RenewalMethod {
    @SerializedName("pickup") PICKUP,
    @SerializedName("delivery") DELIVERY,
}
