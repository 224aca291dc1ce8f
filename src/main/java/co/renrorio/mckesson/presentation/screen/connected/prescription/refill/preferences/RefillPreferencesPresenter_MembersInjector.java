/*
 * Field setters that RefillPreferencesPresenter_Factory calls after constructing a presenter. Each
 * assigns the given push notification object or repository straight onto the instance, storing
 * whatever it receives, including null.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.utils.PushNotification;

public final class RefillPreferencesPresenter_MembersInjector {
  public static void injectPushNotification(
      RefillPreferencesPresenter instance, PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }

  public static void injectPushNotificationRepository(
      RefillPreferencesPresenter instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }
}
