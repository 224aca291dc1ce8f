/*
 * Supplies the Patient binding from PrescriptionModule.providePatient(), calling the module on
 * every get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionModule_ProvidePatientFactory implements Factory<Patient> {
  private final PrescriptionModule module;

  public PrescriptionModule_ProvidePatientFactory(PrescriptionModule module) {  
    this.module = module;
  }

  @Override
  public Patient get() {  
    // A null patient is turned into a NullPointerException with the message below, so consumers
    // can rely on a non-null value.
    return Preconditions.checkNotNull(
        module.providePatient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Patient> create(PrescriptionModule module) {  
    return new PrescriptionModule_ProvidePatientFactory(module);
  }
}
