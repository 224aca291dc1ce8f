/*
 * Assigns a given presenter to the fragment's package-private presenter field and does nothing
 * else.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

public final class PrescriptionHistoryFragment_MembersInjector {
  public static void injectPresenter(PrescriptionHistoryFragment instance,
      PrescriptionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
