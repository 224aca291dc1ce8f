/*
 * Dagger factory that builds a new RegisterStep2Presenter on every get; the presenter takes no
 * arguments, so the factory holds no providers.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import dagger.internal.Factory;

public final class RegisterStep2Presenter_Factory implements Factory<RegisterStep2Presenter> {
  @Override
  public RegisterStep2Presenter get() {
    return newRegisterStep2Presenter();
  }

  public static RegisterStep2Presenter newRegisterStep2Presenter() {
    return new RegisterStep2Presenter();
  }
}
