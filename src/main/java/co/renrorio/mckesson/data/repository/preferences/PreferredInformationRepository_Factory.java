/*
 * Dagger factory for PreferredInformationRepository. Nothing is built until get() is called; the
 * Context is then taken from the stored provider and a new repository is returned, so repeated
 * calls give distinct objects unless a caller caches them.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferredInformationRepository_Factory implements Factory<PreferredInformationRepository> {
  private final Provider<Context> contextProvider;

  public PreferredInformationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferredInformationRepository get() {
    return new PreferredInformationRepository(contextProvider.get());
  }

  public static Factory<PreferredInformationRepository> create(Provider<Context> contextProvider) {
    return new PreferredInformationRepository_Factory(contextProvider);
  }
}
