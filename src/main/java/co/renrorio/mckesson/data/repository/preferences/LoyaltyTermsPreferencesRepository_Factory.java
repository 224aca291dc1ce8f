/*
 * Produces LoyaltyTermsPreferencesRepository instances for Dagger. Each get() asks the Context
 * provider for a context and passes it to the repository constructor, returning a fresh object
 * every time. The factory keeps only the provider, never a resolved Context.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTermsPreferencesRepository_Factory implements Factory<LoyaltyTermsPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public LoyaltyTermsPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyTermsPreferencesRepository get() {
    return new LoyaltyTermsPreferencesRepository(contextProvider.get());
  }

  public static Factory<LoyaltyTermsPreferencesRepository> create(Provider<Context> contextProvider) {
    return new LoyaltyTermsPreferencesRepository_Factory(contextProvider);
  }
}
