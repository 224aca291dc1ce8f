/*
 * Assembles the object graph behind the security-questions step of account registration and
 * injects its presenter into SecurityQuestionsFragment. ApplicationComponent supplies APIs,
 * repositories, executors and analytics through adapter providers. Initialize layers use-case
 * factories on top of them, up to a login use case that composes account, patient, pharmacy,
 * loyalty, session and device-subscription pieces. The presenter sits at the top, cached for the
 * life of the component, so the tree under it is constructed on the first inject. The builder
 * needs an ActivityModule, a RegisterAccountModule supplying the registration request, and the
 * ApplicationComponent before build.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule_ProvideRegisterAccountRequestFactory;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built per activity on top of ApplicationComponent, whose shared objects it wraps provider by
 * provider. Presenters are wrapped in DoubleCheck and live as long as this component; use cases and
 * event trackers are built anew on every get. The registration request comes from
 * RegisterAccountModule.
 */
public final class DaggerRegisterAccountComponent implements RegisterAccountComponent {
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentApi> contentApiProvider;

  /**
   * Together with threadExecutorProvider, this is handed to every UseCase factory below, so both
   * adapters must be assigned before any of those factories.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  /**
   * Shared by four consumers: the subscribe and unsubscribe use cases, the login use case and the
   * presenter itself. Each receives whatever ApplicationComponent returns at the moment it is
   * built.
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  /**
   * Typed as UserPasswordRepository and filled from ApplicationComponent.refreshTokenRepository();
   * FingerprintAuthentication is its only consumer.
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;

  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Read only by LoginUseCase.
   */
  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * Read only by the presenter, not by any use case.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  /**
   * Not cached: each get calls RegisterAccountModule's provide method again. Its only reader is
   * the presenter factory.
   */
  private Provider<RegisterAccountRequest> provideRegisterAccountRequestProvider;

  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<SecurityQuestionsPresenter> securityQuestionsPresenterProvider;

