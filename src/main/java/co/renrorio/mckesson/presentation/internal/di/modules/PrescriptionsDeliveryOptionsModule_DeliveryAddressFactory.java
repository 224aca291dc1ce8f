/*
 * Supplies a String binding from PrescriptionsDeliveryOptionsModule.deliveryAddress(), calling the
 * module on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory implements Factory<String> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory(PrescriptionsDeliveryOptionsModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // Only null is rejected, with NullPointerException and the message below; any other string is
    // returned as the module produced it.
    return Preconditions.checkNotNull(
        module.deliveryAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PrescriptionsDeliveryOptionsModule module) {  
    return new PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory(module);
  }
}
