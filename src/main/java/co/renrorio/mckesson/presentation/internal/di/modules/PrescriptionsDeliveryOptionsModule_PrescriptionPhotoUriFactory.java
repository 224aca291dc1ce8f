/*
 * Supplies an Android Uri binding from PrescriptionsDeliveryOptionsModule.prescriptionPhotoUri()
 * on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.net.Uri;

import dagger.internal.Factory;

public final class PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory
    implements Factory<Uri> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public Uri get() {
    // The Uri is not null-checked here, so a null value is injected unchanged.
    return module.prescriptionPhotoUri();
  }

  public static Factory<Uri> create(PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory(module);
  }
}
