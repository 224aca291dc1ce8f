/*
 * Declares realmGet$/realmSet$ pairs for day, startTime and endTime, all three stored as strings.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PharmacyScheduleRealmProxyInterface {
    public String realmGet$day();
    public void realmSet$day(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
}
