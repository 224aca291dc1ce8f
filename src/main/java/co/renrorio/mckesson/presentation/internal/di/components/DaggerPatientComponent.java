/*
 * Provides the family member edit screen with a presenter and the chain of use cases behind it.
 * The Builder takes an ActivityModule, a PatientModule, an ApplicationComponent and an optional
 * ConnectedModule; the private constructor then wires all providers once in initialize. Fourteen
 * forwarding adapters reach the parent's analytics, context, executors, repositories and API
 * clients, and these feed nine use case factories, where GetAccountUseCase draws on four other use
 * cases and SetPreferredPharmacyForPatientUseCase draws on GetAccountUseCase. The current Account
 * comes from ConnectedModule via the parent's AccountProvider. The presenter tops this graph and
 * is built once per component, on the first inject.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule_ProvidePatientFactory;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The patient comes from PatientModule and may be null;
 * the Account comes from ConnectedModule, which the builder creates when none is set.
 */
public final class DaggerPatientComponent implements PatientComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Typed as PatientRepository but filled from the parent's userRepository() accessor; only the
   * delete and update use cases receive it.
   */
  private Provider<PatientRepository> userRepositoryProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Account supplied by ConnectedModule from accountProvider; uncached, so the module is asked
   * again whenever a CreateLinkedPatientUseCase is built.
   */
  private Provider<Account> provideAccount$presentation_diemGuardianReleaseProvider;

  private Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider;

  private Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider;

  private Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider;

  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  /**
   * Composite use case that takes the linked patients, patient pharmacies, pharmacy and loyalty
   * summary use case providers, along with repositories and executors.
   */
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * Takes getAccountUseCaseProvider as an input, which is why it sits at the end of the use case
   * chain.
   */
  private Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;

  /**
   * Patient taken from the PatientModule the builder received; uncached, so each get asks the
   * module again.
   */
  private Provider<Patient> providePatientProvider;

  /**
   * Caches the single EditFamilyMemberPresenter for this component once the first get has built
   * it.
   */
  private Provider<EditFamilyMemberPresenter> editFamilyMemberPresenterProvider;

  /**
   * Only Builder.build reaches this, so every required builder field is set and connectedModule
   * has at least its default.
   */
  private DaggerPatientComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory keeps the Provider references passed to create, so fields are assigned
   * bottom-up: parent adapters first, then use cases that need only adapters, then composites,
   * then the presenter. Any provider read before it is assigned would be null and fail when the
   * consuming factory is first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // These fourteen adapters share one parent component and hold no state, so their order among
    // themselves does not matter, only that they precede the factories below.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.applicationComponent);
    this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);
    this.patientApiProvider = new PatientApiProvider(builder.applicationComponent);
    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.applicationComponent);
    this.loyaltyApiProvider = new LoyaltyApiProvider(builder.applicationComponent);
    this.cardRepositoryProvider = new CardRepositoryProvider(builder.applicationComponent);
    this.loyaltyTermsPreferencesRepositoryProvider =
        new LoyaltyTermsPreferencesRepositoryProvider(builder.applicationComponent);
    // Shares firebaseAnalyticsProvider, accountProvider and contextProvider with nothing else
    // except accountProvider, which also feeds the Account and the presenter.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // builder.connectedModule is never null here because build fills in a new ConnectedModule when
    // none was set.
    this.provideAccount$presentation_diemGuardianReleaseProvider =
        ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory.create(
            builder.connectedModule, accountProvider);
    // The only use case that receives the current Account, so it depends on the ConnectedModule
    // step above.
    this.createLinkedPatientUseCaseProvider =
        CreateLinkedPatientUseCase_Factory.create(
            provideAccount$presentation_diemGuardianReleaseProvider,
            accountRepositoryProvider,
            patientApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.deleteLinkedPatientUseCaseProvider =
        DeleteLinkedPatientUseCase_Factory.create(
            userRepositoryProvider,
            patientApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.updateLinkedPatientUseCaseProvider =
        UpdateLinkedPatientUseCase_Factory.create(
            patientApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider,
            userRepositoryProvider);
    // Must be set before getAccountUseCaseProvider, which takes it; the same holds for the
    // pharmacy and loyalty summary providers that follow.
    this.getLinkedPatientsUseCaseProvider =
        GetLinkedPatientsUseCase_Factory.create(
            threadExecutorProvider,
            patientApiProvider,
            postExecutionThreadProvider);
    this.getPatientPharmaciesUseCaseProvider =
        GetPatientPharmaciesUseCase_Factory.create(
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);
    // Reads four use case providers assigned just above; placing this earlier would hand
    // GetAccountUseCase_Factory null providers.
    this.getAccountUseCaseProvider =
        GetAccountUseCase_Factory.create(
            accountApiProvider,
            getLinkedPatientsUseCaseProvider,
            getPatientPharmaciesUseCaseProvider,
            getPharmacyUseCaseProvider,
            postExecutionThreadProvider,
            sessionRepositoryProvider,
            getLoyaltySummaryUseCaseProvider,
            loyaltyTermsPreferencesRepositoryProvider,
            threadExecutorProvider);
    // Placed after getAccountUseCaseProvider because it receives that provider as an input.
    this.setPreferredPharmacyForPatientUseCaseProvider =
        SetPreferredPharmacyForPatientUseCase_Factory.create(
            patientApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            getAccountUseCaseProvider,
            accountRepositoryProvider);
    // Set late but still before the presenter factory, its only consumer.
    this.providePatientProvider =
        PatientModule_ProvidePatientFactory.create(builder.patientModule);
    // The presenter factory draws on these seven providers, so building it depends on every
    // assignment above; after the first get the cached presenter is returned without touching them
    // again.
    this.editFamilyMemberPresenterProvider =
        DoubleCheck.provider(
            EditFamilyMemberPresenter_Factory.create(
                createLinkedPatientUseCaseProvider,
                deleteLinkedPatientUseCaseProvider,
                updateLinkedPatientUseCaseProvider,
                setPreferredPharmacyForPatientUseCaseProvider,
                accountProvider,
                providePatientProvider,
                eventTrackerProvider));
  }

  /**
   * Injects the presenter; all fragments injected through this component share the same
   * EditFamilyMemberPresenter.
   */
  @Override
  public void inject(EditFamilyMemberFragment editFamilyMemberFragment) {
    injectEditFamilyMemberFragment(editFamilyMemberFragment);
  }

  /**
   * Fetches the cached presenter, writes it via EditFamilyMemberFragment_MembersInjector and
   * returns the same fragment.
   */
  private EditFamilyMemberFragment injectEditFamilyMemberFragment(
      EditFamilyMemberFragment instance) {
    EditFamilyMemberFragment_MembersInjector.injectPresenter(
        instance, editFamilyMemberPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link PatientComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PatientModule patientModule;

    private ConnectedModule connectedModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing class, checking activity module,
     * patient module and then parent component. A missing ConnectedModule is not an error: build
     * creates one with the no-argument constructor. Each successful call yields a new component
     * with its own presenter cache.
     */
    public PatientComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (patientModule == null) {
        throw new IllegalStateException(PatientModule.class.getCanonicalName() + " must be set");
      }
      if (connectedModule == null) {
        this.connectedModule = new ConnectedModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatientComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder patientModule(PatientModule patientModule) {
      this.patientModule = Preconditions.checkNotNull(patientModule);
      return this;
    }

    /**
     * Optional; when called, its module replaces the default build would create. Null throws
     * NullPointerException from Preconditions.checkNotNull.
     */
    public Builder connectedModule(ConnectedModule connectedModule) {
      this.connectedModule = Preconditions.checkNotNull(connectedModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the parent's firebaseAnalytics(), keeping nothing; a null result becomes
   * NullPointerException with the message below. EventTracker_Factory is its consumer.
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
   * Forwards to the parent's accountProvider(); used by EventTracker, by ConnectedModule to derive
   * the Account, and passed straight to the presenter factory.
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
   * Forwards to the parent's context(), for EventTracker_Factory.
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
   * Forwards to the parent's threadExecutor(); every one of the nine use case factories receives
   * it.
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
   * Forwards to the parent's postExecutionThread(); like the thread executor, it goes to all nine
   * use case factories.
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
   * Forwards to the parent's accountRepository(); only the create linked patient and set preferred
   * pharmacy use cases take it.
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
   * Forwards to the parent's userRepository(), returning it as a PatientRepository for the delete
   * and update use cases.
   */
  private static class UserRepositoryProvider implements Provider<PatientRepository> {
    private final ApplicationComponent applicationComponent;

    UserRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PatientRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's accountApi(); GetAccountUseCase is its sole consumer.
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
   * Forwards to the parent's patientApi(); five use cases take it: create, delete, update, get
   * linked patients and set preferred pharmacy.
   */
  private static class PatientApiProvider implements Provider<PatientApi> {
    private final ApplicationComponent applicationComponent;

    PatientApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PatientApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's pharmacyApi(), for the patient pharmacies and single pharmacy use
   * cases.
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
   * Forwards to the parent's sessionRepository(); only GetAccountUseCase receives it.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ApplicationComponent applicationComponent;

    SessionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's loyaltyApi(), for GetLoyaltySummaryUseCase.
   */
  private static class LoyaltyApiProvider implements Provider<LoyaltyApi> {
    private final ApplicationComponent applicationComponent;

    LoyaltyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's cardRepository(), also consumed only by GetLoyaltySummaryUseCase.
   */
  private static class CardRepositoryProvider implements Provider<CardRepository> {
    private final ApplicationComponent applicationComponent;

    CardRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CardRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the parent's loyaltyTermsPreferencesRepository(); GetAccountUseCase is the only
   * factory given it. A null from the parent fails with NullPointerException, as in every adapter
   * here.
   */
  private static class LoyaltyTermsPreferencesRepositoryProvider
      implements Provider<LoyaltyTermsPreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    LoyaltyTermsPreferencesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyTermsPreferencesRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
