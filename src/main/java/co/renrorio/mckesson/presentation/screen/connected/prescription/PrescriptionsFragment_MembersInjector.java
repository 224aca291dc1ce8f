package co.renrorio.mckesson.presentation.screen.connected.prescription;

/**
 * Assigns the presenter straight into the field, which is why that field is not private.
 */
public final class PrescriptionsFragment_MembersInjector {
  public static void injectPresenter(PrescriptionsFragment instance, PrescriptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
