/*
 * Assigns an EventTracker directly to a ScheduleConfirmationActivity's eventTracker field without
 * any check.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class ScheduleConfirmationActivity_MembersInjector {
  public static void injectEventTracker(
      ScheduleConfirmationActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
