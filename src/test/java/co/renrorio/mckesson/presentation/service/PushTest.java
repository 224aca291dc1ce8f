/*
 * Feeds Firebase Cloud Messaging events straight into the app's messaging service under
 * Robolectric and checks what each one causes. A notification message becomes a shown notification
 * whose tap opens MainActivity, and a data-only message shows nothing. A new token is always
 * stored, and for a signed-in account it also updates the device at the backend. messagingService
 * finds the service the way FCM does, through the package's MESSAGING_EVENT filter, so the tests
 * never name the app's class.
 */
package co.renrorio.mckesson.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import co.renrorio.mckesson.presentation.screen.connected.ConnectedHost;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What Firebase Cloud Messaging hands to the app's messaging service. */
public class PushTest extends ConnectedHost {

    /** The service FCM delivers to: the one the package manager resolves for MESSAGING_EVENT, started with intent. */
    private static FirebaseMessagingService messagingService(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // asSubclass fails at once if the resolved name is not a Service, rather than at the later
        // cast.
        Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
        // create() runs the service's onCreate before any message or token is handed to it.
        return (FirebaseMessagingService) Robolectric.buildService(type, intent).create().get();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** FCM's intent for a new registration token. */
    private static void newToken(String token) throws Exception {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        // The intent goes through onStartCommand instead of a direct onNewToken call, so the base
        // class's own handling of ACTION_NEW_TOKEN is exercised.
        messagingService(intent).onStartCommand(intent, 0, 1);
    }

    @Test
    public void aPushMessageIsShownAndOpensTheMainScreen() throws Exception {
        messagingService(new Intent()).onMessageReceived(
                new RemoteMessage.Builder("app").setNotification("Refill ready", "Your refill is ready for pickup.").build());

        // This message is the first thing posted to the notification manager, so the notification
        // is index 0.
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Refill ready", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your refill is ready for pickup.", shadowOf(shown).getContentText().toString());
        // Sending the content intent stands for the user tapping the notification.
        shown.contentIntent.send();
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void aNewTokenUpdatesTheDeviceAtTheBackend() throws Exception {
        signInLinked();
        newToken("token-2");
        waitUntil(() -> backend.deviceTokens(EMAIL).contains("token-2"));
        // Exactly one token must remain: the device registered at sign-in is updated to token-2
        // rather than a second device being added.
        assertEquals(1, backend.deviceTokens(EMAIL).size());
        assertEquals("token-2", component().notificationRepository().getToken());
    }

    @Test
    public void aDataOnlyMessageShowsNothing() throws Exception {
        messagingService(new Intent()).onMessageReceived(new RemoteMessage.Builder("app").addData("category", "welcome").build());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenWithoutARegisteredDeviceIsOnlyKept() throws Exception {
        newToken("token-3");
        assertEquals("token-3", component().notificationRepository().getToken());
        // Without a signed-in account no device is registered, so the token is only kept and the
        // device key stays null.
        assertEquals(null, component().notificationRepository().getDeviceKey());
    }
}
