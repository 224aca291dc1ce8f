/*
 * Stores a RegisterStep1Presenter directly in the fragment's package-visible presenter field.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

public final class RegisterStep1Fragment_MembersInjector {
  public static void injectPresenter(
      RegisterStep1Fragment instance, RegisterStep1Presenter presenter) {
    instance.presenter = presenter;
  }
}
