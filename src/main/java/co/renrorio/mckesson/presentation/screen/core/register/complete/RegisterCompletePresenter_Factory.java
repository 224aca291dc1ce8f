/*
 * Supplies RegisterCompletePresenter instances to Dagger. Each get call builds a new presenter
 * through the no-argument constructor, since the presenter has no dependencies to pass.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import dagger.internal.Factory;

public final class RegisterCompletePresenter_Factory implements Factory<RegisterCompletePresenter> {
  @Override
  public RegisterCompletePresenter get() {
    RegisterCompletePresenter instance = newRegisterCompletePresenter();
    return instance;
  }

  public static RegisterCompletePresenter newRegisterCompletePresenter() {
    return new RegisterCompletePresenter();
  }
}
