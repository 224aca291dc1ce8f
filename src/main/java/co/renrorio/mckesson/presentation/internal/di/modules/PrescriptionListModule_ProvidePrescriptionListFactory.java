/*
 * Supplies a List of Prescription objects by returning whatever
 * PrescriptionListModule.providePrescriptionList() gives on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;

import java.util.List;

public final class PrescriptionListModule_ProvidePrescriptionListFactory implements Factory<List<Prescription>> {
  private final PrescriptionListModule module;

  public PrescriptionListModule_ProvidePrescriptionListFactory(PrescriptionListModule module) {  
    this.module = module;
  }

  @Override
  public List<Prescription> get() {  
    // The list is handed on unchanged and with no null check, so a null list reaches the consumer
    // as null.
    return module.providePrescriptionList();  }

  public static Factory<List<Prescription>> create(PrescriptionListModule module) {  
    return new PrescriptionListModule_ProvidePrescriptionListFactory(module);
  }
}
