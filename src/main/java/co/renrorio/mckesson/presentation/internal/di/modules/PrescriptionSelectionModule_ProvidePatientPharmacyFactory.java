/*
 * Supplies the PatientPharmacy binding from PrescriptionSelectionModule.providePatientPharmacy(),
 * invoked on every get() with the module fixed at construction.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionSelectionModule_ProvidePatientPharmacyFactory implements Factory<PatientPharmacy> {
  private final PrescriptionSelectionModule module;

  public PrescriptionSelectionModule_ProvidePatientPharmacyFactory(PrescriptionSelectionModule module) {  
    this.module = module;
  }

  @Override
  public PatientPharmacy get() {  
    // Null is not allowed through: the check throws NullPointerException, so injected consumers
    // always receive a PatientPharmacy object.
    return Preconditions.checkNotNull(
        module.providePatientPharmacy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientPharmacy> create(PrescriptionSelectionModule module) {  
    return new PrescriptionSelectionModule_ProvidePatientPharmacyFactory(module);
  }
}
