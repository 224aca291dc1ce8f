/*
 * Supplies the Patient binding straight from PatientModule.providePatient() on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;

public final class PatientModule_ProvidePatientFactory implements Factory<Patient> {
  private final PatientModule module;

  public PatientModule_ProvidePatientFactory(PatientModule module) {  
    this.module = module;
  }

  @Override
  public Patient get() {  
    // No null check wraps this call, so whatever the module returns, null included, is passed to
    // the consumer.
    return module.providePatient();  }

  public static Factory<Patient> create(PatientModule module) {  
    return new PatientModule_ProvidePatientFactory(module);
  }
}
