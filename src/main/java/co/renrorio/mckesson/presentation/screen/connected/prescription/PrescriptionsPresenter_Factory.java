/*
 * Builds PrescriptionsPresenter instances on request for the dependency graph. The four providers
 * are fixed at construction, and each get() call pulls values from them. Three of those values go
 * to the presenter constructor. The event tracker is then set through the base presenter's member
 * injector before the instance is returned. Whether each call receives new or shared dependencies
 * depends on the providers passed in, not on this class.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionsPresenter_Factory implements Factory<PrescriptionsPresenter> {
  /**
   * These fields are stored in the same order that create() and the constructor receive them; the
   * event tracker provider is read only after the presenter exists.
   */
  private final Provider<AccountProvider> accountProvider;
  private final Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider;
  private final Provider<VersioningControl> versioningControlProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public PrescriptionsPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.getPrescriptionsUseCaseProvider = getPrescriptionsUseCaseProvider;
    this.versioningControlProvider = versioningControlProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PrescriptionsPresenter get() {
    PrescriptionsPresenter instance =
        new PrescriptionsPresenter(
            accountProvider.get(),
            getPrescriptionsUseCaseProvider.get(),
            versioningControlProvider.get());
    // This must follow construction because the tracker is a base-presenter member rather than a
    // constructor argument; dropping this line returns a presenter without its tracker injected.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the constructor, so callers holding the four providers can
   * obtain the factory without naming the concrete class.
   */
  public static Factory<PrescriptionsPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PrescriptionsPresenter_Factory(
        accountProvider,
        getPrescriptionsUseCaseProvider,
        versioningControlProvider,
        eventTrackerProvider);
  }
}
