/*
 * Declares get and set pairs for name, title, photo and sequence, all strings, so sequence is
 * compared as text rather than as a number.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PharmacyStaffRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$sequence();
    public void realmSet$sequence(String value);
}
