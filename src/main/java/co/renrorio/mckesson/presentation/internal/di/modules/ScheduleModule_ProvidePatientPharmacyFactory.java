/*
 * Supplies a PatientPharmacy to Dagger's graph. Each get() calls the held ScheduleModule's
 * providePatientPharmacy again, and a null return ends in a NullPointerException with the quoted
 * message. create is only a static shortcut for the constructor.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleModule_ProvidePatientPharmacyFactory implements Factory<PatientPharmacy> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePatientPharmacyFactory(ScheduleModule module) {
    this.module = module;
  }

  @Override
  public PatientPharmacy get() {
    return Preconditions.checkNotNull(
        module.providePatientPharmacy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientPharmacy> create(ScheduleModule module) {
    return new ScheduleModule_ProvidePatientPharmacyFactory(module);
  }
}
