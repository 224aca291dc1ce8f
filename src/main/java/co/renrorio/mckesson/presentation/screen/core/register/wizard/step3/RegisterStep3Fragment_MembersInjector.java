/*
 * Sets the fragment's package-private presenter field, casting the given object to
 * RegisterStep3Presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

public final class RegisterStep3Fragment_MembersInjector {
  public static void injectPresenter(RegisterStep3Fragment instance, Object presenter) {
    instance.presenter = (RegisterStep3Presenter) presenter;
  }
}
