/*
 * Assigns the given SchedulePresenter to a ScheduleFragment's presenter field, without checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule;

public final class ScheduleFragment_MembersInjector {
  public static void injectPresenter(ScheduleFragment instance, SchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
