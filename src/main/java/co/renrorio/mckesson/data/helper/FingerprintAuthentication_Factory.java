/*
 * Dagger-style factory that builds a new FingerprintAuthentication on each get call. It reads the
 * Context and UserPasswordRepository from their providers at that moment, not when the factory is
 * built. create is a static shorthand for the constructor that returns the result typed as
 * Factory.
 */
package co.renrorio.mckesson.data.helper;

import android.content.Context;

import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintAuthentication_Factory implements Factory<FingerprintAuthentication> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPasswordRepository> userPasswordRepositoryProvider;

  public FingerprintAuthentication_Factory(Provider<Context> contextProvider,
      Provider<UserPasswordRepository> userPasswordRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userPasswordRepositoryProvider = userPasswordRepositoryProvider;
  }

  @Override
  public FingerprintAuthentication get() {
    // No caching, so two get calls give two instances, each with its own cipher and cancellation
    // state.
    return new FingerprintAuthentication(contextProvider.get(), userPasswordRepositoryProvider.get());
  }

  public static Factory<FingerprintAuthentication> create(Provider<Context> contextProvider,
      Provider<UserPasswordRepository> userPasswordRepositoryProvider) {
    return new FingerprintAuthentication_Factory(contextProvider, userPasswordRepositoryProvider);
  }
}
