/*
 * Dagger factory that builds ChangePharmacyPresenter. get asks both providers for their instances
 * on every call and passes them to the constructor. The static newChangePharmacyPresenter does the
 * same from instances that are already at hand.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePharmacyPresenter_Factory implements Factory<ChangePharmacyPresenter> {
  private final Provider<AccountProvider> accountProviderProvider;

  private final Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;

  public ChangePharmacyPresenter_Factory(
      Provider<AccountProvider> accountProviderProvider,
      Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider) {
    this.accountProviderProvider = accountProviderProvider;
    this.setPreferredPharmacyForPatientUseCaseProvider = setPreferredPharmacyForPatientUseCaseProvider;
  }

  @Override
  public ChangePharmacyPresenter get() {
    // Each call constructs a new presenter with its own step and selection state.
    return newChangePharmacyPresenter(accountProviderProvider.get(), setPreferredPharmacyForPatientUseCaseProvider.get());
  }

  public static ChangePharmacyPresenter newChangePharmacyPresenter(
      AccountProvider accountProvider,
      SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase) {
    return new ChangePharmacyPresenter(accountProvider, setPreferredPharmacyForPatientUseCase);
  }
}
