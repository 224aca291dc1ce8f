/*
 * Declares realmGet$/realmSet$ pairs for a String status, a preferred boolean and a link to one
 * Pharmacy object.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PatientPharmacyRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public co.renrorio.mckesson.data.model.pharmacy.Pharmacy realmGet$pharmacy();
    public void realmSet$pharmacy(co.renrorio.mckesson.data.model.pharmacy.Pharmacy value);
    public boolean realmGet$preferred();
    public void realmSet$preferred(boolean value);
}
