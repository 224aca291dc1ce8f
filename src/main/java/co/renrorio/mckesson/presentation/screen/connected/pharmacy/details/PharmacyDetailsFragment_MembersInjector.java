package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

public final class PharmacyDetailsFragment_MembersInjector {

  /**
   * Injects the given {@code presenter} into an instance member {@code
   * PharmacyDetailsFragment.presenter}.
   */
  public static void injectPresenter(PharmacyDetailsFragment instance, PharmacyDetailsPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private in the fragment.
    instance.presenter = presenter;
  }
}
