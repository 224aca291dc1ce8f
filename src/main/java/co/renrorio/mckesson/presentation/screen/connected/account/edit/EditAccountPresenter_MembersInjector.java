/*
 * Sets the push notification helper on an edit account presenter; the account presenter factory
 * calls it right after construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit;

import co.renrorio.mckesson.presentation.utils.PushNotification;

public final class EditAccountPresenter_MembersInjector {
  public static void injectPushNotification(EditAccountPresenter instance,
      PushNotification pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
