/*
 * Wraps a NotificationManagerCompat to create the app's default notification channel, report
 * whether notifications are enabled, and build an intent that opens the app's notification
 * settings screen.
 */
package co.renrorio.mckesson.presentation.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.guardianpharmacy.android.R

class PushNotification(private val notificationManager: NotificationManagerCompat,
                       private val context: Context) {

    private fun getChannelId() = context.getString(R.string.default_notification_channel_id)

    @SuppressLint("WrongConstant")
    fun initializePushNotificationChannel() {
        // Notification channels exist only from Android O, so earlier versions return without
        // creating one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channel = NotificationChannel(getChannelId(), "Default Channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Default notification channel"
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * The context passed here, not the constructor's context, supplies the package name and uid.
     */
    fun getSystemPreferencesIntent(context: Context) = Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"

        // Both the plain app_package/app_uid extras and the android.provider key are set, so a
        // settings screen that reads either form finds the package.
        putExtra("app_package", context.packageName)
        putExtra("app_uid", context.applicationInfo?.uid)

        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
    }

    fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    companion object
}
