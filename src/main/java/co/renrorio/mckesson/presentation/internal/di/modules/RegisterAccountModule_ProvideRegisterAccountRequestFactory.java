/*
 * Supplies a RegisterAccountRequest to Dagger's graph. Each get() calls the held
 * RegisterAccountModule's provider method again and throws a NullPointerException with the quoted
 * message if it returns null. create is a static shortcut for the constructor and adds no caching.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterAccountModule_ProvideRegisterAccountRequestFactory implements Factory<RegisterAccountRequest> {
  private final RegisterAccountModule module;

  public RegisterAccountModule_ProvideRegisterAccountRequestFactory(RegisterAccountModule module) {
    this.module = module;
  }

  @Override
  public RegisterAccountRequest get() {
    return Preconditions.checkNotNull(
        module.provideRegisterAccountRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterAccountRequest> create(RegisterAccountModule module) {
    return new RegisterAccountModule_ProvideRegisterAccountRequestFactory(module);
  }
}
