/*
 * Dagger factory for TermsOfUsePreferencesRepository that defers the Context lookup to get(),
 * where the provider is resolved and a new repository is constructed. Every get() returns a
 * distinct object; create builds a new factory around the given provider.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUsePreferencesRepository_Factory implements Factory<TermsOfUsePreferencesRepository> {
  private final Provider<Context> contextProvider;

  public TermsOfUsePreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsOfUsePreferencesRepository get() {
    return new TermsOfUsePreferencesRepository(contextProvider.get());
  }

  public static Factory<TermsOfUsePreferencesRepository> create(Provider<Context> contextProvider) {
    return new TermsOfUsePreferencesRepository_Factory(contextProvider);
  }
}
