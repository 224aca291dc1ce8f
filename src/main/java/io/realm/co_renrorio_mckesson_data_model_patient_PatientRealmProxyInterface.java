/*
 * Declares realmGet$/realmSet$ pairs for a patient record: names, address parts, phone, birthDate,
 * contractNo, nickname, badgeColor, trackingId and two pharmacy keys, all of them Strings, so
 * birthDate is held as text rather than a Date.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_patient_PatientRealmProxyInterface {
    public String realmGet$patientKey();
    public void realmSet$patientKey(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$birthDate();
    public void realmSet$birthDate(String value);
    public String realmGet$contractNo();
    public void realmSet$contractNo(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$badgeColor();
    public void realmSet$badgeColor(String value);
    public String realmGet$trackingId();
    public void realmSet$trackingId(String value);
    public String realmGet$pharmacyKey();
    public void realmSet$pharmacyKey(String value);
    public String realmGet$preferredPharmacyKey();
    public void realmSet$preferredPharmacyKey(String value);
    /**
     * The only collection field, a RealmList of PatientPharmacy objects. PatientPharmacyMap links
     * the same type singly, and PatientPharmacy in turn links one Pharmacy.
     */
    public RealmList<co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy> realmGet$patientPharmacies();
    public void realmSet$patientPharmacies(RealmList<co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy> value);
}
