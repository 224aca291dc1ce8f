/*
 * Creates ForgotPasswordPresenter instances. get builds a new presenter from the use case supplied
 * by its provider, then injects an EventTracker into the base presenter. Each call therefore
 * returns a fresh presenter with both dependencies set, and create wraps the two providers.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory
    implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance =
        new ForgotPasswordPresenter(forgotPasswordUseCaseProvider.get());
    // The tracker is set only after the constructor has run, so it cannot be used during
    // construction. Code that needs it must run later, for example in onViewCreated.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<ForgotPasswordPresenter> create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ForgotPasswordPresenter_Factory(
        forgotPasswordUseCaseProvider, eventTrackerProvider);
  }
}
