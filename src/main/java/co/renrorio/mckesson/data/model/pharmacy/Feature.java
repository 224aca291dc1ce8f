/*
 * Holds one named app feature and whether the user must opt in to it. Gson fills it from the
 * "name" and "user_optin_required" keys, Realm stores it, and Feature$$Parcelable parcels it.
 * Every getter, equals and hashCode reads through the realmGet$ accessors rather than the fields,
 * so they return stored values when the instance is a Realm proxy. getType turns the stored name
 * into a Type constant.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_FeatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class Feature extends RealmObject implements co_renrorio_mckesson_data_model_pharmacy_FeatureRealmProxyInterface {

    @SerializedName("name")
    String name;

    @SerializedName("user_optin_required")
    boolean userOptingInRequired;

    /**
     * A Realm proxy subclass needs its object context injected when it is built. A plain Feature
     * skips this step.
     */
    public Feature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isUserOptingInRequired() {
        return realmGet$userOptingInRequired();
    }

    /**
     * Matches the lowercase codes first, then constant names such as "RX_DRUGS" through
     * Type.valueOf. An unmatched name throws IllegalArgumentException, and a null name throws
     * NullPointerException.
     */
    public Type getType() {
        final String name = realmGet$name();
        for (Type type : Type.values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return Type.valueOf(name);
    }

    public String getName() {
        return realmGet$name();
    }

    public enum Type {
        @SerializedName("rx_drugs") RX_DRUGS("rx_drugs"),
        @SerializedName("auto_refill") AUTO_REFILL("auto_refill"),
        @SerializedName("refill_reminder") REFILL_REMINDER("refill_reminder"),
        @SerializedName("medsync") MEDSYNC("medsync");

        String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The getClass check requires both objects to have the same runtime class. A Realm proxy and a
     * plain Feature holding equal values are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Feature feature = (Feature) o;
        return realmGet$userOptingInRequired() == feature.realmGet$userOptingInRequired() &&
                Objects.equal(realmGet$name(), feature.realmGet$name());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal features always have equal
        // hashes.
        return Objects.hashCode(realmGet$name(), realmGet$userOptingInRequired());
    }

    // Accessors overridden by the Realm proxy for managed objects
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$userOptingInRequired() {
        return userOptingInRequired;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$userOptingInRequired(boolean userOptingInRequired) {
        this.userOptingInRequired = userOptingInRequired;
    }
}
