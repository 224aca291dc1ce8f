package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

/**
 * Assigns the presenter field directly, so that field must stay non-private in this package.
 */
public final class SearchPharmacyFragment_MembersInjector {
  public static void injectPresenter(SearchPharmacyFragment instance, SearchPharmacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
