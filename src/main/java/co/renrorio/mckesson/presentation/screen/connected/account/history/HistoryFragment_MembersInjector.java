/*
 * Assigns the given HistoryPresenter directly to the fragment's presenter field, with no checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history;

public final class HistoryFragment_MembersInjector {

    public static void injectPresenter(final HistoryFragment instance, final HistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
