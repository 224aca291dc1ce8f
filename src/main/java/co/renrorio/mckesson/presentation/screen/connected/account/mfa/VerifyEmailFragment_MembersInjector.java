/*
 * Assigns the presenter straight to the fragment's field, which therefore must stay
 * package-visible.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa;

public final class VerifyEmailFragment_MembersInjector {
    public static void injectPresenter(VerifyEmailFragment instance, VerifyEmailPresenter presenter) {
        instance.presenter = presenter;
    }
}
