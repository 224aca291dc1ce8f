/*
 * Stores, in Realm, whether a prescription allows refill and fill, plus a ds string, read by Gson
 * from JSON keys of the same names. PrescriptionFeatures$$Parcelable moves it across components
 * through the realmSet$ and realmGet$ accessors. The getters, equals and hashCode read through
 * those accessors as well, so a Realm proxy answers with its stored values.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PrescriptionFeaturesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class PrescriptionFeatures extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_PrescriptionFeaturesRealmProxyInterface {
    /**
     * A flag missing from the JSON stays false, its Java default.
     */
    @SerializedName("refill") boolean refill;

    @SerializedName("fill") boolean fill;

    @SerializedName("ds") String ds;

    /**
     * The only constructor, so values arrive through Gson, Realm or the realmSet$ setters.
     */
    public PrescriptionFeatures() {
        // Managed instances are Realm proxies that need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters are package-private, so only code in this package can read the values through
     * them.
     */
    String getDs() {
        return realmGet$ds();
    }

    boolean getFill() {
        return realmGet$fill();
    }

    boolean getRefill() {
        return realmGet$refill();
    }

    /**
     * Both flags and ds must match, with null ds equal to null. Because getClass is compared, a
     * proxy and an unmanaged copy never count as equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        PrescriptionFeatures that = (PrescriptionFeatures) o;

        return (this.realmGet$fill() == that.realmGet$fill()) && (this.realmGet$refill() == that.realmGet$refill()) &&
          (Objects.equal(this.realmGet$ds(), that.realmGet$ds()));
    }

    /**
     * Covers the same three values as equals; the two flags are boxed for the varargs call.
     */
    @Override public int hashCode() {
        return Objects.hashCode(realmGet$ds(), realmGet$fill(), realmGet$refill());
    }

    @Override
    public String realmGet$ds() {
        return ds;
    }

    @Override
    public boolean realmGet$fill() {
        return fill;
    }

    @Override
    public boolean realmGet$refill() {
        return refill;
    }

    @Override
    public void realmSet$ds(String ds) {
        this.ds = ds;
    }

    @Override
    public void realmSet$fill(boolean fill) {
        this.fill = fill;
    }

    @Override
    public void realmSet$refill(boolean refill) {
        this.refill = refill;
    }
}
