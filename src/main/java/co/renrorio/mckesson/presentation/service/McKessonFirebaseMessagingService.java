/*
 * Turns incoming Firebase messages into a system notification that opens the main activity, and
 * inherits token handling from its parent service. onMessageReceived builds a PendingIntent
 * through a task stack. It then passes that intent and the message's notification payload to show,
 * which fills a NotificationCompat builder and posts it.
 */
package co.renrorio.mckesson.presentation.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import co.renrorio.mckesson.presentation.navigation.Henson;

import com.google.common.base.Strings;
import com.google.firebase.messaging.RemoteMessage;
import com.guardianpharmacy.android.R;

import timber.log.Timber;

public class McKessonFirebaseMessagingService extends McKessonFirebaseInstanceIDService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Any exception, including one from a message without a notification payload, is caught
        // and logged so a bad message does not crash the service.
        try {
            PendingIntent mainActivityIntent = createIntent();

            show(
                    message.getNotification(),
                    mainActivityIntent
            );
        } catch (Exception e) {
            timber().e(e, "Failed to parse notification.");
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    private PendingIntent createIntent() {
        TaskStackBuilder builder = TaskStackBuilder.create(this);

        builder.addNextIntent(
                Henson.with(this)
                        .gotoMainActivity()
                        .build());

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // intent on every message.
        return builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void show(RemoteMessage.Notification notification, PendingIntent mainActivityIntent) {
        String bigText = notification.getBody();

        String channelId = getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(mainActivityIntent)
                .setContentText(bigText)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));

        String title = notification.getTitle();

        // A null or empty title is left unset, so the notification shows only the body.
        if (!Strings.isNullOrEmpty(title)) {
            builder.setContentTitle(title);
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            // Posting with the fixed id 0 replaces any earlier notification from this service
            // instead of adding another.
            manager.notify(0, builder.build());
        }
    }

    protected Timber.Tree timber() {
        return Timber.tag(getClass().getSimpleName());
    }
}
