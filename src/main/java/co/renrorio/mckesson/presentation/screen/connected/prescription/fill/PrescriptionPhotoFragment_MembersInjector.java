/*
 * Sets the fragment's presenter field by direct assignment, so the field must stay non-private.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

public final class PrescriptionPhotoFragment_MembersInjector {
  public static void injectPresenter(PrescriptionPhotoFragment instance, PrescriptionPhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
