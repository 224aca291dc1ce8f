/*
 * Declares the realmGet$/realmSet$ pair for a single String field, id.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_TaxReceiptRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
}
