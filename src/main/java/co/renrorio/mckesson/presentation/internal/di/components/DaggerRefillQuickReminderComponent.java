/*
 * Assembles the object graph for the refill quick-reminder fragment. A builder collects two
 * modules and an ApplicationComponent, and initialize wires a chain of providers from them once.
 * Inject then hands the fragment its presenter and push-notification helper. Objects owned by
 * ApplicationComponent are reached through small adapter providers that call back into it on each
 * get, while the schedule comes from the module's factory. Nothing real is built during
 * initialize; objects appear only when inject first pulls from the providers.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule_ProvideScheduleFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderPresenter_Factory;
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
 * event trackers are built anew on every get. The schedule comes from RefillQuickReminderModule.
 */
public final class DaggerRefillQuickReminderComponent implements RefillQuickReminderComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Not cached, so each get asks RefillQuickReminderModule for the schedule again; in practice it
   * is read when the cached presenter is first built.
   */
  private Provider<Schedule> provideScheduleProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<RefillQuickReminderPresenter> refillQuickReminderPresenterProvider;

  /**
   * Plain factory provider: every get builds a new PushNotification from the notification manager
   * and context, so each injection receives its own instance, unlike the presenter.
   */
  private Provider<PushNotification> pushNotificationProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that every input is
   * non-null.
   */
  private DaggerRefillQuickReminderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers together and calls no get, so no ApplicationComponent method or module
   * method runs here. Assignments follow dependency order because each factory create captures the
   * provider fields as they are at that moment. Moving eventTrackerProvider below the presenter
   * line would hand the presenter factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.notificationManagerProvider =
        new NotificationManagerProvider(builder.applicationComponent);
    this.provideScheduleProvider =
        RefillQuickReminderModule_ProvideScheduleFactory.create(builder.refillQuickReminderModule);
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // DoubleCheck keeps the first presenter it builds, using double-checked locking, so repeated
    // inject calls on one component share one presenter and the schedule it was built with.
    this.refillQuickReminderPresenterProvider =
        DoubleCheck.provider(
            RefillQuickReminderPresenter_Factory.create(provideScheduleProvider, eventTrackerProvider));
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);
  }

  @Override
  public void inject(RefillQuickReminderFragment refillQuickReminderFragment) {
    injectRefillQuickReminderFragment(refillQuickReminderFragment);
  }

  /**
   * The presenter is set before the push-notification helper. The first call here is what triggers
   * construction of the presenter, its event tracker and the ApplicationComponent lookups behind
   * them. Returns the same fragment it was given.
   */
  private RefillQuickReminderFragment injectRefillQuickReminderFragment(
      RefillQuickReminderFragment instance) {
    RefillQuickReminderFragment_MembersInjector.injectPresenter(
        instance, refillQuickReminderPresenterProvider.get());
    RefillQuickReminderFragment_MembersInjector.injectPushNotification(
        instance, pushNotificationProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link RefillQuickReminderComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private RefillQuickReminderModule refillQuickReminderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so only the first missing input is reported. With only
     * applicationComponent set, the exception names ActivityModule.
     */
    public RefillQuickReminderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (refillQuickReminderModule == null) {
        throw new IllegalStateException(
            RefillQuickReminderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefillQuickReminderComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build; calling again
     * replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder refillQuickReminderModule(RefillQuickReminderModule refillQuickReminderModule) {
      this.refillQuickReminderModule = Preconditions.checkNotNull(refillQuickReminderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that stores no value: each get calls ApplicationComponent.firebaseAnalytics() again. A
   * null result throws NullPointerException with the message shown instead of reaching
   * EventTracker.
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
   * Same pattern for the notification manager, which is read again each time a PushNotification is
   * built.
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
