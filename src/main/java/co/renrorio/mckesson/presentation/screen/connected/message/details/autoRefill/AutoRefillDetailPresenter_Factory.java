/*
 * Builds auto-refill presenters on demand from three providers. get creates a presenter with its
 * no-argument constructor, then sets the event tracker field through the base presenter injector
 * and the prescription and message-action use case fields through the message-detail injector.
 * Each get call asks every provider again, so whether presenters share these dependencies depends
 * on the providers' scope. The static create method only wraps the three providers in a new
 * factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill;

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoRefillDetailPresenter_Factory implements Factory<AutoRefillDetailPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  private final Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  public AutoRefillDetailPresenter_Factory(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getPrescriptionUseCaseProvider = getPrescriptionUseCaseProvider;
    this.logMessageActionUseCaseProvider = logMessageActionUseCaseProvider;
  }

  @Override
  public AutoRefillDetailPresenter get() {
    // Field injection runs after construction, so the constructor body cannot rely on these three
    // fields; they are still null until the injector calls below run.
    AutoRefillDetailPresenter instance = new AutoRefillDetailPresenter();
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseMessageDetailPresenter_MembersInjector.injectGetPrescriptionUseCase(
        instance, getPrescriptionUseCaseProvider.get());
    BaseMessageDetailPresenter_MembersInjector.injectLogMessageActionUseCase(
        instance, logMessageActionUseCaseProvider.get());
    // The order of the three injections does not change the result, because each one writes a
    // separate field.
    return instance;
  }

  public static Factory<AutoRefillDetailPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider,
      Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider) {
    return new AutoRefillDetailPresenter_Factory(
        eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider);
  }
}
