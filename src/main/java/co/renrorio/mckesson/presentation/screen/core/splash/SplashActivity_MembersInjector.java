/*
 * Gives a SplashActivity its EventTracker by setting the activity's eventTracker field.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class SplashActivity_MembersInjector {
  public static void injectEventTracker(SplashActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
