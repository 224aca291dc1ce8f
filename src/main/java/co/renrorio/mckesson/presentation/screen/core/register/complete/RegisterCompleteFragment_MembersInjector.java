/*
 * Sets the fragment's package-private presenter field directly, so that field must not be private
 * for this assignment to compile.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

public final class RegisterCompleteFragment_MembersInjector {
    public static void injectPresenter(
            RegisterCompleteFragment instance, RegisterCompletePresenter presenter) {
        instance.presenter = presenter;
    }
}
