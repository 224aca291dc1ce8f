/*
 * Puts the presenter straight into the fragment's field, so that field must stay visible within
 * the package.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

public final class PrescriptionFragment_MembersInjector {
  public static void injectPresenter(PrescriptionFragment instance,
      PrescriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
