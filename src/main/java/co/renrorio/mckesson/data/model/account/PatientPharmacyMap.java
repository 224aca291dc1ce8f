package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_account_PatientPharmacyMapRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Represents a pharmacy patient map containing the patient to pharmacy connection.
 */
@Parcel
public class PatientPharmacyMap extends RealmObject
        implements co_renrorio_mckesson_data_model_account_PatientPharmacyMapRealmProxyInterface {
    /**
     * The parcel wrapper reads and writes these through the realmGet$ and realmSet$ accessors, not
     * directly.
     */
    public String patientKey;
    public PatientPharmacy patientPharmacy;

    /**
     * Constructor for mapper class.
     */
    public PatientPharmacyMap() {
        // The parcel reader creates instances through this public no-argument constructor. A proxy
        // gets its object context before anything else runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Constructor with a patient key and pharmacy.
     *
     * @param patientKey     The patient key linked with him.
     * @param patientPharmacy The pharmacy linked with him.
     */
    PatientPharmacyMap(String patientKey, PatientPharmacy patientPharmacy) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the accessors so a subclass overriding them receives the writes. They
        // come after the context injection above.
        realmSet$patientKey(patientKey);
        realmSet$patientPharmacy(patientPharmacy);
    }

    @Override
    public String realmGet$patientKey() {
        return patientKey;
    }

    @Override
    public PatientPharmacy realmGet$patientPharmacy() {
        return patientPharmacy;
    }

    @Override
    public void realmSet$patientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    @Override
    public void realmSet$patientPharmacy(PatientPharmacy patientPharmacy) {
        this.patientPharmacy = patientPharmacy;
    }
}
