/*
 * Declares pairs for day as a java.util.Date, unlike the weekly schedule's String day, with
 * startTime and endTime kept as strings.
 */
package io.realm;


public interface co_renrorio_mckesson_data_model_pharmacy_PharmacyHolidayScheduleRealmProxyInterface {
    public java.util.Date realmGet$day();
    public void realmSet$day(java.util.Date value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
}
