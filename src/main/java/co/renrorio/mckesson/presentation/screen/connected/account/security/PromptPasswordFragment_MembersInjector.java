/*
 * Assigns the presenter straight to the fragment's field, which therefore must stay
 * package-visible.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

public final class PromptPasswordFragment_MembersInjector {
    public static void injectPresenter(PromptPasswordFragment instance, PromptPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
