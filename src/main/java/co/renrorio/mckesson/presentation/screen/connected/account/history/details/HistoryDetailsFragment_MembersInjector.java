/*
 * Sets the fragment's presenter field directly, so that field must stay package-visible and
 * non-private.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details;

public final class HistoryDetailsFragment_MembersInjector {
    public static void injectPresenter(HistoryDetailsFragment instance, HistoryDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
