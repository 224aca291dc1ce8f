/*
 * Supplies a Prescription to Dagger's graph by calling ScheduleModule.providePrescription on each
 * get(). Nothing is cached here, and a null return throws a NullPointerException with the quoted
 * message instead of reaching the caller.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvidePrescriptionFactory implements Factory<Prescription> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePrescriptionFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Prescription get() {
    return Preconditions.checkNotNull(
        module.providePrescription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Prescription> create(ScheduleModule module) {
    return new ScheduleModule_ProvidePrescriptionFactory(module);
  }
}
