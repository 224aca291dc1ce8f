/*
 * Sets the fragment's package-visible presenter field directly from the supplied instance.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

public final class ActivationFragment_MembersInjector {

  public static void injectPresenter(ActivationFragment instance, ActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
