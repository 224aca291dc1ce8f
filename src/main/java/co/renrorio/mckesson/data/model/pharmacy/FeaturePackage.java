/*
 * Groups a named set of Features with an opt-in flag, read by Gson from the "name",
 * "user_optin_required" and "features" keys and persisted by Realm. The features are held in a
 * RealmList so Realm can store the relation, and FeaturePackage$$Parcelable parcels the list
 * through a converter. Getters, equals and hashCode all go through the realmGet$ accessors so they
 * read stored values when the object is a Realm proxy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_FeaturePackageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FeaturePackage extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_FeaturePackageRealmProxyInterface {

    @SerializedName("name")
    String name;

    @SerializedName("user_optin_required")
    boolean userOptingInRequired;

    @SerializedName("features")
    RealmList<Feature> features;

    /**
     * A Realm proxy subclass gets its object context injected here; a plain instance skips this
     * step.
     */
    public FeaturePackage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isUserOptingInRequired() {
        return realmGet$userOptingInRequired();
    }

    /**
     * Returns the stored RealmList itself, typed as List. Callers see the same list object that
     * Gson, Realm or the parceler set, and get null if none was set.
     */
    public List<Feature> getFeatures() {
        return realmGet$features();
    }

    /**
     * All three values must match, and the features are compared with the list's own equals.
     * Because of the getClass check, a Realm proxy never equals a plain package.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final FeaturePackage that = (FeaturePackage) o;
        return realmGet$userOptingInRequired() == that.realmGet$userOptingInRequired() &&
                Objects.equal(realmGet$name(), that.realmGet$name()) &&
                Objects.equal(realmGet$features(), that.realmGet$features());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares.
        return Objects.hashCode(realmGet$name(), realmGet$userOptingInRequired(), realmGet$features());
    }

    // Accessors overridden by the Realm proxy for managed objects
    @Override
    public RealmList realmGet$features() {
        return features;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$userOptingInRequired() {
        return userOptingInRequired;
    }

    @Override
    public void realmSet$features(RealmList features) {
        this.features = features;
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
