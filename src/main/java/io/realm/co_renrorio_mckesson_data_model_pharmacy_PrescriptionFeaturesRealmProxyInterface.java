/*
 * Declares realmGet$/realmSet$ pairs for two booleans, refill and fill, and for a String named ds.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PrescriptionFeaturesRealmProxyInterface {
    public boolean realmGet$refill();
    public void realmSet$refill(boolean value);
    public boolean realmGet$fill();
    public void realmSet$fill(boolean value);
    public String realmGet$ds();
    public void realmSet$ds(String value);
}