  /**
   * Private; reached only through Builder.build after its null checks, and it runs initialize once
   * per component.
   */
  private DaggerRegisterAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pure wiring with no get calls, so no ApplicationComponent method and no module method runs
   * here. The order is a dependency order: adapters first, then leaf use cases, then composites.
   * Each create call captures the provider fields as they are at that moment. For example, moving
   * the getAccountUseCaseProvider assignment below loginUseCaseProvider would hand
   * LoginUseCase_Factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // All ApplicationComponent adapters are assigned before any factory, since every factory below
    // takes some of them.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.contentApiProvider = new ContentApiProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.securityQuestionRepositoryProvider =
        new SecurityQuestionRepositoryProvider(builder.applicationComponent);
    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(builder.applicationComponent);
    this.refreshTokenRepositoryProvider =
        new RefreshTokenRepositoryProvider(builder.applicationComponent);
    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);
    this.termsOfUsePreferencesRepositoryProvider =
        new TermsOfUsePreferencesRepositoryProvider(builder.applicationComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);
    this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);
    this.patientApiProvider = new PatientApiProvider(builder.applicationComponent);
    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.applicationComponent);
    this.loyaltyApiProvider = new LoyaltyApiProvider(builder.applicationComponent);
    this.cardRepositoryProvider = new CardRepositoryProvider(builder.applicationComponent);
    this.loyaltyTermsPreferencesRepositoryProvider =
        new LoyaltyTermsPreferencesRepositoryProvider(builder.applicationComponent);
    // Security questions come through the content API, while registration just below goes through
    // the account API.
    this.getSecurityQuestionsUseCaseProvider =
        GetSecurityQuestionsUseCase_Factory.create(
            contentApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.registerAccountUseCaseProvider =
        RegisterAccountUseCase_Factory.create(
            accountApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.provideRegisterAccountRequestProvider =
        RegisterAccountModule_ProvideRegisterAccountRequestFactory.create(
            builder.registerAccountModule);
    // Built from context and the UserPasswordRepository adapter. It is uncached, so each
    // LoginUseCase built receives a fresh helper.
    this.fingerprintAuthenticationProvider =
        FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);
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
    // Sole consumer of loyaltyApiProvider and cardRepositoryProvider. It feeds GetAccountUseCase
    // rather than the presenter directly.
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);
    // Composite use case: the linked-patients, patient-pharmacies, pharmacy and loyalty-summary
    // providers above are passed in, so all four must be assigned before this line.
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
    // Needs only the account API and session repository, with no executors, unlike the use cases
    // around it.
    this.refreshSessionObservableProvider =
        RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);
    // Assigned before subscribeDeviceUseCaseProvider, which takes it as an input.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Takes the unsubscribe provider alongside the notification API and repository, so both device
    // use cases share the same ApplicationComponent sources.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);
    // Top of the use-case tree, with nine inputs. These include the fingerprint helper,
    // GetAccountUseCase, RefreshSessionObservable and SubscribeDeviceUseCase, all of which are
    // assigned above.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            accountApiProvider,
            fingerprintAuthenticationProvider,
            getAccountUseCaseProvider,
            notificationRepositoryProvider,
            postExecutionThreadProvider,
            refreshSessionObservableProvider,
            subscribeDeviceUseCaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider);
    // The tracker combines analytics, the account provider and context, and is passed to the
    // presenter as its last input.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);
    // Eight inputs, the last wired field. Because the presenter is cached, the per-get objects it
    // pulls in, such as LoginUseCase, are not rebuilt on later injections.
    this.securityQuestionsPresenterProvider =
        DoubleCheck.provider(
            SecurityQuestionsPresenter_Factory.create(
                getSecurityQuestionsUseCaseProvider,
                registerAccountUseCaseProvider,
                provideRegisterAccountRequestProvider,
                securityQuestionRepositoryProvider,
                notificationRepositoryProvider,
                loginUseCaseProvider,
                accountRepositoryProvider,
                eventTrackerProvider));
  }

  @Override
  public void inject(SecurityQuestionsFragment securityQuestionsFragment) {
    injectSecurityQuestionsFragment(securityQuestionsFragment);
  }

  /**
   * Only the presenter is injected. The first get here constructs the presenter and everything
   * beneath it, and later calls return that same presenter.
   */
  private SecurityQuestionsFragment injectSecurityQuestionsFragment(
      SecurityQuestionsFragment instance) {
    SecurityQuestionsFragment_MembersInjector.injectPresenter(
        instance, securityQuestionsPresenterProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link RegisterAccountComponent}.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterAccountModule registerAccountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Inputs are checked in this order: activity module, registration module, application
     * component. The first one missing is reported by canonical class name; a builder given only
     * registerAccountModule fails naming ActivityModule.
     */
    public RegisterAccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerAccountModule == null) {
        throw new IllegalStateException(
            RegisterAccountModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterAccountComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is refused here with NullPointerException; a second call replaces the stored module.
     */
    public Builder registerAccountModule(RegisterAccountModule registerAccountModule) {
      this.registerAccountModule = Preconditions.checkNotNull(registerAccountModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter from here on keeps only the ApplicationComponent reference and calls the matching
   * method on every get, with no caching of its own. A null return throws NullPointerException
   * carrying the message text, so a null never reaches a factory.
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

  /**
   * Context is read by both FingerprintAuthentication and EventTracker.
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

  private static class ContentApiProvider implements Provider<ContentApi> {
    private final ApplicationComponent applicationComponent;

    ContentApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Called again each time any use case is built, since every UseCase factory above takes this
   * adapter.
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
   * Its only reader is the presenter.
   */
  private static class SecurityQuestionRepositoryProvider
      implements Provider<SecurityQuestionRepository> {
    private final ApplicationComponent applicationComponent;

    SecurityQuestionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecurityQuestionRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.securityQuestionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Serves ApplicationComponent.refreshTokenRepository() under the UserPasswordRepository type.
   */
  private static class RefreshTokenRepositoryProvider implements Provider<UserPasswordRepository> {
    private final ApplicationComponent applicationComponent;

    RefreshTokenRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserPasswordRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.refreshTokenRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the subscribe and unsubscribe use cases only.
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

  private static class TermsOfUsePreferencesRepositoryProvider
      implements Provider<TermsOfUsePreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    TermsOfUsePreferencesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TermsOfUsePreferencesRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.termsOfUsePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Read by four factories: registration, GetAccountUseCase, RefreshSessionObservable and
   * LoginUseCase.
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
   * Shared by the patient-pharmacies and single-pharmacy use cases.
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
   * Read by GetAccountUseCase and RefreshSessionObservable.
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
   * Read only by GetLoyaltySummaryUseCase.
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
   * CardRepository enters this graph only through GetLoyaltySummaryUseCase.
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
   * Consumed only by GetAccountUseCase; this is the last ApplicationComponent method this
   * component relies on.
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
