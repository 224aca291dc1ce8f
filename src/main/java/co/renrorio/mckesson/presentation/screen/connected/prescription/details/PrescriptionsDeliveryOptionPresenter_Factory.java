/*
 * Builds PrescriptionsDeliveryOptionPresenter for Dagger's object graph. It holds one javax.inject
 * Provider per dependency and resolves nothing until get() is called. Each get() call asks every
 * Provider for a value and passes ten of them to the presenter's constructor in declaration order.
 * It then injects the EventTracker into the new instance through BasePresenter_MembersInjector.
 * Whether repeated get() calls share dependency instances depends on how the Providers are bound.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;

import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PrescriptionsDeliveryOptionPresenter_Factory implements Factory<PrescriptionsDeliveryOptionPresenter> {
  /**
   * Supplies the AccountProvider itself; the presenter calls provide() on it to read the account.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider;

  private final Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<List<Prescription>> prescriptionsProvider;

  private final Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionScenarioProvider;

  private final Provider<Uri> prescriptionPhotoUriProvider;

  /**
   * String is bound as is, so this must be the special-instructions value qualified for this
   * screen's graph.
   */
  private final Provider<String> prescriptionSpecialInstructionsProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  /**
   * Not a constructor argument; it fills the event tracker field that BasePresenter declares,
   * after construction.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the Providers. Resolving them here would pin every dependency at graph setup
   * instead of at presenter creation.
   */
  public PrescriptionsDeliveryOptionPresenter_Factory(Provider<AccountProvider> accountProvider, Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider, Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider, Provider<Patient> patientProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<List<Prescription>> prescriptionsProvider, Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionScenarioProvider, Provider<Uri> prescriptionPhotoUriProvider, Provider<String> prescriptionSpecialInstructionsProvider, Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, Provider<EventTracker> eventTrackerProvider) { 
    this.accountProvider = accountProvider;
    this.fetchPreparationTimeUseCaseProvider = fetchPreparationTimeUseCaseProvider;
    this.getPharmacyDeliveryScheduleUseCaseProvider = getPharmacyDeliveryScheduleUseCaseProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionsProvider = prescriptionsProvider;
    this.prescriptionScenarioProvider = prescriptionScenarioProvider;
    this.prescriptionPhotoUriProvider = prescriptionPhotoUriProvider;
    this.prescriptionSpecialInstructionsProvider = prescriptionSpecialInstructionsProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * The argument order must match the presenter's constructor exactly. Because the tracker is
   * injected only after construction, the constructor cannot use it; resume, which does, runs
   * later.
   */
  @Override
  public PrescriptionsDeliveryOptionPresenter get() {    PrescriptionsDeliveryOptionPresenter instance = new PrescriptionsDeliveryOptionPresenter(accountProvider.get(), fetchPreparationTimeUseCaseProvider.get(), getPharmacyDeliveryScheduleUseCaseProvider.get(), patientProvider.get(), patientPharmacyProvider.get(), prescriptionsProvider.get(), prescriptionScenarioProvider.get(), prescriptionPhotoUriProvider.get(), prescriptionSpecialInstructionsProvider.get(), updateAccountUseCaseProvider.get());
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same Providers in a new factory; it adds no caching or
   * scoping of its own.
   */
  public static Factory<PrescriptionsDeliveryOptionPresenter> create(Provider<AccountProvider> accountProvider, Provider<GetPharmacyPreparationTimeUseCase> fetchPreparationTimeUseCaseProvider, Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider, Provider<Patient> patientProvider, Provider<PatientPharmacy> patientPharmacyProvider, Provider<List<Prescription>> prescriptionsProvider, Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionScenarioProvider, Provider<Uri> prescriptionPhotoUriProvider, Provider<String> prescriptionSpecialInstructionsProvider, Provider<UpdateAccountUseCase> updateAccountUseCaseProvider, Provider<EventTracker> eventTrackerProvider) { 
    return new PrescriptionsDeliveryOptionPresenter_Factory(accountProvider, fetchPreparationTimeUseCaseProvider, getPharmacyDeliveryScheduleUseCaseProvider, patientProvider, patientPharmacyProvider, prescriptionsProvider, prescriptionScenarioProvider, prescriptionPhotoUriProvider, prescriptionSpecialInstructionsProvider, updateAccountUseCaseProvider, eventTrackerProvider);
  }
}
