/*
 * Keeps the push token, device key and notifications-enabled flag in shared preferences. Each
 * setter returns the commit result from the base class.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import javax.inject.Inject;

public class PushNotificationRepository extends SharedPreferencesRepository {

    @Inject
    public PushNotificationRepository(Context context) {
        super(context);
    }

    public boolean setToken(String token) {
        return writeString("NOTIFICATION_TOKEN", token);
    }

    public String getToken() {
        return readString("NOTIFICATION_TOKEN", null);
    }

    public boolean setDeviceKey(String deviceKey) {
        return writeString("NOTIFICATION_DEVICE_KEY", deviceKey);
    }

    public boolean deleteDeviceKey() {
        // In SharedPreferences, writing a null string removes that entry, so getDeviceKey
        // afterwards returns null.
        return writeString("NOTIFICATION_DEVICE_KEY", null);
    }

    public boolean setNotificationsEnabled(Boolean enabled) {
        return writeBoolean("NOTIFICATIONS_ENABLED", enabled);
    }

    public boolean areNotificationsEnabled() {
        // Notifications count as enabled until they are set otherwise.
        return readBoolean("NOTIFICATIONS_ENABLED", true);
    }

    public String getDeviceKey() {
        return readString("NOTIFICATION_DEVICE_KEY", null);
    }
}
