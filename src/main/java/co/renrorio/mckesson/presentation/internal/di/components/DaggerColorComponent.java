/*
 * Assembles the objects the color picker screen needs and hands its fragment a presenter. A
 * Builder collects an ActivityModule, a ColorModule and an ApplicationComponent, build checks
 * them, and the private constructor links every provider once through initialize. Objects owned by
 * the parent component are reached through small Provider adapters that call its accessors on each
 * get, and three of them feed the EventTracker factory. The color String and the tracker feed
 * ColorPickerPresenter, which inject writes into the fragment, so a component must come from build
 * before inject is called.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule_ProvideColorFactory;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The color comes from ColorModule.
 */
public final class DaggerColorComponent implements ColorComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes back through ColorModule_ProvideColorFactory to
   * the module the builder held.
   */
  private Provider<String> provideColorProvider;

  private Provider<EventTracker> eventTrackerProvider;

  /**
   * The first get builds a ColorPickerPresenter from provideColorProvider and
   * eventTrackerProvider; each later get returns that same object.
   */
  private Provider<ColorPickerPresenter> colorPickerPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or parent
   * component, so initialize reads the builder fields without checking them.
   */
  private DaggerColorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters: every factory keeps the Provider references it is given at create
   * time, so each field must be set before any factory that takes it. Moving eventTrackerProvider
   * above the three parent adapters would hand EventTracker_Factory null providers, which would
   * fail on its first get.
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
    this.provideColorProvider =
        ColorModule_ProvideColorFactory.create(builder.colorModule);
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Creating the DoubleCheck builds nothing yet; the presenter, and the tracker inside it, are
    // made on the first inject.
    this.colorPickerPresenterProvider =
        DoubleCheck.provider(
            ColorPickerPresenter_Factory.create(provideColorProvider, eventTrackerProvider));
  }

  /**
   * Sets the fragment's presenter; injecting two fragments through one component gives both the
   * same ColorPickerPresenter.
   */
  @Override
  public void inject(ColorPickerFragment colorPickerFragment) {
    injectColorPickerFragment(colorPickerFragment);
  }

  /**
   * Pulls the presenter from the cached provider, writes it through
   * ColorPickerFragment_MembersInjector, then returns the instance it was given.
   */
  private ColorPickerFragment injectColorPickerFragment(ColorPickerFragment instance) {
    ColorPickerFragment_MembersInjector.injectPresenter(instance, colorPickerPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link ColorComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ColorModule colorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks inputs in the order activity module, color module, parent component and throws
     * IllegalStateException naming the first one missing. Each successful call makes a new
     * component with its own presenter cache.
     */
    public ColorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (colorModule == null) {
        throw new IllegalStateException(ColorModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerColorComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException from Preconditions.checkNotNull rather than
     * later in build; a second call replaces the earlier module, and returning this allows
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder colorModule(ColorModule colorModule) {
      this.colorModule = Preconditions.checkNotNull(colorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get to ApplicationComponent.firebaseAnalytics() and keeps nothing itself; a null
   * from the parent becomes a NullPointerException with the message below.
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
   * Same forwarding, for the AccountProvider that EventTracker_Factory receives.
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
   * Same forwarding, for the Context that EventTracker_Factory receives.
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
}
