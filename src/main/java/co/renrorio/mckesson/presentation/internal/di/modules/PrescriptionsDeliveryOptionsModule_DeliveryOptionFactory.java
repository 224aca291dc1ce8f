/*
 * Supplies the nested DeliveryOption value of PrescriptionsDeliveryOptionsModule by returning
 * deliveryOption() from the module on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;

public final class PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory
    implements Factory<PrescriptionsDeliveryOptionsModule.DeliveryOption> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public PrescriptionsDeliveryOptionsModule.DeliveryOption get() {
    // No null check is applied here, so a null option is injected as null rather than raising an
    // exception, unlike the address and scenario bindings of this module.
    return module.deliveryOption();
  }

  public static Factory<PrescriptionsDeliveryOptionsModule.DeliveryOption> create(PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory(module);
  }
}
