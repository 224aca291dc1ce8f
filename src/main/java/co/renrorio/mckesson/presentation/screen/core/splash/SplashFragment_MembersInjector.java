/*
 * Gives a SplashFragment its presenter by setting the fragment's field.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

public final class SplashFragment_MembersInjector {
  public static void injectPresenter(SplashFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
