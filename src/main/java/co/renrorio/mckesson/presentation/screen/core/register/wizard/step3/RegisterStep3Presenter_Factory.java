/*
 * Dagger factory that builds a new RegisterStep3Presenter on every get, pulling the use case from
 * its provider at that moment. The static method builds one from a use case the caller supplies.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterStep3Presenter_Factory implements Factory<RegisterStep3Presenter> {
  private final Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  public RegisterStep3Presenter_Factory(
      Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider) {
    this.getSecurityQuestionsUseCaseProvider = getSecurityQuestionsUseCaseProvider;
  }

  @Override
  public RegisterStep3Presenter get() {
    return newRegisterStep3Presenter(getSecurityQuestionsUseCaseProvider.get());
  }

  public static RegisterStep3Presenter newRegisterStep3Presenter(
      GetSecurityQuestionsUseCase getSecurityQuestionsUseCase) {
    return new RegisterStep3Presenter(getSecurityQuestionsUseCase);
  }
}
