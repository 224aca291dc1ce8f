/*
 * Sets the fragment's package-private presenter field directly, so that field must not be private
 * for this assignment to compile.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

public final class SecurityQuestionsFragment_MembersInjector {
    public static void injectPresenter(
            SecurityQuestionsFragment instance, SecurityQuestionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
