/*
 * Supplies the medsync screen's fragment with a presenter built around one Message. The Builder
 * gathers an ActivityModule, a MessageModule and an ApplicationComponent; build validates them and
 * the private constructor wires the providers in a single initialize pass. Analytics, account and
 * context objects come from the parent component through forwarding Provider adapters and are
 * combined into an EventTracker. The Message and the tracker feed MedsyncPresenter, which inject
 * places into MedsyncFragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.model.message.Message;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule;
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule_ProvideMessageFactory;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The message comes from MessageModule.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * Left uncached, so every get calls back into MessageModule_ProvideMessageFactory and the module
   * supplied to the builder.
   */
  private Provider<Message> provideMessageProvider;

  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Holds at most one MedsyncPresenter for this component: made on the first get from the message
   * and tracker providers, then reused.
   */
  private Provider<MedsyncPresenter> medsyncPresenterProvider;

  /**
   * Private so that components only come from Builder.build, which guarantees every builder field
   * read by initialize is non-null.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers passed to create, so a field must already be assigned when a
   * later factory takes it. The three parent adapters come before eventTrackerProvider, and both
   * message and tracker providers come before medsyncPresenterProvider; reversing either pair
   * would pass null providers that fail when first used.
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
    this.provideMessageProvider =
        MessageModule_ProvideMessageFactory.create(builder.messageModule);
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Nothing is constructed here; the presenter and its tracker are built lazily when inject
    // first asks for them.
    this.medsyncPresenterProvider =
        DoubleCheck.provider(
            MedsyncPresenter_Factory.create(provideMessageProvider, eventTrackerProvider));
  }

  /**
   * Gives the fragment its presenter; every fragment injected through the same component gets the
   * identical MedsyncPresenter.
   */
  @Override
  public void inject(MedsyncFragment medsyncFragment) {
    injectMedsyncFragment(medsyncFragment);
  }

  /**
   * Gets the cached presenter, stores it via MedsyncFragment_MembersInjector and hands back the
   * same fragment.
   */
  private MedsyncFragment injectMedsyncFragment(MedsyncFragment instance) {
    MedsyncFragment_MembersInjector.injectPresenter(instance, medsyncPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link MessageComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MessageModule messageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * All three inputs are required; checks run activity module, message module, then parent
     * component, and the first gap throws IllegalStateException with that class name. A new
     * component, with a separate presenter cache, results from every successful call.
     */
    public MessageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails at
     * this call instead of in build. Later calls overwrite earlier ones, and returning this lets
     * calls chain.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls ApplicationComponent.firebaseAnalytics() on every get, caching nothing; a null result
   * raises NullPointerException with the message given.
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
   * Forwards to the parent's accountProvider() in the same way; EventTracker_Factory is its only
   * consumer here.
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
   * Forwards to the parent's context() in the same way, for EventTracker_Factory.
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
