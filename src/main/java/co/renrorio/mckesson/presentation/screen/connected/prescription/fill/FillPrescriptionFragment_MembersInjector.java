/*
 * Assigns a FillPrescriptionFragment's package-private presenter field, so dependency injection
 * can supply the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

public final class FillPrescriptionFragment_MembersInjector {
  public static void injectPresenter(
      FillPrescriptionFragment instance, FillPrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
