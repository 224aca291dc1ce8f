/*
 * Wires a prescription-selection fragment to its presenter. A Builder collects three required
 * inputs: an activity module, a prescription-selection module and the application component.
 * build() checks each of them before the constructor runs initialize, which chains providers
 * together. Application-wide objects are fetched through small adapter classes and fed into the
 * use case and event tracker factories. Those, plus the module's patient, selected prescriptions
 * and pharmacy, feed the presenter factory. inject() then hands the fragment a presenter from the
 * cached presenter provider.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPatientPrescriptionsUseCase_Factory;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvidePatientPharmacyFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The patient, the selected prescriptions and the
 * pharmacy come from PrescriptionSelectionModule.
 */
public final class DaggerPrescriptionSelectionComponent implements PrescriptionSelectionComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetPatientPrescriptionsUseCase> getPatientPrescriptionsUseCaseProvider;

  private Provider<Patient> providePatientProvider;

  private Provider<List<Prescription>> provideSelectedPrescriptionsProvider;

  private Provider<PatientPharmacy> providePatientPharmacyProvider;

  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Read after construction only by the injection method; the first get builds the presenter, and
   * every later get, including one from a second inject call on the same component, returns that
   * same object.
   */
  private Provider<PrescriptionSelectionPresenter> prescriptionSelectionPresenterProvider;

  private DaggerPrescriptionSelectionComponent(Builder builder) {
    // Every provider field is assigned here once, so a component is only usable after build() has
    // checked the builder; nothing re-runs initialize later.
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // These adapters store only the component reference; nothing is asked of ApplicationComponent
    // while initialize runs, only later when get is called.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.prescriptionApiProvider = new PrescriptionApiProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.getPatientPrescriptionsUseCaseProvider =
        GetPatientPrescriptionsUseCase_Factory.create(
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // All three providers read from the single PrescriptionSelectionModule given to the builder,
    // so the patient, selection and pharmacy the presenter receives are the ones that module
    // supplies.
    this.providePatientProvider =
        PrescriptionSelectionModule_ProvidePatientFactory.create(
            builder.prescriptionSelectionModule);
    this.provideSelectedPrescriptionsProvider =
        PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory.create(
            builder.prescriptionSelectionModule);
    this.providePatientPharmacyProvider =
        PrescriptionSelectionModule_ProvidePatientPharmacyFactory.create(
            builder.prescriptionSelectionModule);
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // The presenter factory pulls one value from each of the five providers when the cached
    // provider is first asked, so the use case, patient data and tracker are resolved at that
    // moment, not here.
    this.prescriptionSelectionPresenterProvider =
        DoubleCheck.provider(
            PrescriptionSelectionPresenter_Factory.create(
                getPatientPrescriptionsUseCaseProvider,
                providePatientProvider,
                provideSelectedPrescriptionsProvider,
                providePatientPharmacyProvider,
                eventTrackerProvider));
  }

  @Override
  public void inject(PrescriptionSelectionFragment prescriptionSelectionFragment) {
    // The returned instance is discarded; the fragment is changed in place.
    injectPrescriptionSelectionFragment(prescriptionSelectionFragment);
  }

  private PrescriptionSelectionFragment injectPrescriptionSelectionFragment(
      PrescriptionSelectionFragment instance) {
    // This get is what first builds the presenter; before the first inject no presenter exists.
    PrescriptionSelectionFragment_MembersInjector.injectPresenter(
        instance, prescriptionSelectionPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link PrescriptionSelectionComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PrescriptionSelectionModule prescriptionSelectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fields are checked in order, so only the first missing one is reported, e.g. a builder with
     * none set throws for ActivityModule and names its canonical class name followed by " must be
     * set".
     */
    public PrescriptionSelectionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (prescriptionSelectionModule == null) {
        throw new IllegalStateException(
            PrescriptionSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrescriptionSelectionComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at set time rather than at build;
      // calling the setter twice keeps the later module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as the other setters; this module backs the patient, selection and pharmacy
     * providers.
     */
    public Builder prescriptionSelectionModule(PrescriptionSelectionModule prescriptionSelectionModule) {
      this.prescriptionSelectionModule = Preconditions.checkNotNull(prescriptionSelectionModule);
      return this;
    }

    /**
     * The component reference is kept by all six adapter providers, so it must stay usable for as
     * long as this component is used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Holds the application component and asks it anew on every get, with no caching of its own; the
   * next five adapter classes follow the same pattern for their own types.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // A null from the application component fails here with NullPointerException carrying this
      // message instead of reaching the event tracker.
      return Preconditions.checkNotNull(
          applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the event tracker factory alongside the analytics and context adapters.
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
   * The Context reaches only the event tracker factory in this component.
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
   * Feeds the use case factory, one call per use case built.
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
   * Together with the post-execution thread adapter below, supplies the threading arguments of the
   * use case factory.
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

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Same null check and message as the other adapters; a null thread object fails here when a
      // use case is built.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
