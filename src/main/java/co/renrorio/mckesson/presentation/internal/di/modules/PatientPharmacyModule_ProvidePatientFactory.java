/*
 * Supplies the Patient binding from PatientPharmacyModule, asking the module again on each get()
 * and keeping no copy of the result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientPharmacyModule_ProvidePatientFactory implements Factory<Patient> {
  private final PatientPharmacyModule module;

  public PatientPharmacyModule_ProvidePatientFactory(PatientPharmacyModule module) {  
    this.module = module;
  }

  @Override
  public Patient get() {  
    // A null patient raises NullPointerException with the message below, so consumers never
    // receive null from this factory.
    return Preconditions.checkNotNull(
        module.providePatient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Patient> create(PatientPharmacyModule module) {  
    return new PatientPharmacyModule_ProvidePatientFactory(module);
  }
}
