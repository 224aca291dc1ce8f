/*
 * Assigns the given ChangePasswordPresenter straight into the fragment's presenter field, with no
 * checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

public final class ChangePasswordFragment_MembersInjector {

    public static void injectPresenter(final ChangePasswordFragment instance, final ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
