/*
 * Writes the EventTracker into AboutActivity's eventTracker field, which must be package-visible
 * for this direct assignment.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class AboutActivity_MembersInjector {
  public static void injectEventTracker(AboutActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
