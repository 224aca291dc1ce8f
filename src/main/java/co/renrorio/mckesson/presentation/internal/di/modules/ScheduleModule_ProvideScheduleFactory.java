/*
 * Supplies a Schedule to Dagger's graph by calling ScheduleModule.provideSchedule on every get().
 * A null return throws a NullPointerException with the quoted message, so consumers never receive
 * null.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvideScheduleFactory implements Factory<Schedule> {
  private final ScheduleModule module;

  public ScheduleModule_ProvideScheduleFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Schedule get() {
    return Preconditions.checkNotNull(
        module.provideSchedule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Schedule> create(ScheduleModule module) {
    return new ScheduleModule_ProvideScheduleFactory(module);
  }
}
