/*
 * Declares the realmGet$/realmSet$ pair for a single String field, key.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_account_AccountRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
}
