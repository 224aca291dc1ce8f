/*
 * Assigns RegisterActivity's package-private presenter and event tracker fields; both must be set
 * before onCreate runs, since it uses them immediately.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class RegisterActivity_MembersInjector {
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventTracker(RegisterActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
