/*
 * Builds a Medsync register presenter each time get is called. The request use case, patient,
 * pharmacy and account provider go through the constructor, and the event tracker is set
 * afterwards through the base presenter injector. Every get call queries all five providers again,
 * so whether the patient and pharmacy are shared or fresh depends on each provider's scope. create
 * only wraps the providers in a new factory.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register;

import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedsyncRegisterPresenter_Factory implements Factory<MedsyncRegisterPresenter> {
  private final Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<Pharmacy> pharmacyProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MedsyncRegisterPresenter_Factory(
      Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Pharmacy> pharmacyProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.requestMedsyncUseCaseProvider = requestMedsyncUseCaseProvider;
    this.patientProvider = patientProvider;
    this.pharmacyProvider = pharmacyProvider;
    this.accountProvider = accountProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MedsyncRegisterPresenter get() {
    // The four constructor values are read at call time, so a patient or pharmacy that changes in
    // its provider between calls can show up in the next presenter.
    MedsyncRegisterPresenter instance =
        new MedsyncRegisterPresenter(
            requestMedsyncUseCaseProvider.get(),
            patientProvider.get(),
            pharmacyProvider.get(),
            accountProvider.get());
    // The tracker is injected after construction, so the presenter's constructor runs without it.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, so two create calls with the same providers give separate
   * factory objects.
   */
  public static Factory<MedsyncRegisterPresenter> create(
      Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider,
      Provider<Patient> patientProvider,
      Provider<Pharmacy> pharmacyProvider,
      Provider<AccountProvider> accountProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MedsyncRegisterPresenter_Factory(
        requestMedsyncUseCaseProvider,
        patientProvider,
        pharmacyProvider,
        accountProvider,
        eventTrackerProvider);
  }
}
