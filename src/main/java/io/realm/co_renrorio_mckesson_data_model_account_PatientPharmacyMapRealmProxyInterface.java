/*
 * Declares realmGet$/realmSet$ pairs for a String patientKey and for a link to one PatientPharmacy
 * object.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_account_PatientPharmacyMapRealmProxyInterface {
    public String realmGet$patientKey();
    public void realmSet$patientKey(String value);
    public co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy realmGet$patientPharmacy();
    public void realmSet$patientPharmacy(co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy value);
}
