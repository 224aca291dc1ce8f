/*
 * Builds RefillPrescriptionPresenter objects for Dagger's object graph. The constructor, or the
 * static create method, stores one Provider per dependency. Each get() call then asks every
 * provider for a value, passes the values to the presenter's constructor and sets the event
 * tracker through BasePresenter_MembersInjector. Nothing is cached in this class, so whether get()
 * hands out shared or new dependencies depends on how each Provider is scoped. Providers for the
 * patient, pharmacy, prescriptions and delivery choices sit beside providers for use cases and
 * services.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RefillPrescriptionPresenter_Factory implements Factory<RefillPrescriptionPresenter> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is fetched until get() runs.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  private final Provider<List<Prescription>> prescriptionsProvider;

  private final Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider;

  private final Provider<DateTimePeriod> deliveryTimeProvider;

  private final Provider<String> deliveryAddressAndPrescriptionSpecialInstructionsProvider;

  private final Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider;

  private final Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private final Provider<CreatePrescriptionScheduleUseCase>
      createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase>
      updatePrescriptionScheduleUseCaseProvider;

  private final Provider<VersioningControl> versioningControlProvider;

  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * This provider is not passed to the presenter's constructor; get() uses it only after
   * construction, for member injection.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects.
   */
  public RefillPrescriptionPresenter_Factory(
      Provider<AccountProvider> accountProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> prescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<String> deliveryAddressAndPrescriptionSpecialInstructionsProvider,
      Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountProvider = accountProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionsProvider = prescriptionsProvider;
    this.deliveryOptionProvider = deliveryOptionProvider;
    this.deliveryTimeProvider = deliveryTimeProvider;
    this.deliveryAddressAndPrescriptionSpecialInstructionsProvider =
        deliveryAddressAndPrescriptionSpecialInstructionsProvider;
    this.refillPrescriptionUseCaseProvider = refillPrescriptionUseCaseProvider;
    this.getPharmacyUseCaseProvider = getPharmacyUseCaseProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.versioningControlProvider = versioningControlProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public RefillPrescriptionPresenter get() {
    // Arguments are positional against RefillPrescriptionPresenter's constructor. Adding, removing
    // or reordering a dependency there needs the same change in this list, in the fields and in
    // both constructor and create parameter lists.
    RefillPrescriptionPresenter instance =
        new RefillPrescriptionPresenter(
            accountProvider.get(),
            patientProvider.get(),
            patientPharmacyProvider.get(),
            prescriptionsProvider.get(),
            deliveryOptionProvider.get(),
            deliveryTimeProvider.get(),
            deliveryAddressAndPrescriptionSpecialInstructionsProvider.get(),
            deliveryAddressAndPrescriptionSpecialInstructionsProvider.get(),
            refillPrescriptionUseCaseProvider.get(),
            getPharmacyUseCaseProvider.get(),
            createPrescriptionScheduleUseCaseProvider.get(),
            updatePrescriptionScheduleUseCaseProvider.get(),
            versioningControlProvider.get(),
            pushNotificationProvider.get(),
            pushNotificationRepositoryProvider.get(),
            subscribeDeviceUseCaseProvider.get());
    // The tracker is set after the constructor returns, so code in the presenter's constructor
    // runs before the tracker is injected.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface, so
   * callers don't depend on this concrete class.
   */
  public static Factory<RefillPrescriptionPresenter> create(
      Provider<AccountProvider> accountProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<List<Prescription>> prescriptionsProvider,
      Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider,
      Provider<DateTimePeriod> deliveryTimeProvider,
      Provider<String> deliveryAddressAndPrescriptionSpecialInstructionsProvider,
      Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider,
      Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<VersioningControl> versioningControlProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RefillPrescriptionPresenter_Factory(
        accountProvider,
        patientProvider,
        patientPharmacyProvider,
        prescriptionsProvider,
        deliveryOptionProvider,
        deliveryTimeProvider,
        deliveryAddressAndPrescriptionSpecialInstructionsProvider,
        refillPrescriptionUseCaseProvider,
        getPharmacyUseCaseProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        versioningControlProvider,
        pushNotificationProvider,
        pushNotificationRepositoryProvider,
        subscribeDeviceUseCaseProvider,
        eventTrackerProvider);
  }
}
