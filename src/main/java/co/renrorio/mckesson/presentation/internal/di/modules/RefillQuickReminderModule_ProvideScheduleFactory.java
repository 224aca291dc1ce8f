/*
 * Supplies the Schedule binding from RefillQuickReminderModule.provideSchedule(), which is called
 * again on every get() rather than cached by this factory.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefillQuickReminderModule_ProvideScheduleFactory implements Factory<Schedule> {
  private final RefillQuickReminderModule module;

  public RefillQuickReminderModule_ProvideScheduleFactory(RefillQuickReminderModule module) {  
    this.module = module;
  }

  @Override
  public Schedule get() {  
    // The schedule must be non-null; a null return throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSchedule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Schedule> create(RefillQuickReminderModule module) {  
    return new RefillQuickReminderModule_ProvideScheduleFactory(module);
  }
}
