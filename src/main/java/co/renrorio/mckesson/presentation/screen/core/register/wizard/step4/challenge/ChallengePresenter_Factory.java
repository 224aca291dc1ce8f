/*
 * Builds a ChallengePresenter by passing its five dependencies straight to the constructor, for
 * dependency injection.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;

import dagger.internal.Factory;

public final class ChallengePresenter_Factory {
  public static ChallengePresenter newChallengePresenter(ConfirmChallengeUseCase confirmChallengeUseCase,
      SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase,
      RegistrationRepository registrationRepository, AccountProvider accountProvider,
      SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
    // Argument order matches the constructor, where the registration repository comes third,
    // before the account provider; nothing else is done.
    return new ChallengePresenter(confirmChallengeUseCase, setPreferredPharmacyForPatientUseCase, registrationRepository, accountProvider, setPreferredPharmacyUseCase);
  }
}
