/*
 * Sets the fragment's package-private presenter field directly, which is why it shares the
 * fragment's package.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

public final class NoFavoritePharmacyFragment_MembersInjector {
    public static void injectPresenter(NoFavoritePharmacyFragment instance, NoFavoritePharmacyPresenter presenter) {
        instance.presenter = presenter;

    }

}
