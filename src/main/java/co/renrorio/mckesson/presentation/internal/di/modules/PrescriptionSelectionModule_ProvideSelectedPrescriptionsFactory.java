/*
 * Supplies the selected Prescription list from
 * PrescriptionSelectionModule.provideSelectedPrescriptions(), which is asked again for each get().
 * This factory neither copies nor filters the list.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory implements Factory<List<Prescription>> {
  private final PrescriptionSelectionModule module;

  public PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory(PrescriptionSelectionModule module) {  
    this.module = module;
  }

  @Override
  public List<Prescription> get() {  
    // A null list throws NullPointerException, so an empty selection must arrive as an empty list
    // rather than as null.
    return Preconditions.checkNotNull(
        module.provideSelectedPrescriptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Prescription>> create(PrescriptionSelectionModule module) {  
    return new PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory(module);
  }
}
