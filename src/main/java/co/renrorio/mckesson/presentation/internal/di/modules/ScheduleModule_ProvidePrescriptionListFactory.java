/*
 * Supplies ReminderPrescriptions to Dagger's graph. Each get() calls
 * ScheduleModule.providePrescriptionList again, and checkNotNull turns a null result into a
 * NullPointerException with the quoted message. The static create method is only a shortcut for
 * the constructor.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvidePrescriptionListFactory
    implements Factory<ReminderPrescriptions> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePrescriptionListFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public ReminderPrescriptions get() {
    return Preconditions.checkNotNull(
        module.providePrescriptionList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderPrescriptions> create(ScheduleModule module) {
    return new ScheduleModule_ProvidePrescriptionListFactory(module);
  }
}
