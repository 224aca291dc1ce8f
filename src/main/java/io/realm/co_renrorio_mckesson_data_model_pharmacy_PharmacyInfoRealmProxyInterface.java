/*
 * Declares realmGet$/realmSet$ pairs for three strings (description, scheduleNote,
 * servicesInformation) and for services, a RealmList of PharmacyService objects.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PharmacyInfoRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$scheduleNote();
    public void realmSet$scheduleNote(String value);
    public String realmGet$servicesInformation();
    public void realmSet$servicesInformation(String value);
    public RealmList<co.renrorio.mckesson.data.model.pharmacy.PharmacyService> realmGet$services();
    public void realmSet$services(RealmList<co.renrorio.mckesson.data.model.pharmacy.PharmacyService> value);
}
