/*
 * Assigns the eventTracker field of a ForgotPasswordConfirmationActivity directly, without
 * checking the tracker passed in.
 */
package co.renrorio.mckesson.presentation.screen.confirmation;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class ForgotPasswordConfirmationActivity_MembersInjector {

  public static void injectEventTracker(ForgotPasswordConfirmationActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

}
