/*
 * Supplies the CardRepository binding: get() passes the RealmCardRepository from its provider into
 * the application module and returns the module's result as the interface type. The module and
 * provider are only stored at construction, and no work happens until get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCardRepository$presentation_diemGuardianReleaseFactory implements Factory<CardRepository> {
  private final ApplicationModule module;

  private final Provider<RealmCardRepository> cardRepositoryProvider;

  public ApplicationModule_ProvideCardRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmCardRepository> cardRepositoryProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CardRepository get() {
    // A null from the module ends here as a NullPointerException carrying the message below,
    // rather than reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideCardRepository$presentation_diemGuardianRelease(cardRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRepository> create(ApplicationModule module, Provider<RealmCardRepository> cardRepositoryProvider) {
    return new ApplicationModule_ProvideCardRepository$presentation_diemGuardianReleaseFactory(module, cardRepositoryProvider);
  }
}
