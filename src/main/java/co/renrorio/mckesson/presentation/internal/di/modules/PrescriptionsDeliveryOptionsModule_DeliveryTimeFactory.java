/*
 * Supplies the DateTimePeriod binding from PrescriptionsDeliveryOptionsModule.deliveryTime(),
 * requested afresh on every get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;

import dagger.internal.Factory;

public final class PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory
    implements Factory<DateTimePeriod> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public DateTimePeriod get() {
    // The period is returned without a null check, so its consumers must handle null themselves.
    return module.deliveryTime();
  }

  public static Factory<DateTimePeriod> create(PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory(module);
  }
}
