/*
 * Sets the edit account fragment's presenter and push notification fields directly, one field per
 * method, so both fields must be visible within this package.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.presentation.utils.PushNotification;

public final class EditAccountFragment_MembersInjector {
  public static void injectPresenter(EditAccountFragment instance,
      EditAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPushNotification(EditAccountFragment instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
