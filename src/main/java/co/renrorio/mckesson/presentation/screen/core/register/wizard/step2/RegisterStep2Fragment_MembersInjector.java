/*
 * Sets the fragment's package-private presenter field, casting the given object to
 * RegisterStep2Presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

public final class RegisterStep2Fragment_MembersInjector {
  public static void injectPresenter(RegisterStep2Fragment instance, Object presenter) {
    instance.presenter = (RegisterStep2Presenter) presenter;
  }
}
