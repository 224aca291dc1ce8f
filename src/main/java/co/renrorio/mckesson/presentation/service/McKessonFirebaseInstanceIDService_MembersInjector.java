/*
 * Static setters through which Dagger fills the service's two package-visible injected fields: the
 * push-notification repository and the device-update use case. Each setter overwrites its field
 * with the value given.
 */
package co.renrorio.mckesson.presentation.service;

import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

public final class McKessonFirebaseInstanceIDService_MembersInjector {
  public static void injectPushNotificationRepository(
      McKessonFirebaseInstanceIDService instance,
      PushNotificationRepository pushNotificationRepository) {
    instance.pushNotificationRepository = pushNotificationRepository;
  }

  public static void injectUpdateDeviceUseCase(
      McKessonFirebaseInstanceIDService instance, UpdateDeviceUseCase updateDeviceUseCase) {
    instance.updateDeviceUseCase = updateDeviceUseCase;
  }
}
