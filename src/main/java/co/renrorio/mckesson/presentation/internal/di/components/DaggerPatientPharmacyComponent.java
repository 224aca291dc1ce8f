/*
 * Assembles the objects that give MedsyncRegisterFragment its presenter. A Builder collects an
 * ActivityModule, a PatientPharmacyModule and the parent ApplicationComponent, and build() hands
 * them to the constructor, which wires every Provider once in initialize. Shared services such as
 * the executors, the pharmacy API and analytics are pulled from the parent through nested Provider
 * classes; these ask the parent again on each get and reject a null result. The use case, patient,
 * pharmacy and event tracker providers feed one cached MedsyncRegisterPresenter, and inject only
 * copies that presenter into the fragment.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule_ProvidePharmacyFactory;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The patient and the pharmacy come from
 * PatientPharmacyModule.
 */
public final class DaggerPatientPharmacyComponent implements PatientPharmacyComponent {
  /**
   * Activity from ActivityModule; DoubleCheck runs the module method at most once for this
   * component, so every get returns the same Activity.
   */
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  /**
   * Analytics instance read from the parent component; in this component only the event tracker
   * factory reads it.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Account source from the parent; both the event tracker and the presenter read it, each through
   * its own get.
   */
  private Provider<AccountProvider> accountProvider;

  /**
   * Context from the parent; only the event tracker factory reads it here.
   */
  private Provider<Context> contextProvider;

  /**
   * Background executor from the parent, passed to the use case factory together with the result
   * thread below.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Pharmacy API from the parent; only the medsync use case factory reads it.
   */
  private Provider<PharmacyApi> pharmacyApiProvider;

  /**
   * Not wrapped in DoubleCheck; the presenter factory is its only reader in this component.
   */
  private Provider<RequestMedsyncUseCase> requestMedsyncUseCaseProvider;

  /**
   * Unscoped, so each get calls into PatientPharmacyModule again instead of reusing an earlier
   * result.
   */
  private Provider<Patient> providePatientProvider;

  private Provider<Pharmacy> providePharmacyProvider;

  /**
   * Built from the analytics, account and context providers; unscoped like the use case.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * The first get builds the presenter from the providers above, and later gets return that same
   * instance, so repeated injection shares one presenter per component.
   */
  private Provider<MedsyncRegisterPresenter> medsyncRegisterPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build(), which has already checked that all
   * three inputs are set; initialize can therefore read them without null checks.
   */
  private DaggerPatientPharmacyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; all three of its setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the provider fields in dependency order. Each factory's create keeps the provider
   * references it is given, so a field that is still null at that moment would be stored as null
   * and fail only later, at get time. The parent wrappers therefore come first, then the use case,
   * the module values and the tracker, and the presenter comes last because it reads five of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // Each wrapper keeps only the parent component; nothing is fetched from the parent until the
    // first get.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
    // Reads the three providers assigned just above; moving this statement before them would hand
    // the factory null references.
    this.requestMedsyncUseCaseProvider =
        RequestMedsyncUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            pharmacyApiProvider);
    // Both module values come from the same PatientPharmacyModule instance given to the Builder.
    this.providePatientProvider =
        PatientPharmacyModule_ProvidePatientFactory.create(builder.patientPharmacyModule);
    this.providePharmacyProvider =
        PatientPharmacyModule_ProvidePharmacyFactory.create(builder.patientPharmacyModule);
    // Must precede the presenter statement, which captures this provider.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Assigned last because its factory captures five providers that must already be set.
    this.medsyncRegisterPresenterProvider =
        DoubleCheck.provider(
            MedsyncRegisterPresenter_Factory.create(
                requestMedsyncUseCaseProvider,
                providePatientProvider,
                providePharmacyProvider,
                accountProvider,
                eventTrackerProvider));
  }

  /**
   * Sets the fragment's presenter. Calling it again, on the same fragment or another one, hands
   * over the same cached presenter rather than a new one.
   */
  @Override
  public void inject(MedsyncRegisterFragment medsyncRegisterFragment) {
    injectMedsyncRegisterFragment(medsyncRegisterFragment);
  }

  /**
   * The first call here triggers building the presenter and, through its factory, reading the use
   * case, patient, pharmacy and tracker. The returned instance is ignored by inject.
   */
  private MedsyncRegisterFragment injectMedsyncRegisterFragment(MedsyncRegisterFragment instance) {
    MedsyncRegisterFragment_MembersInjector.injectPresenter(
        instance, medsyncRegisterPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link PatientPharmacyComponent}.
   */
  public static final class Builder {
    /**
     * Holds the inputs until build(); each must be non-null by then.
     */
    private ActivityModule activityModule;

    private PatientPharmacyModule patientPharmacyModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders come only from DaggerPatientPharmacyComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the inputs in declaration order and throws IllegalStateException naming the first one
     * missing; with only the parent component set, for example, the message names ActivityModule.
     * Each call creates a separate component with its own presenter cache.
     */
    public PatientPharmacyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (patientPharmacyModule == null) {
        throw new IllegalStateException(
            PatientPharmacyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatientPharmacyComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build(); a second call
     * replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; the module is the source of the patient and the pharmacy.
     */
    public Builder patientPharmacyModule(PatientPharmacyModule patientPharmacyModule) {
      this.patientPharmacyModule = Preconditions.checkNotNull(patientPharmacyModule);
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
}
