/*
 * Supplies the Patient binding from PrescriptionSelectionModule, whose providePatient() is called
 * again each time get() runs. The module is the only thing stored.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionSelectionModule_ProvidePatientFactory implements Factory<Patient> {
  private final PrescriptionSelectionModule module;

  public PrescriptionSelectionModule_ProvidePatientFactory(PrescriptionSelectionModule module) {  
    this.module = module;
  }

  @Override
  public Patient get() {  
    // A null patient from the module causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePatient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Patient> create(PrescriptionSelectionModule module) {  
    return new PrescriptionSelectionModule_ProvidePatientFactory(module);
  }
}
