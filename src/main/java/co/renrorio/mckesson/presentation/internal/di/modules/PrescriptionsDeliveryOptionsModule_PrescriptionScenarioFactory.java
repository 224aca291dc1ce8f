/*
 * Supplies the nested PrescriptionScenario value of PrescriptionsDeliveryOptionsModule by calling
 * prescriptionScenario() on each get(). The module instance is the only state kept.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory implements Factory<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory(PrescriptionsDeliveryOptionsModule module) {  
    this.module = module;
  }

  @Override
  public PrescriptionsDeliveryOptionsModule.PrescriptionScenario get() {  
    // Unlike the option, time and photo bindings of this module, a scenario is required: a null
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.prescriptionScenario(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> create(PrescriptionsDeliveryOptionsModule module) {  
    return new PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory(module);
  }
}
