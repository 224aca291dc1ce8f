/*
 * Declares get and set pairs for two strings, text and updatedAt, and for an int contentType.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_content_PolicyRealmProxyInterface {
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
}
