/*
 * Stores, in Realm, a tax receipt that carries only an id string, read by Gson from the JSON key
 * "id". PrescriptionFeatures$$Parcelable is not involved; TaxReceipt$$Parcelable copies it through
 * the realmGet$id and realmSet$id accessors. Equality and the hash also read id through those
 * accessors, so a Realm proxy uses its stored value.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_TaxReceiptRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class TaxReceipt extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_TaxReceiptRealmProxyInterface {
    @SerializedName("id") String id;

    public TaxReceipt() {
        // Managed instances are Realm proxies that need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Equality rests on id alone, so two receipts of the same class whose ids are both null count
     * as equal. A proxy never equals an unmanaged copy, because their classes differ.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        TaxReceipt that = (TaxReceipt) o;

        return Objects.equal(this.realmGet$id(), that.realmGet$id());
    }

    @Override public int hashCode() {
        return Objects.hashCode(realmGet$id());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
