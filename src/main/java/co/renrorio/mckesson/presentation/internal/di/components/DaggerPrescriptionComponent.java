/*
 * Assembles the objects for seven prescription screens. A Builder collects an ActivityModule, a
 * PrescriptionModule, a PrescriptionListModule, a PrescriptionsDeliveryOptionsModule and the
 * parent ApplicationComponent, and build() hands them to the constructor, which wires every
 * Provider once in initialize. Shared services such as the APIs, executors, clock, repositories
 * and notification manager come from the parent through nested Provider classes that ask it again
 * on each get and reject a null result. Module values and use cases feed seven cached presenters,
 * and each inject overload copies one presenter into its fragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase;
import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.DeletePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.data.versioning.VersioningControl_Factory;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule_ProvidePrescriptionListFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule_ProvidePrescriptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The patient, prescription and pharmacy come from
 * PrescriptionModule, the prescription list from PrescriptionListModule and the delivery choices
 * from PrescriptionsDeliveryOptionsModule.
 */
public final class DaggerPrescriptionComponent implements PrescriptionComponent {
  /**
   * Activity from ActivityModule; DoubleCheck runs the module method at most once for this
   * component, so every get returns the same Activity.
   */
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  /**
   * Analytics instance from the parent; only the event tracker factory reads it.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Account source from the parent. The event tracker, the fill, delivery option and refill
   * presenters, and VersioningControl all read it.
   */
  private Provider<AccountProvider> accountProvider;

  /**
   * Context from the parent. It feeds the event tracker, the fill use case, the fill and photo
   * presenters, and PushNotification.
   */
  private Provider<Context> contextProvider;

  /**
   * Prescription API from the parent. It feeds the create, delete, update, fill, history, create
   * schedule, refill and update schedule use cases.
   */
  private Provider<PrescriptionApi> prescriptionApiProvider;

  /**
   * Background executor from the parent; every use case factory in this component takes it along
   * with the result thread below.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Result thread from the parent, paired with the executor above in every use case factory.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Pharmacy API from the parent. It feeds the get pharmacy, preparation time and delivery
   * schedule use cases.
   */
  private Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * Clock from the parent; only the preparation time and delivery schedule use cases read it.
   */
  private Provider<Clock> clockProvider;

  /**
   * Account API from the parent; only the update account use case reads it.
   */
  private Provider<AccountApi> accountApiProvider;

  /**
   * Account repository from the parent, read only by the update account use case alongside the API
   * above.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Notification API from the parent, read by the subscribe and unsubscribe device use cases.
   */
  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Notification repository from the parent. Both device use cases read it, and so does the refill
   * presenter directly.
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  /**
   * Notification manager from the parent; only PushNotification reads it.
   */
  private Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Unscoped value from PrescriptionModule, so each get calls the module again; all seven
   * presenters take it.
   */
  private Provider<Patient> providePatientProvider;

  /**
   * Unscoped value from PrescriptionModule, read by the remote, local and history presenters.
   */
  private Provider<Prescription> providePrescriptionProvider;

  /**
   * Unscoped value from PrescriptionModule; all seven presenters take it.
   */
  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  /**
   * List from PrescriptionListModule, read by the delivery option and refill presenters.
   */
  private Provider<List<Prescription>> providePrescriptionListProvider;

  /**
   * Scenario from PrescriptionsDeliveryOptionsModule; only the delivery option presenter reads it.
   */
  private Provider<PrescriptionsDeliveryOptionsModule.PrescriptionScenario> prescriptionScenarioProvider;

  /**
   * Photo Uri from PrescriptionsDeliveryOptionsModule, read by the fill and delivery option
   * presenters.
   */
  private Provider<Uri> prescriptionPhotoUriProvider;

  /**
   * Delivery option from PrescriptionsDeliveryOptionsModule, read by the fill and refill
   * presenters.
   */
  private Provider<PrescriptionsDeliveryOptionsModule.DeliveryOption> deliveryOptionProvider;

  /**
   * Delivery period from PrescriptionsDeliveryOptionsModule, read by the fill and refill
   * presenters.
   */
  private Provider<DateTimePeriod> deliveryTimeProvider;

  /**
   * Address string from PrescriptionsDeliveryOptionsModule, read by the fill, delivery option and
   * refill presenters.
   */
  private Provider<String> deliveryAddressProvider;

