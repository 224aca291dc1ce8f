/*
 * Supplies the Prescription binding by returning PrescriptionModule.providePrescription() on each
 * get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;

public final class PrescriptionModule_ProvidePrescriptionFactory implements Factory<Prescription> {
  private final PrescriptionModule module;

  public PrescriptionModule_ProvidePrescriptionFactory(PrescriptionModule module) {  
    this.module = module;
  }

  @Override
  public Prescription get() {  
    // This call is not null-checked, unlike the patient bindings from the same module, so a null
    // prescription is passed through.
    return module.providePrescription();  }

  public static Factory<Prescription> create(PrescriptionModule module) {  
    return new PrescriptionModule_ProvidePrescriptionFactory(module);
  }
}
