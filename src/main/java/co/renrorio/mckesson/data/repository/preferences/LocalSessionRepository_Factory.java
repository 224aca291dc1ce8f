/*
 * Dagger factory that builds a new LocalSessionRepository on every get(), fetching the Context
 * from the injected provider at that time. create returns a new factory on each call, because each
 * factory holds its own provider.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSessionRepository_Factory implements Factory<LocalSessionRepository> {
  private final Provider<Context> contextProvider;

  public LocalSessionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSessionRepository get() {
    return new LocalSessionRepository(contextProvider.get());
  }

  public static Factory<LocalSessionRepository> create(Provider<Context> contextProvider) {
    return new LocalSessionRepository_Factory(contextProvider);
  }
}