  /**
   * Unscoped tracker built from the analytics, account and context providers; every presenter
   * takes it.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Cached presenter for PrescriptionFragment; it needs no use case, only module values and the
   * tracker.
   */
  private Provider<PrescriptionPresenter> prescriptionPresenterProvider;

  /**
   * Create, delete and update use cases are read only by the local presenter.
   */
  private Provider<CreatePrescriptionUseCase> createPrescriptionUseCaseProvider;

  private Provider<DeletePrescriptionUseCase> deletePrescriptionUseCaseProvider;

  private Provider<UpdatePrescriptionUseCase> updatePrescriptionUseCaseProvider;

  /**
   * Cached presenter for LocalPrescriptionFragment, built from the three use cases above plus
   * module values.
   */
  private Provider<LocalPrescriptionPresenter> localPrescriptionPresenterProvider;

  /**
   * Read only by the fill presenter; unlike the other prescription use cases, its factory also
   * takes the context.
   */
  private Provider<FillPrescriptionUseCase> fillPrescriptionUseCaseProvider;

  /**
   * Shared by the fill and refill presenters; it is not wrapped in DoubleCheck, so nothing here
   * forces them to share one instance.
   */
  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<FillPrescriptionPresenter> fillPrescriptionPresenterProvider;

  /**
   * Cached presenter for PrescriptionPhotoFragment; it takes no use case.
   */
  private Provider<PrescriptionPhotoPresenter> prescriptionPhotoPresenterProvider;

  /**
   * Read only by the history presenter.
   */
  private Provider<GetPrescriptionHistoryUseCase> getPrescriptionHistoryUseCaseProvider;

  private Provider<PrescriptionHistoryPresenter> prescriptionHistoryPresenterProvider;

  /**
   * Preparation time and delivery schedule use cases feed only the delivery option presenter, and
   * both take the clock.
   */
  private Provider<GetPharmacyPreparationTimeUseCase> getPharmacyPreparationTimeUseCaseProvider;

  private Provider<GetPharmacyDeliveryScheduleUseCase> getPharmacyDeliveryScheduleUseCaseProvider;

  /**
   * Read only by the delivery option presenter.
   */
  private Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private Provider<PrescriptionsDeliveryOptionPresenter> prescriptionsDeliveryOptionPresenterProvider;

  /**
   * Captured both by the refill use case factory and by the refill presenter factory. Neither is
   * wrapped in DoubleCheck, so nothing in this component makes them share one instance.
   */
  private Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private Provider<RefillPrescriptionUseCase> refillPrescriptionUseCaseProvider;

  /**
   * Read only by the refill presenter.
   */
  private Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  /**
   * Built only from the account provider; read only by the refill presenter.
   */
  private Provider<VersioningControl> versioningControlProvider;

  private Provider<PushNotification> pushNotificationProvider;

