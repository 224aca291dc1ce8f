/*
 * Supplies a Patient to Dagger's graph by calling ScheduleModule.providePatient on every get(). A
 * null result is turned into a NullPointerException carrying the quoted message rather than being
 * handed to callers.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvidePatientFactory implements Factory<Patient> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePatientFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public Patient get() {
    return Preconditions.checkNotNull(
        module.providePatient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Patient> create(ScheduleModule module) {
    return new ScheduleModule_ProvidePatientFactory(module);
  }
}
