/*
 * Supplies the Pharmacy binding from PatientPharmacyModule.providePharmacy(), which is invoked
 * again on every get() rather than remembered here.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientPharmacyModule_ProvidePharmacyFactory implements Factory<Pharmacy> {
  private final PatientPharmacyModule module;

  public PatientPharmacyModule_ProvidePharmacyFactory(PatientPharmacyModule module) {  
    this.module = module;
  }

  @Override
  public Pharmacy get() {  
    // A null pharmacy is rejected with NullPointerException before it reaches any injection
    // target.
    return Preconditions.checkNotNull(
        module.providePharmacy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pharmacy> create(PatientPharmacyModule module) {  
    return new PatientPharmacyModule_ProvidePharmacyFactory(module);
  }
}
