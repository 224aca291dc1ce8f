package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

/**
 * Assigns the presenter straight into the field, which is why that field is not private.
 */
public final class PrescriptionsDeliveryOptionFragment_MembersInjector {
  public static void injectPresenter(
      PrescriptionsDeliveryOptionFragment instance, PrescriptionsDeliveryOptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
