/*
 * Static setters that assign a RefillPreferencesFragment's presenter and push notification
 * repository fields directly, with no null check, so those fields must be reachable from this
 * package.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

public final class RefillPreferencesFragment_MembersInjector {
  public static void injectPresenter(
      RefillPreferencesFragment instance, RefillPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushNotificationRepository(
      RefillPreferencesFragment instance, PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }
}
