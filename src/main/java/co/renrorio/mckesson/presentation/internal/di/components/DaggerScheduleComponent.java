/*
 * Wires the refill-preferences and schedule screens to their presenters. The Builder collects an
 * ActivityModule, a ScheduleModule and an ApplicationComponent, build checks that all three are
 * present, and the private constructor runs initialize exactly once to chain every provider. The
 * nested Provider classes at the end forward each shared dependency to the ApplicationComponent on
 * every get. The two inject methods then read from these providers to fill the fragments' fields.
 * No provider field is reassigned after construction.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePrescriptionFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvidePrescriptionListFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule_ProvideScheduleFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.SchedulePresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.SchedulePresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The patient, pharmacy, prescription, reminder list
 * and schedule come from ScheduleModule.
 */
public final class DaggerScheduleComponent implements ScheduleComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Read by both device use cases, the refill presenter and RefillPreferencesFragment directly;
   * each get asks the ApplicationComponent again.
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls the ScheduleModule method again; whether the
   * same Prescription comes back depends on the module.
   */
  private Provider<Prescription> providePrescriptionProvider;

  private Provider<Patient> providePatientProvider;

  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  private Provider<ReminderPrescriptions> providePrescriptionListProvider;

  private Provider<Schedule> provideScheduleProvider;

  /**
   * Shared by both presenter factories, but it is not cached, so each presenter receives its own
   * use case instance.
   */
  private Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;

  private Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<PushNotification> pushNotificationProvider;

  /**
   * Caches the first presenter it builds, so every RefillPreferencesFragment injected through one
   * component instance gets the same presenter.
   */
  private Provider<RefillPreferencesPresenter> refillPreferencesPresenterProvider;

  private Provider<SchedulePresenter> schedulePresenterProvider;

  /**
   * Only reachable through Builder.build, so the builder's three fields are known to be non-null
   * when initialize reads them.
   */
  private DaggerScheduleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder. Components built from separate builders share
   * nothing except what the ApplicationComponent itself returns.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in dependency order. Each create call and adapter constructor receives
   * the current value of a field, not the field itself. If a line moves above the assignment it
   * reads, it captures null and fails on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get call the module and every later get return that same
    // Activity.
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // The application-level adapters come first because the use case, tracker and notification
    // factories below take them as arguments.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.prescriptionApiProvider = new PrescriptionApiProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);
    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(builder.applicationComponent);
    this.notificationManagerProvider =
        new NotificationManagerProvider(builder.applicationComponent);
    this.providePrescriptionProvider =
        ScheduleModule_ProvidePrescriptionFactory.create(builder.scheduleModule);
    this.providePatientProvider =
        ScheduleModule_ProvidePatientFactory.create(builder.scheduleModule);
    this.providePatientPharmacyProvider =
        ScheduleModule_ProvidePatientPharmacyFactory.create(builder.scheduleModule);
    this.providePrescriptionListProvider =
        ScheduleModule_ProvidePrescriptionListFactory.create(builder.scheduleModule);
    this.provideScheduleProvider =
        ScheduleModule_ProvideScheduleFactory.create(builder.scheduleModule);
    // The create and update use cases take the same three application-level providers and differ
    // only in their factory.
    this.createPrescriptionScheduleUseCaseProvider =
        CreatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.updatePrescriptionScheduleUseCaseProvider =
        UpdatePrescriptionScheduleUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Must be assigned before subscribeDeviceUseCaseProvider, whose factory takes it as its last
    // argument.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);
    // Not cached, so each presenter that asks for a tracker gets a new EventTracker built from the
    // current analytics, account and context.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);
    // The factory inside DoubleCheck runs once, on the first get. That single call also pulls one
    // instance of each unscoped argument, such as a new create use case and a new EventTracker.
    this.refillPreferencesPresenterProvider =
        DoubleCheck.provider(
            RefillPreferencesPresenter_Factory.create(
                providePrescriptionProvider,
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionListProvider,
                provideScheduleProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                subscribeDeviceUseCaseProvider,
                eventTrackerProvider,
                pushNotificationProvider,
                notificationRepositoryProvider));
    // Kept separate from the refill presenter, so the two fragments never share a presenter. Both
    // presenters still read the same ScheduleModule providers.
    this.schedulePresenterProvider =
        DoubleCheck.provider(
            SchedulePresenter_Factory.create(
                providePatientProvider,
                providePatientPharmacyProvider,
                providePrescriptionProvider,
                provideScheduleProvider,
                createPrescriptionScheduleUseCaseProvider,
                updatePrescriptionScheduleUseCaseProvider,
                eventTrackerProvider));
  }

  /**
   * The presenter is fetched here, not in initialize, so the first injection is what builds it and
   * its dependencies.
   */
  @Override
  public void inject(RefillPreferencesFragment refillPreferencesFragment) {
    injectRefillPreferencesFragment(refillPreferencesFragment);
  }

  @Override
  public void inject(ScheduleFragment reminderFragment) {
    injectScheduleFragment(reminderFragment);
  }

  /**
   * Sets the presenter, then the repository, on the given fragment and returns that same instance.
   * The repository is fetched from the ApplicationComponent again on every injection.
   */
  private RefillPreferencesFragment injectRefillPreferencesFragment(
      RefillPreferencesFragment instance) {
    RefillPreferencesFragment_MembersInjector.injectPresenter(
        instance, refillPreferencesPresenterProvider.get());
    RefillPreferencesFragment_MembersInjector.injectPushNotificationRepository(
        instance, notificationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the presenter is set; a second ScheduleFragment injected through the same component
   * receives the presenter already cached.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    ScheduleFragment_MembersInjector.injectPresenter(instance, schedulePresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link ScheduleComponent}.
   */
  public static final class Builder {
    /**
     * Each of the three fields stays null until its setter is called, and build refuses to proceed
     * while any is null.
     */
    private ActivityModule activityModule;

    private ScheduleModule scheduleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, so only the first gap is reported. For example, with just
     * applicationComponent set, the exception names ActivityModule and says nothing about
     * ScheduleModule.
     */
    public ScheduleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (scheduleModule == null) {
        throw new IllegalStateException(ScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at this call, so a null can never reach build.
     * Calling the setter again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; this module feeds all five patient, pharmacy,
     * prescription, reminder-list and schedule providers.
     */
    public Builder scheduleModule(ScheduleModule scheduleModule) {
      this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
      return this;
    }

    /**
     * The component is kept by reference, and every adapter below calls it lazily rather than
     * copying values at build time.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds only the component, so each get calls firebaseAnalytics() again. A null result throws
   * NullPointerException with the message shown instead of reaching EventTracker.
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
   * Same forwarding and null check as the analytics adapter, calling accountProvider() on each
   * get.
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
   * Shared by the event tracker and push notification factories; each get calls context() afresh.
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
   * Feeds both schedule use case factories, calling prescriptionApi() on each get.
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
   * Each use case built here asks for its executor anew through this adapter.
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
   * Forwards to postExecutionThread() with the same null check on each get.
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
   * Used by both device use cases, calling notificationApi() each time.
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
   * The one adapter read both by factories and directly by injectRefillPreferencesFragment.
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
   * Only the push notification factory reads this; each get calls notificationManager() again.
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
