/*
 * Builds the object graph for the core presenters and hands each supported fragment its presenter.
 * Shared services come from an ApplicationComponent. Use cases and presenters are assembled from
 * them, either through provider chains set up once in initialize or through direct constructor
 * calls made on each injection. A Builder must supply an ActivityModule and an
 * ApplicationComponent before the component exists. Eight presenters are wrapped in DoubleCheck,
 * so each is created once per component and reused by later injections. The registration step 2,
 * step 3, challenge, communication-preferences and register-complete presenters are rebuilt on
 * every inject, each with its own new EventTracker.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationPresenter;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordPresenter;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment;
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.login.LoginPresenter;
import co.renrorio.mckesson.presentation.screen.core.login.LoginPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompletePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompletePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Presenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Presenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.RegisterStep2Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.RegisterStep2Fragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.RegisterStep2Presenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Presenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashPresenter;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementPresenter;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementPresenter_Factory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CoreComponent by keeping one Provider field per dependency. The fields fall into
 * three kinds: thin wrappers that fetch a value from the ApplicationComponent on every get,
 * unwrapped factory chains that nothing in this class caches, and DoubleCheck-wrapped presenter
 * providers that keep a single instance for the life of this component object.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the ActivityModule's provide method runs at most once
   * per component and later gets return that same Activity.
   */
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  /**
   * Assigned only at the end of initialize. It is read by the get* and inject* helpers further
   * down, which run only when an inject method is called after construction, so it is always set
   * by then.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Like the other fields filled with a nested *Provider wrapper, this calls the
   * ApplicationComponent each time get is invoked and throws NullPointerException if that call
   * returns null.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * The declared type is UserPasswordRepository, although the name says refresh token. Its wrapper
   * reads applicationComponent.refreshTokenRepository().
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;

  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Holds a PushNotificationRepository taken from applicationComponent.notificationRepository().
   * It is shared by the login, pre-login, subscribe, unsubscribe, login-presenter and verify-email
   * chains.
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  private Provider<PatientApi> patientApiProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * An unwrapped EventTracker_Factory, so this class keeps no single EventTracker. Each
   * DoubleCheck presenter captures whatever the factory hands it when that presenter is first
   * built.
   */
  private Provider<EventTracker> eventTrackerProvider;

  private Provider<ContentApi> contentApiProvider;

  /**
   * Typed as PolicyRepository and backed by applicationComponent.contentInfoRepository(). Only the
   * terms-of-use use case chain consumes it.
   */
  private Provider<PolicyRepository> contentInfoRepositoryProvider;

  private Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

  /**
   * The use case provider fields from here down to setPreferredPharmacyUseCaseProvider are plain
   * factory chains with no DoubleCheck. Caching happens only at the presenter fields that wrap
   * them.
   */
  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * Consumed both directly by the login presenter and inside the pre-login use case chain, through
   * separate get calls on this same provider.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<PreLoginUseCase> preLoginUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  /**
   * The presenter fields are the only use-case-level values wrapped in DoubleCheck. A fragment
   * injected twice from one component therefore receives the same presenter object both times.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<RegisterStep1Presenter> registerStep1PresenterProvider;

  private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private Provider<ResendMFAUseCase> resendMFAUseCaseProvider;

  private Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  private Provider<UpdatePharmacyListBasedOnLocationUseCase> updatePharmacyListBasedOnLocationUseCaseProvider;

  private Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider;

  private Provider<GetPhoneNextAvailableLocationUseCase> getPhoneNextAvailableLocationUseCaseProvider;

  private Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider;

  private Provider<SearchPharmacyPresenter> searchPharmacyPresenterProvider;

  private Provider<ActivationPresenter> activationPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private Provider<TermsAgreementPresenter> termsAgreementPresenterProvider;

  private Provider<VerifyEmailPresenter> verifyEmailPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * ActivityModule or ApplicationComponent before this runs.
   */
  private DaggerCoreComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Callers must set activityModule and
   * applicationComponent before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider field in dependency order. Each create call receives the current values
   * of the fields passed to it, so a field must be assigned before any later statement passes it
   * on. If that order changes, a factory would capture null and fail only later, when get is
   * called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoizes the Activity supplied by the builder's ActivityModule, so the module's provide
    // method is not called again for later gets.
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));
    // The first three wrappers feed EventTracker_Factory on the next statement, which is why they
    // are assigned before it.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);
    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // EventTracker_Factory takes its arguments in the order firebaseAnalytics, accountProvider,
    // context. The direct constructor call in getEventTracker uses the same order.
    this.eventTrackerProvider =
        EventTracker_Factory.create(
            firebaseAnalyticsProvider, accountProvider, contextProvider);
    // ActivationPresenter depends only on the event tracker. DoubleCheck keeps the first presenter
    // built for every later injection of ActivationFragment.
    this.activationPresenterProvider =
        DoubleCheck.provider(ActivationPresenter_Factory.create(eventTrackerProvider));
    // The account API, thread executor and post-execution thread wrappers are reused by most use
    // case factories below. Argument order differs per factory, so each create call must match its
    // own parameter order.
    this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.applicationComponent);
    // ForgotPasswordUseCase_Factory receives the account API, thread executor and post-execution
    // thread in that order.
    this.forgotPasswordUseCaseProvider =
        ForgotPasswordUseCase_Factory.create(
            accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The forgot-password presenter is cached. Its use case is taken from the unwrapped factory
    // once, when the presenter is first created.
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(
                forgotPasswordUseCaseProvider, eventTrackerProvider));
    // Feeds the fingerprint factory on the next statement, so it must be assigned first.
    this.refreshTokenRepositoryProvider =
        new RefreshTokenRepositoryProvider(builder.applicationComponent);
    // FingerprintAuthentication takes the context and the UserPasswordRepository. It is not
    // wrapped in DoubleCheck, so the login and pre-login factories each receive it as a provider
    // rather than as a single instance.
    this.fingerprintAuthenticationProvider =
        FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);
    this.patientApiProvider = new PatientApiProvider(builder.applicationComponent);
    // GetLinkedPatientsUseCase expects the thread executor first, then the patient API, then the
    // post-execution thread. This order differs from the pharmacy use cases below.
    this.getLinkedPatientsUseCaseProvider =
        GetLinkedPatientsUseCase_Factory.create(
            threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);
    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);
    // The two pharmacy use cases share the same argument order: pharmacy API, post-execution
    // thread, thread executor.
    this.getPatientPharmaciesUseCaseProvider =
        GetPatientPharmaciesUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.applicationComponent);
    this.loyaltyApiProvider = new LoyaltyApiProvider(builder.applicationComponent);
    this.cardRepositoryProvider = new CardRepositoryProvider(builder.applicationComponent);
    // The loyalty summary use case needs the loyalty API and the card repository in addition to
    // the two threading dependencies.
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);
    this.loyaltyTermsPreferencesRepositoryProvider =
        new LoyaltyTermsPreferencesRepositoryProvider(builder.applicationComponent);
    // GetAccountUseCase is composed from four other use case providers plus session and
    // loyalty-terms repositories. All nine arguments must be assigned above this line, which is
    // why the session, loyalty and card wrappers are created just before it.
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
    this.notificationRepositoryProvider =
        new NotificationRepositoryProvider(builder.applicationComponent);
    // Combines the account API and the session repository. The login and pre-login factories both
    // take this provider.
    this.refreshSessionObservableProvider =
        RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);
    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);
    // The unsubscribe factory is created before the subscribe factory because
    // SubscribeDeviceUseCase_Factory takes it as its last argument.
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
    this.termsOfUsePreferencesRepositoryProvider =
        new TermsOfUsePreferencesRepositoryProvider(builder.applicationComponent);
    // LoginUseCase_Factory gathers nine providers, including the account, refresh-session and
    // subscribe-device chains. Its argument order must match the LoginUseCase constructor.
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
    // PreLoginUseCase receives loginUseCaseProvider along with the same dependencies LoginUseCase
    // uses, so loginUseCaseProvider must already be assigned here.
    this.preLoginUseCaseProvider =
        PreLoginUseCase_Factory.create(
            accountApiProvider,
            fingerprintAuthenticationProvider,
            loginUseCaseProvider,
            getAccountUseCaseProvider,
            notificationRepositoryProvider,
            postExecutionThreadProvider,
            refreshSessionObservableProvider,
            subscribeDeviceUseCaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider);
    // LogoutUseCase is not assembled here. It is fetched from the ApplicationComponent on each get
    // through its wrapper.
    this.logoutUseCaseProvider = new LogoutUseCaseProvider(builder.applicationComponent);
    this.preferredInformationRepositoryProvider =
        new PreferredInformationRepositoryProvider(builder.applicationComponent);
    this.securityQuestionRepositoryProvider =
        new SecurityQuestionRepositoryProvider(builder.applicationComponent);
    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);
    // The login presenter is cached, so the pre-login, login and logout use cases it receives are
    // fixed for the life of this component once the first LoginFragment is injected.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                preLoginUseCaseProvider,
                loginUseCaseProvider,
                logoutUseCaseProvider,
                preferredInformationRepositoryProvider,
                securityQuestionRepositoryProvider,
                accountRepositoryProvider,
                notificationRepositoryProvider,
                eventTrackerProvider));
    // Argument order here is account API, post-execution thread, thread executor.
    this.validateEmailUseCaseProvider =
        ValidateEmailUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);
    // Step 1 of registration uses the email validation use case and the terms-of-use preferences,
    // and is cached per component.
    this.registerStep1PresenterProvider =
        DoubleCheck.provider(
            RegisterStep1Presenter_Factory.create(
                validateEmailUseCaseProvider,
                termsOfUsePreferencesRepositoryProvider,
                eventTrackerProvider));
    // ResendMFAUseCase_Factory takes the thread executor and post-execution thread before the
    // account API.
    this.resendMFAUseCaseProvider =
        ResendMFAUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);
    // The verify-email presenter combines the resend use case, the push notification repository
    // and the event tracker, and is cached.
    this.verifyEmailPresenterProvider =
        DoubleCheck.provider(
            VerifyEmailPresenter_Factory.create(
                resendMFAUseCaseProvider, notificationRepositoryProvider, eventTrackerProvider));
    // The phone-location, next-available-location and address-search use cases all take the
    // context first, then the post-execution thread, then the thread executor.
    this.getPhoneLocationUseCaseProvider =
        GetPhoneLocationUseCase_Factory.create(
            contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.updatePharmacyListBasedOnLocationUseCaseProvider =
        UpdatePharmacyListBasedOnLocationUseCase_Factory.create(
            postExecutionThreadProvider, threadExecutorProvider);
    // SearchPharmacyUseCase depends on the phone-location and location-based list update use
    // cases, so both are created before it.
    this.searchPharmacyUseCaseProvider =
        SearchPharmacyUseCase_Factory.create(
            getPhoneLocationUseCaseProvider,
            updatePharmacyListBasedOnLocationUseCaseProvider,
            pharmacyApiProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);
    this.getPhoneNextAvailableLocationUseCaseProvider =
        GetPhoneNextAvailableLocationUseCase_Factory.create(
            contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    this.searchAddressUseCaseProvider =
        SearchAddressUseCase_Factory.create(
            contextProvider, postExecutionThreadProvider, threadExecutorProvider);
    // SetPreferredPharmacyUseCase reuses getAccountUseCaseProvider, so the account chain built
    // earlier is shared with the login flow at provider level.
    this.setPreferredPharmacyUseCaseProvider =
        SetPreferredPharmacyUseCase_Factory.create(
            accountApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            getAccountUseCaseProvider,
            accountRepositoryProvider);
    // The search pharmacy presenter takes seven use case providers plus the event tracker. All of
    // them are assigned above, and the presenter is cached by DoubleCheck.
    this.searchPharmacyPresenterProvider =
        DoubleCheck.provider(
            SearchPharmacyPresenter_Factory.create(
                getPharmacyUseCaseProvider,
                getPhoneLocationUseCaseProvider,
                searchPharmacyUseCaseProvider,
                getPhoneNextAvailableLocationUseCaseProvider,
                searchAddressUseCaseProvider,
                updatePharmacyListBasedOnLocationUseCaseProvider,
                setPreferredPharmacyUseCaseProvider,
                eventTrackerProvider));
    // The splash presenter needs only the terms-of-use preferences and the event tracker.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));
    this.contentApiProvider = new ContentApiProvider(builder.applicationComponent);
    this.contentInfoRepositoryProvider =
        new ContentInfoRepositoryProvider(builder.applicationComponent);
    // GetTermsOfUseUseCase combines the content API with the policy and terms-of-use repositories.
    // Both wrappers are created on the two lines just before it.
    this.getTermsOfUseUseCaseProvider =
        GetTermsOfUseUseCase_Factory.create(
            contentApiProvider,
            contentInfoRepositoryProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // The terms agreement presenter is cached and shares termsOfUsePreferencesRepositoryProvider
    // with the splash, step 1, login and pre-login chains.
    this.termsAgreementPresenterProvider =
        DoubleCheck.provider(
            TermsAgreementPresenter_Factory.create(
                getTermsOfUseUseCaseProvider,
                termsOfUsePreferencesRepositoryProvider,
                eventTrackerProvider));
    // Stored last for the on-demand builders below. None of them runs during initialize, so its
    // position here does not affect the provider chains above.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Each inject overload forwards to a private inject* method and discards the returned fragment.
   * The field is set on the instance passed in.
   */
  @Override
  public void inject(ActivationFragment fragment) {
    injectActivationFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(SearchPharmacyFragment fragment) {
    injectSearchPharmacyFragment(fragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(TermsAgreementFragment fragment) {
    injectTermsAgreementFragment(fragment);
  }

  @Override
  public void inject(RegisterStep1Fragment fragment) {
    injectRegisterStep1Fragment(fragment);
  }

  /**
   * Unlike the cached presenters, the step 2, step 3, challenge, communication-preferences and
   * register-complete overloads trigger a fresh presenter construction on every call.
   */
  @Override
  public void inject(RegisterStep2Fragment fragment) {
    injectRegisterStep2Fragment(fragment);
  }

  @Override
  public void inject(RegisterStep3Fragment fragment) {
    injectRegisterStep3Fragment(fragment);
  }

  @Override
  public void inject(ChallengeFragment fragment) {
    injectChallengeFragment(fragment);
  }

  @Override
  public void inject(CommunicationPreferencesFragment fragment) {
    injectCommunicationPreferencesFragment(fragment);
  }

  @Override
  public void inject(RegisterCompleteFragment fragment) {
    injectRegisterCompleteFragment(fragment);
  }

  @Override
  public void inject(VerifyEmailFragment fragment) {
    injectVerifyEmailFragment(fragment);
  }

  /**
   * Reads the cached activation presenter, so the first call creates it and later calls reuse it.
   */
  private ActivationFragment injectActivationFragment(ActivationFragment instance) {
    ActivationFragment_MembersInjector.injectPresenter(
        instance, activationPresenterProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectPresenter(
        instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the login fragment's presenter from the DoubleCheck provider, so every LoginFragment
   * injected by this component shares one LoginPresenter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Any SearchPharmacyFragment injected from this component receives the same
   * SearchPharmacyPresenter.
   */
  private SearchPharmacyFragment injectSearchPharmacyFragment(SearchPharmacyFragment instance) {
    SearchPharmacyFragment_MembersInjector.injectPresenter(
        instance, searchPharmacyPresenterProvider.get());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  private TermsAgreementFragment injectTermsAgreementFragment(TermsAgreementFragment instance) {
    TermsAgreementFragment_MembersInjector.injectPresenter(
        instance, termsAgreementPresenterProvider.get());
    return instance;
  }

  private RegisterStep1Fragment injectRegisterStep1Fragment(RegisterStep1Fragment instance) {
    RegisterStep1Fragment_MembersInjector.injectPresenter(
        instance, registerStep1PresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new EventTracker on every call straight from the ApplicationComponent, without using
   * eventTrackerProvider. Each checkNotNull throws NullPointerException with the given message if
   * its component method returns null.
   */
  private EventTracker getEventTracker() {
    return new EventTracker(Preconditions.checkNotNull(
        applicationComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new security questions use case per call. It is used only by the step 3 presenter,
   * and its arguments are content API, post-execution thread, thread executor.
   */
  private GetSecurityQuestionsUseCase getGetSecurityQuestionsUseCase() {
    return new GetSecurityQuestionsUseCase(Preconditions.checkNotNull(
        applicationComponent.contentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  // The step 2 and step 3 presenter types are not visible from this package.
  private Object getRegisterStep2Presenter() {
    // Creates a step 2 presenter with no constructor arguments, then sets its event tracker. A new
    // presenter results from each call.
    return injectRegisterStep2Presenter(
        RegisterStep2Presenter_Factory.newRegisterStep2Presenter());
  }

  /**
   * Called once per inject; each call sets a new step 2 presenter on the fragment.
   */
  private RegisterStep2Fragment injectRegisterStep2Fragment(RegisterStep2Fragment instance) {
    RegisterStep2Fragment_MembersInjector.injectPresenter(instance, getRegisterStep2Presenter());
    return instance;
  }

  /**
   * Each call builds a new GetSecurityQuestionsUseCase, passes it to a new step 3 presenter, then
   * sets that presenter's event tracker.
   */
  private Object getRegisterStep3Presenter() {
    return injectRegisterStep3Presenter(
        RegisterStep3Presenter_Factory.newRegisterStep3Presenter(
            getGetSecurityQuestionsUseCase()));
  }

  /**
   * A new step 3 presenter is created for each injection of the fragment.
   */
  private RegisterStep3Fragment injectRegisterStep3Fragment(RegisterStep3Fragment instance) {
    RegisterStep3Fragment_MembersInjector.injectPresenter(instance, getRegisterStep3Presenter());
    return instance;
  }

  /**
   * Reads onboardingApi directly from the ApplicationComponent. No provider field exists for it,
   * so nothing is cached between calls.
   */
  private ConfirmChallengeUseCase getConfirmChallengeUseCase() {
    return new ConfirmChallengeUseCase(Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.onboardingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getGetAccountUseCase, so each invocation also builds a whole new account use case tree.
   */
  private SetPreferredPharmacyForPatientUseCase getSetPreferredPharmacyForPatientUseCase() {
    return new SetPreferredPharmacyForPatientUseCase(Preconditions.checkNotNull(
        applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getGetAccountUseCase(), Preconditions.checkNotNull(
        applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh GetAccountUseCase together with four new nested use cases on every call. For
   * example, one call creates five use case objects in total: the account use case plus linked
   * patients, patient pharmacies, pharmacy and loyalty summary.
   */
  private GetAccountUseCase getGetAccountUseCase() {
    return new GetAccountUseCase(Preconditions.checkNotNull(
        applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), getGetLinkedPatientsUseCase(), getGetPatientPharmaciesUseCase(), getGetPharmacyUseCase(), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method"), getGetLoyaltySummaryUseCase(), Preconditions.checkNotNull(
        applicationComponent.loyaltyTermsPreferencesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Direct counterpart of GetLinkedPatientsUseCase_Factory, keeping the same argument order:
   * thread executor, patient API, post-execution thread.
   */
  private GetLinkedPatientsUseCase getGetLinkedPatientsUseCase() {
    return new GetLinkedPatientsUseCase(Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.patientApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPatientPharmaciesUseCase getGetPatientPharmaciesUseCase() {
    return new GetPatientPharmaciesUseCase(Preconditions.checkNotNull(
        applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPharmacyUseCase getGetPharmacyUseCase() {
    return new GetPharmacyUseCase(Preconditions.checkNotNull(
        applicationComponent.pharmacyApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from both getGetAccountUseCase and getUpdateOptInUseCase, producing a separate instance
   * each time.
   */
  private GetLoyaltySummaryUseCase getGetLoyaltySummaryUseCase() {
    return new GetLoyaltySummaryUseCase(Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.loyaltyApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.cardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the patient variant above, each call also builds a separate GetAccountUseCase tree
   * through getGetAccountUseCase.
   */
  private SetPreferredPharmacyUseCase getSetPreferredPharmacyUseCase() {
    return new SetPreferredPharmacyUseCase(Preconditions.checkNotNull(
        applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getGetAccountUseCase(), Preconditions.checkNotNull(
        applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds the confirm-challenge use case and both preferred-pharmacy use cases. For
   * example, those two use cases each build their own account tree, so one challenge presenter
   * ends up with two GetAccountUseCase instances and ten nested use case objects in all, plus one
   * new EventTracker.
   */
  private ChallengePresenter getChallengePresenter() {
    return injectChallengePresenter(
        ChallengePresenter_Factory.newChallengePresenter(
            getConfirmChallengeUseCase(), getSetPreferredPharmacyForPatientUseCase(), Preconditions.checkNotNull(
                applicationComponent.registrationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getSetPreferredPharmacyUseCase()));
  }

  /**
   * Every injection of ChallengeFragment runs the full construction in getChallengePresenter
   * again.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectPresenter(instance, getChallengePresenter());
    return instance;
  }

  /**
   * The opt-in use case needs account API, account repository and account provider, plus a new
   * loyalty summary use case built by getGetLoyaltySummaryUseCase.
   */
  private UpdateOptInUseCase getUpdateOptInUseCase() {
    return new UpdateOptInUseCase(Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.accountApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
        applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getGetLoyaltySummaryUseCase());
  }

  /**
   * Builds the presenter from the account provider and a new UpdateOptInUseCase, then sets its
   * event tracker in injectCommunicationPreferencesPresenter.
   */
  private CommunicationPreferencesPresenter getCommunicationPreferencesPresenter() {
    return injectCommunicationPreferencesPresenter(
        CommunicationPreferencesPresenter_Factory.newCommunicationPreferencesPresenter(
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(), "Cannot return null from a non-@Nullable component method"), getUpdateOptInUseCase()));
  }

  private CommunicationPreferencesFragment injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment instance) {
    CommunicationPreferencesFragment_MembersInjector.injectPresenter(
        instance, getCommunicationPreferencesPresenter());
    return instance;
  }

  /**
   * Register complete takes no constructor arguments. Its only dependency, the event tracker, is
   * set after construction.
   */
  private RegisterCompletePresenter getRegisterCompletePresenter() {
    return injectRegisterCompletePresenter(
        RegisterCompletePresenter_Factory.newRegisterCompletePresenter());
  }

  private RegisterCompleteFragment injectRegisterCompleteFragment(
      RegisterCompleteFragment instance) {
    RegisterCompleteFragment_MembersInjector.injectPresenter(instance, getRegisterCompletePresenter());
    return instance;
  }

  /**
   * Uses the cached verify-email presenter, unlike the other registration steps from step 2
   * onward, which are rebuilt per injection.
   */
  private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
    VerifyEmailFragment_MembersInjector.injectPresenter(
        instance, verifyEmailPresenterProvider.get());
    return instance;
  }

  /**
   * Receives the step 2 presenter as Object and casts it to BasePresenter before setting the
   * tracker. The instance must extend BasePresenter, or the cast throws ClassCastException.
   */
  private Object injectRegisterStep2Presenter(Object instance) {
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  /**
   * The same cast-and-set pattern as step 2, applied to the step 3 presenter.
   */
  private Object injectRegisterStep3Presenter(Object instance) {
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  /**
   * Sets the event tracker field after construction, because ChallengePresenter_Factory's
   * constructor arguments do not include it.
   */
  private ChallengePresenter injectChallengePresenter(ChallengePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Member injection for the communication preferences presenter: only the event tracker is set
   * here, with a new instance per call.
   */
  private CommunicationPreferencesPresenter injectCommunicationPreferencesPresenter(
      CommunicationPreferencesPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Gives each new register-complete presenter its own EventTracker.
   */
  private RegisterCompletePresenter injectRegisterCompletePresenter(
      RegisterCompletePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * A builder for the {@link CoreComponent}.
   */
  public static final class Builder {
    /**
     * Required. build throws IllegalStateException if this is still null.
     */
    private ActivityModule activityModule;

    /**
     * Required as well. It is the single source for every wrapper provider and on-demand builder
     * in the component.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders are obtained only through DaggerCoreComponent.builder().
     */
    private Builder() {
    }

    /**
     * This method is deprecated.
     * You can pass new CoreModule() as argument safely to this method.
     */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      // Rejects null with NullPointerException but does not store the module, so passing it has no
      // effect on the graph.
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException immediately. Calling this again replaces the
     * earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException. The last value set is the one the component
     * uses.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks the two required parts in order, ActivityModule first. If both are missing, the
     * exception names ActivityModule.
     */
    public CoreComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the ActivityModule is set; the message uses the canonical name of
      // ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Construction runs initialize, so all provider fields are wired before the component is
      // returned.
      return new DaggerCoreComponent(this);
    }
  }

  /**
   * Each nested provider class stores the ApplicationComponent and forwards get to one of its
   * methods, without caching. A null result throws NullPointerException with the fixed message.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      // Runs the ApplicationComponent method on every get, so the value returned depends on that
      // component's own scoping.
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
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs refreshTokenRepositoryProvider. It returns the UserPasswordRepository from the method
   * named refreshTokenRepository.
   */
  private static class RefreshTokenRepositoryProvider
      implements Provider<UserPasswordRepository> {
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

  /**
   * Exposes the PushNotificationRepository from applicationComponent.notificationRepository(),
   * unchecked for type beyond the declared return.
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

  /**
   * Lets LogoutUseCase come from the ApplicationComponent instead of being assembled from
   * factories in this class.
   */
  private static class LogoutUseCaseProvider implements Provider<LogoutUseCase> {
    private final ApplicationComponent applicationComponent;

    LogoutUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LogoutUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.logoutUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class PreferredInformationRepositoryProvider
      implements Provider<PreferredInformationRepository> {
    private final ApplicationComponent applicationComponent;

    PreferredInformationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferredInformationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.preferredInformationRepository(), "Cannot return null from a non-@Nullable component method");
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
   * Adapts contentInfoRepository() to a Provider of PolicyRepository for the terms-of-use chain.
   */
  private static class ContentInfoRepositoryProvider implements Provider<PolicyRepository> {
    private final ApplicationComponent applicationComponent;

    ContentInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PolicyRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentInfoRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
