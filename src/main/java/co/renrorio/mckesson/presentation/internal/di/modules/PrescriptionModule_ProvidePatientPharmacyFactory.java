/*
 * Supplies the PatientPharmacy binding by delegating each get() to
 * PrescriptionModule.providePatientPharmacy(), holding only the module reference given at
 * construction.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionModule_ProvidePatientPharmacyFactory implements Factory<PatientPharmacy> {
  private final PrescriptionModule module;

  public PrescriptionModule_ProvidePatientPharmacyFactory(PrescriptionModule module) {  
    this.module = module;
  }

  @Override
  public PatientPharmacy get() {  
    // The module's result must be non-null; otherwise NullPointerException is thrown with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePatientPharmacy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientPharmacy> create(PrescriptionModule module) {  
    return new PrescriptionModule_ProvidePatientPharmacyFactory(module);
  }
}
