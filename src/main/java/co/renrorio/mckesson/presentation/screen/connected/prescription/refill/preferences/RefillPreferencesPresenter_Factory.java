/*
 * Assembles a RefillPreferencesPresenter from eleven Dagger providers. The constructor and the
 * static create() only store the providers; no dependency is requested until get() runs. Each
 * get() asks every provider for a value and passes the first eight to the presenter's constructor.
 * It then sets the event tracker through BasePresenter_MembersInjector and the push notification
 * and repository fields through RefillPreferencesPresenter_MembersInjector, so the last three
 * exist only after construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.utils.PushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefillPreferencesPresenter_Factory
    implements Factory<RefillPreferencesPresenter> {
  private final Provider<Prescription> prescriptionProvider;

  private final Provider<Patient> patientProvider;

  private final Provider<PatientPharmacy> patientPharmacyProvider;

  /**
   * Despite its name, this provider yields the ReminderPrescriptions value that goes fourth into
   * the presenter's constructor.
   */
  private final Provider<ReminderPrescriptions> prescriptionListProvider;

  private final Provider<Schedule> scheduleProvider;

  private final Provider<CreatePrescriptionScheduleUseCase>
      createPrescriptionScheduleUseCaseProvider;

  private final Provider<UpdatePrescriptionScheduleUseCase>
      updatePrescriptionScheduleUseCaseProvider;

  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * This and the next provider feed field injection rather than the constructor, as does the event
   * tracker provider above.
   */
  private final Provider<PushNotification> pushNotificationProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Only stores the providers; no get() is called here, so building the factory creates none of
   * the presenter's dependencies.
   */
  public RefillPreferencesPresenter_Factory(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.prescriptionProvider = prescriptionProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionListProvider = prescriptionListProvider;
    this.scheduleProvider = scheduleProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pushNotificationProvider = pushNotificationProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public RefillPreferencesPresenter get() {
    // Arguments are positional and must follow the order of the RefillPreferencesPresenter
    // constructor's parameters. The eight types shown are all distinct, so a swap would stop the
    // build rather than silently pass the wrong value. A fresh presenter is built on every call;
    // nothing here caches it.
    RefillPreferencesPresenter instance =
        new RefillPreferencesPresenter(
            prescriptionProvider.get(),
            patientProvider.get(),
            patientPharmacyProvider.get(),
            prescriptionListProvider.get(),
            scheduleProvider.get(),
            createPrescriptionScheduleUseCaseProvider.get(),
            updatePrescriptionScheduleUseCaseProvider.get(),
            subscribeDeviceUseCaseProvider.get());
    // Runs after construction, so the tracker, push notification and repository are all unset
    // while the constructor executes. These three calls are independent of one another, but all
    // must finish before the instance is returned.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    RefillPreferencesPresenter_MembersInjector.injectPushNotification(
        instance, pushNotificationProvider.get());
    RefillPreferencesPresenter_MembersInjector.injectPushNotificationRepository(
        instance, pushNotificationRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly. It takes the same eleven providers in the same
   * order and returns a new factory each time.
   */
  public static Factory<RefillPreferencesPresenter> create(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PushNotification> pushNotificationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new RefillPreferencesPresenter_Factory(
        prescriptionProvider,
        patientProvider,
        patientPharmacyProvider,
        prescriptionListProvider,
        scheduleProvider,
        createPrescriptionScheduleUseCaseProvider,
        updatePrescriptionScheduleUseCaseProvider,
        subscribeDeviceUseCaseProvider,
        eventTrackerProvider,
        pushNotificationProvider,
        pushNotificationRepositoryProvider);
  }
}
