/*
 * Puts the given prescription-detail presenter into the fragment's presenter field, replacing any
 * presenter already stored there.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails;

public final class PrescriptionDetailFragment_MembersInjector {
  public static void injectPresenter(PrescriptionDetailFragment instance,
      PrescriptionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
