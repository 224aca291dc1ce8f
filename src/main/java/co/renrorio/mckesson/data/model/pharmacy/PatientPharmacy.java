/*
 * Links a patient to a Pharmacy with a status string and a preferred flag, read by Gson from
 * "status", "pharmacy" and "is_preferred" and stored by Realm. Status is kept as raw text and
 * converted to PharmacyStatus only when asked for. search finds the link for a given pharmacy in a
 * list, or builds an unsaved "Unlinked" one when the list has none. All reads go through the
 * realmGet$ accessors so the class also works as a Realm proxy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import co.renrorio.mckesson.data.helper.Enums;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PatientPharmacyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PatientPharmacy extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_PatientPharmacyRealmProxyInterface {

    @SerializedName("status")
    String status;

    @SerializedName("pharmacy")
    Pharmacy pharmacy;

    @SerializedName("is_preferred")
    boolean preferred;

    public PatientPharmacy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets values through realmSet$ so a proxy writes them to storage; preferred stays false.
     */
    public PatientPharmacy(String status, Pharmacy pharmacy) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$status(status);
        realmSet$pharmacy(pharmacy);
    }

    /**
     * Converts the stored text through Enums.valueOf each time it is called. getStatusName returns
     * the raw string.
     */
    public PharmacyStatus getStatus() {
        return Enums.valueOf(PharmacyStatus.class, realmGet$status());
    }

    public String getStatusName() {
        return realmGet$status();
    }

    /**
     * True only when the converted status is PharmacyStatus.LINKED.
     */
    public boolean isLinked() {
        return getStatus() == PharmacyStatus.LINKED;
    }

    public Pharmacy getPharmacy() {
        return realmGet$pharmacy();
    }

    public boolean isPreferred() {
        return realmGet$preferred();
    }

    /**
     * Compares status and pharmacy but ignores preferred, so two links that differ only in the
     * preferred flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PatientPharmacy that = (PatientPharmacy) o;
        return Objects.equal(this.realmGet$status(), that.realmGet$status()) &&
                Objects.equal(this.realmGet$pharmacy(), that.realmGet$pharmacy());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values as equals and also leaves out preferred.
        return Objects.hashCode(realmGet$status(), realmGet$pharmacy());
    }

    /**
     * Scans the list in order and returns the first entry whose pharmacy key equals the given
     * pharmacy's key, using the given key's equals. For example, with the list [key 7, key 9] and
     * a pharmacy with key 9, it returns the second entry. With an empty list or no match, it falls
     * through.
     */
    public static PatientPharmacy search(Pharmacy pharmacy, List<PatientPharmacy> patientPharmacies) {
        for (PatientPharmacy patientPharmacy : patientPharmacies) {
            if(pharmacy.getPharmacyKey().equals(patientPharmacy.getPharmacy().getPharmacyKey())) {
                return patientPharmacy;
            }
        }

        // Builds a new link that is not stored in Realm, with status "Unlinked" and preferred
        // false.
        return new PatientPharmacy("Unlinked", pharmacy);
    }

    public void setPharmacy(Pharmacy pharmacy) {
        realmSet$pharmacy(pharmacy);
    }

    // Accessors overridden by the Realm proxy for managed objects
    @Override
    public Pharmacy realmGet$pharmacy() {
        return pharmacy;
    }

    @Override
    public boolean realmGet$preferred() {
        return preferred;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$pharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    @Override
    public void realmSet$preferred(boolean preferred) {
        this.preferred = preferred;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
