/*
 * Declares get and set pairs for a String name and a userOptingInRequired boolean.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_FeatureRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$userOptingInRequired();
    public void realmSet$userOptingInRequired(boolean value);
}
