package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

/**
 * Assigns the presenter straight into the field, which is why that field is not private.
 */
public final class RefillPrescriptionFragment_MembersInjector {
  public static void injectPresenter(
      RefillPrescriptionFragment instance, RefillPrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
