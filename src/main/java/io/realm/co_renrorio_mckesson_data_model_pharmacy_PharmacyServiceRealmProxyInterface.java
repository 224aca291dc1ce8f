/*
 * Declares pairs for the strings name, info and type, an int level, and children. Because children
 * is a RealmList of PharmacyService itself, services can nest to any depth.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PharmacyServiceRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<co.renrorio.mckesson.data.model.pharmacy.PharmacyService> realmGet$children();
    public void realmSet$children(RealmList<co.renrorio.mckesson.data.model.pharmacy.PharmacyService> value);
    public int realmGet$level();
    public void realmSet$level(int value);
}
