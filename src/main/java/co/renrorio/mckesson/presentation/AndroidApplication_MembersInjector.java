/*
 * Static setters that write AndroidApplication's three injectable fields directly, which is why
 * those fields are package-private instead of private. Values are stored without checks, so a null
 * passed here makes the startup calls that use that field throw NullPointerException.
 */
package co.renrorio.mckesson.presentation;

import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

public final class AndroidApplication_MembersInjector {
  public static void injectEventTracker(AndroidApplication instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPushNotification(AndroidApplication instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPushNotificationRepository(AndroidApplication instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }
}
