/*
 * Assigns the given ResetSecurityQuestionsPresenter directly to the fragment's presenter field,
 * without any checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

public final class ResetSecurityQuestionsFragment_MembersInjector {

    public static void injectPresenter(final ResetSecurityQuestionsFragment instance, final ResetSecurityQuestionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
