/*
 * Builds a CommunicationPreferencesPresenter from an account provider and an opt-in update use
 * case, passed straight to its constructor.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5;

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

public final class CommunicationPreferencesPresenter_Factory {
  /**
   * Each call returns a new presenter; nothing is cached.
   */
  public static CommunicationPreferencesPresenter newCommunicationPreferencesPresenter(
      AccountProvider accountProvider, UpdateOptInUseCase updateOptInUseCase) {
    return new CommunicationPreferencesPresenter(accountProvider, updateOptInUseCase);
  }
}
