/*
 * Lets Dagger build the base SharedPreferencesRepository directly, not only through subclasses.
 * get() resolves the Context provider and returns a new instance on each call; create wraps a
 * provider in a new factory.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    return new SharedPreferencesRepository(contextProvider.get());
  }

  public static Factory<SharedPreferencesRepository> create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider);
  }
}