  /**
   * Read only by the subscribe use case factory, which captures it as a dependency.
   */
  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * The presenter with the most inputs; it is assigned last in initialize.
   */
  private Provider<RefillPrescriptionPresenter> refillPrescriptionPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build(), which has already checked that all
   * five inputs are set.
   */
  private DaggerPrescriptionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; all five of its setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the provider fields in dependency order. Each factory's create keeps the provider
   * references it is given, so a field still null at that moment would be stored as null and fail
   * only at get time. Parent wrappers come first, then module values, then each use case before
   * the presenters that read it; unsubscribe precedes subscribe, and create schedule precedes
   * refill.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // Each wrapper keeps only the parent component; nothing is fetched until the first get.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.prescriptionApiProvider = new PrescriptionApiProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
    this.clockProvider = new ClockProvider(builder.applicationComponent);
    this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);
    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);
    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(builder.applicationComponent);
    this.notificationManagerProvider =
        new NotificationManagerProvider(builder.applicationComponent);
    // The three PrescriptionModule values share one module instance, so the seven presenters see
    // the same module state.
    this.providePatientProvider =
        PrescriptionModule_ProvidePatientFactory.create(builder.prescriptionModule);
    this.providePrescriptionProvider =
        PrescriptionModule_ProvidePrescriptionFactory.create(builder.prescriptionModule);
    this.providePatientPharmacyProvider =
        PrescriptionModule_ProvidePatientPharmacyFactory.create(builder.prescriptionModule);
    // The list comes from a separate module, so callers can supply it independently of the single
    // prescription above.
    this.providePrescriptionListProvider =
        PrescriptionListModule_ProvidePrescriptionListFactory.create(
            builder.prescriptionListModule);
    // The five delivery values below all come from one PrescriptionsDeliveryOptionsModule
    // instance.
    this.prescriptionScenarioProvider =
        PrescriptionsDeliveryOptionsModule_PrescriptionScenarioFactory.create(
            builder.prescriptionsDeliveryOptionsModule);
    this.prescriptionPhotoUriProvider =
        PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory.create(
            builder.prescriptionsDeliveryOptionsModule);
    this.deliveryOptionProvider =
        PrescriptionsDeliveryOptionsModule_DeliveryOptionFactory.create(
            builder.prescriptionsDeliveryOptionsModule);
    this.deliveryTimeProvider =
        PrescriptionsDeliveryOptionsModule_DeliveryTimeFactory.create(
            builder.prescriptionsDeliveryOptionsModule);
    this.deliveryAddressProvider =
        PrescriptionsDeliveryOptionsModule_DeliveryAddressFactory.create(
            builder.prescriptionsDeliveryOptionsModule);
    // Must precede every presenter statement, since all seven capture this provider.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Needs only values assigned above, so it can come before any use case.
    this.prescriptionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionPresenter_Factory.create(
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // Factory argument order here is API, executor, result thread; it differs between factories,
    // so each call follows its own factory's signature.
    this.createPrescriptionUseCaseProvider =
        CreatePrescriptionUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.deletePrescriptionUseCaseProvider =
        DeletePrescriptionUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.updatePrescriptionUseCaseProvider =
        UpdatePrescriptionUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Placed after the create, delete and update statements because it captures all three.
    this.localPrescriptionPresenterProvider =
        DoubleCheck.provider(
            LocalPrescriptionPresenter_Factory.create(
                createPrescriptionUseCaseProvider,
                deletePrescriptionUseCaseProvider,
                updatePrescriptionUseCaseProvider,
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // Its factory takes four arguments, with the context first, then the API, executor and result
    // thread.
    this.fillPrescriptionUseCaseProvider =
        FillPrescriptionUseCase_Factory.create(
            contextProvider,
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Argument order here is API, result thread, executor, the reverse of the create factory's
    // last two; the two executor types differ, so a swap fails to compile.
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    // Captures eleven providers, including the fill and get pharmacy use cases assigned just
    // above.
    this.fillPrescriptionPresenterProvider =
        DoubleCheck.provider(
            FillPrescriptionPresenter_Factory.create(
                accountProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                deliveryOptionProvider,
                deliveryTimeProvider,
                prescriptionPhotoUriProvider,
                deliveryAddressProvider,
                fillPrescriptionUseCaseProvider,
                getPharmacyUseCaseProvider,
                contextProvider,
                eventTrackerProvider));
    // Takes four providers, all assigned earlier: patient, pharmacy link, context and tracker.
    this.prescriptionPhotoPresenterProvider =
        DoubleCheck.provider(
            PrescriptionPhotoPresenter_Factory.create(
                providePatientProvider, providePatientPharmacyProvider, contextProvider, eventTrackerProvider));
    // This factory puts the executor and result thread before the API.
    this.getPrescriptionHistoryUseCaseProvider =
        GetPrescriptionHistoryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            prescriptionApiProvider);
    // Placed after the history use case, which it captures.
    this.prescriptionHistoryPresenterProvider =
        DoubleCheck.provider(
            PrescriptionHistoryPresenter_Factory.create(
                getPrescriptionHistoryUseCaseProvider,
                providePatientProvider,
                providePrescriptionProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
    // Takes the clock first, then the API, result thread and executor.
    this.getPharmacyPreparationTimeUseCaseProvider =
        GetPharmacyPreparationTimeUseCase_Factory.create(
            clockProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.getPharmacyDeliveryScheduleUseCaseProvider =
        GetPharmacyDeliveryScheduleUseCase_Factory.create(
            clockProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    // Takes the account API and repository from the parent, then the result thread and executor.
    this.updateAccountUseCaseProvider =
        UpdateAccountUseCase_Factory.create(
            accountApiProvider,
            accountRepositoryProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    // Placed after the preparation time, delivery schedule and update account statements; it
    // captures eleven providers.
    this.prescriptionsDeliveryOptionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionsDeliveryOptionPresenter_Factory.create(
                accountProvider,
                getPharmacyPreparationTimeUseCaseProvider,
                getPharmacyDeliveryScheduleUseCaseProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                prescriptionScenarioProvider,
                prescriptionPhotoUriProvider,
                deliveryAddressProvider,
                updateAccountUseCaseProvider,
                eventTrackerProvider));
    // Must precede both the refill use case and the refill presenter, since both capture it.
    this.createPrescriptionScheduleUseCaseProvider =
        CreatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Its fourth argument is the create schedule use case provider, so that statement has to come
    // first.
    this.refillPrescriptionUseCaseProvider =
        RefillPrescriptionUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            createPrescriptionScheduleUseCaseProvider);
    this.updatePrescriptionScheduleUseCaseProvider =
        UpdatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Needs only the account provider.
    this.versioningControlProvider =
        VersioningControl_Factory.create(accountProvider);
    // Combines the notification manager and the context from the parent.
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);
    // Must precede the subscribe use case, whose factory captures it.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Takes the API, executor, result thread and repository, with the unsubscribe use case
    // provider last.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);
    // Assigned last because it captures sixteen providers, several of which are built only in the
    // statements above.
    this.refillPrescriptionPresenterProvider =
        DoubleCheck.provider(
            RefillPrescriptionPresenter_Factory.create(
                accountProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                deliveryOptionProvider,
                deliveryTimeProvider,
                deliveryAddressProvider,
                refillPrescriptionUseCaseProvider,
                getPharmacyUseCaseProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                versioningControlProvider,
                pushNotificationProvider,
                notificationRepositoryProvider,
                subscribeDeviceUseCaseProvider,
                eventTrackerProvider));
  }

  /**
   * Each overload sets one fragment's presenter; repeated calls on this component hand over the
   * same cached presenter.
   */
  @Override
  public void inject(PrescriptionFragment prescriptionFragment) {
    injectPrescriptionFragment(prescriptionFragment);
  }

  @Override
  public void inject(LocalPrescriptionFragment localPrescriptionFragment) {
    injectLocalPrescriptionFragment(localPrescriptionFragment);
  }

  @Override
  public void inject(FillPrescriptionFragment fillPrescriptionFragment) {
    injectFillPrescriptionFragment(fillPrescriptionFragment);
  }

  @Override
  public void inject(PrescriptionPhotoFragment prescriptionPhotoFragment) {
    injectPrescriptionPhotoFragment(prescriptionPhotoFragment);
  }

  @Override
  public void inject(PrescriptionHistoryFragment prescriptionHistoryFragment) {
    injectPrescriptionHistoryFragment(prescriptionHistoryFragment);
  }

  @Override
  public void inject(PrescriptionsDeliveryOptionFragment prescriptionsDeliveryOptionFragment) {
    injectPrescriptionsDeliveryOptionFragment(prescriptionsDeliveryOptionFragment);
  }

  @Override
  public void inject(RefillPrescriptionFragment refillPrescriptionFragment) {
    injectRefillPrescriptionFragment(refillPrescriptionFragment);
  }

  /**
   * The first call builds the presenter through its factory; later calls reuse it.
   */
  private PrescriptionFragment injectPrescriptionFragment(PrescriptionFragment instance) {
    PrescriptionFragment_MembersInjector.injectPresenter(instance, prescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * The first call builds the local presenter and reads its three prescription use cases.
   */
  private LocalPrescriptionFragment injectLocalPrescriptionFragment(
      LocalPrescriptionFragment instance) {
    LocalPrescriptionFragment_MembersInjector.injectPresenter(
        instance, localPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * The first call builds the fill presenter.
   */
  private FillPrescriptionFragment injectFillPrescriptionFragment(
      FillPrescriptionFragment instance) {
    FillPrescriptionFragment_MembersInjector.injectPresenter(
        instance, fillPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the photo presenter cache.
   */
  private PrescriptionPhotoFragment injectPrescriptionPhotoFragment(
      PrescriptionPhotoFragment instance) {
    PrescriptionPhotoFragment_MembersInjector.injectPresenter(
        instance, prescriptionPhotoPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the history presenter cache.
   */
  private PrescriptionHistoryFragment injectPrescriptionHistoryFragment(
      PrescriptionHistoryFragment instance) {
    PrescriptionHistoryFragment_MembersInjector.injectPresenter(
        instance, prescriptionHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the delivery option presenter cache.
   */
  private PrescriptionsDeliveryOptionFragment injectPrescriptionsDeliveryOptionFragment(
      PrescriptionsDeliveryOptionFragment instance) {
    PrescriptionsDeliveryOptionFragment_MembersInjector.injectPresenter(
        instance, prescriptionsDeliveryOptionPresenterProvider.get());
    return instance;
  }

  /**
   * The first call here builds the refill presenter, which reads the most providers of any
   * presenter.
   */
  private RefillPrescriptionFragment injectRefillPrescriptionFragment(
      RefillPrescriptionFragment instance) {
    RefillPrescriptionFragment_MembersInjector.injectPresenter(
        instance, refillPrescriptionPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link PrescriptionComponent}.
   */
  public static final class Builder {
    /**
     * Holds the inputs until build(). Even a fragment that uses only PrescriptionModule values
     * needs all five set.
     */
    private ActivityModule activityModule;

    private PrescriptionModule prescriptionModule;

    private PrescriptionListModule prescriptionListModule;

    private PrescriptionsDeliveryOptionsModule prescriptionsDeliveryOptionsModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from DaggerPrescriptionComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the inputs in declaration order and throws IllegalStateException naming the first one
     * missing; with only the activity and prescription modules set, for example, the message names
     * PrescriptionListModule. Each call creates a separate component with its own presenter
     * caches.
     */
    public PrescriptionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionModule == null) {
        throw new IllegalStateException(
            PrescriptionModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionListModule == null) {
        throw new IllegalStateException(
            PrescriptionListModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionsDeliveryOptionsModule == null) {
        throw new IllegalStateException(
            PrescriptionsDeliveryOptionsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrescriptionComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule; the patient, prescription and pharmacy link come from this module.
     */
    public Builder prescriptionModule(PrescriptionModule prescriptionModule) {
      this.prescriptionModule = Preconditions.checkNotNull(prescriptionModule);
      return this;
    }

    /**
     * Same null rule; the module supplies the prescription list.
     */
    public Builder prescriptionListModule(PrescriptionListModule prescriptionListModule) {
      this.prescriptionListModule = Preconditions.checkNotNull(prescriptionListModule);
      return this;
    }

    /**
     * Same null rule; the module supplies the scenario, photo Uri, option, time and address.
     */
    public Builder prescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule prescriptionsDeliveryOptionsModule) {
      this.prescriptionsDeliveryOptionsModule = Preconditions.checkNotNull(prescriptionsDeliveryOptionsModule);
      return this;
    }

    /**
     * Same null rule; the parent supplies every shared service wrapped below.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's firebaseAnalytics() to a Provider. It caches nothing, so each get calls
   * the parent again and throws NullPointerException with the given message if the parent returns
   * null.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as FirebaseAnalyticsProvider, for the parent's accountProvider().
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's context().
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's prescriptionApi().
   */
  private static class PrescriptionApiProvider implements Provider<PrescriptionApi> {
    private final ApplicationComponent applicationComponent;

    PrescriptionApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PrescriptionApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.prescriptionApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's threadExecutor().
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's postExecutionThread().
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's pharmacyApi().
   */
  private static class PharmacyApiProvider implements Provider<PharmacyApi> {
    private final ApplicationComponent applicationComponent;

    PharmacyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PharmacyApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's clock().
   */
  private static class ClockProvider implements Provider<Clock> {
    private final ApplicationComponent applicationComponent;

    ClockProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Clock get() {
      return Preconditions.checkNotNull(
          applicationComponent.clock(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's accountApi().
   */
  private static class AccountApiProvider implements Provider<AccountApi> {
    private final ApplicationComponent applicationComponent;

    AccountApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's accountRepository().
   */
  private static class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final ApplicationComponent applicationComponent;

    AccountRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's notificationApi().
   */
  private static class NotificationApiProvider implements Provider<NotificationApi> {
    private final ApplicationComponent applicationComponent;

    NotificationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's notificationRepository().
   */
  private static class NotificationRepositoryProvider
      implements Provider<PushNotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushNotificationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the parent's notificationManager().
   */
  private static class NotificationManagerProvider implements Provider<NotificationManagerCompat> {
    private final ApplicationComponent applicationComponent;

    NotificationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationManagerCompat get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
