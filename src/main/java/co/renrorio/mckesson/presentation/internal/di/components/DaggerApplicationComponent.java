/*
 * Builds the application-wide object graph and hands its objects to screens and services. Builder
 * takes the one required ApplicationModule, the private constructor runs initialize once, and
 * initialize wires every provider in dependency order, each one receiving the providers it needs
 * rather than ready objects. The accessor methods expose selected graph members to dependent
 * components, and each public inject method forwards to a private injectX method that sets fields
 * through the matching MembersInjector. BaseActivity subclasses always receive the shared session
 * expiration notifier first, SimpleActivity subclasses an event tracker first, and only then does
 * each class get its own members. Presenters built here with newX are constructed first and have
 * the base event tracker set afterwards.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.bridge.LanguageProvider;
import co.renrorio.mckesson.data.bridge.LanguageProvider_Factory;
import co.renrorio.mckesson.data.executor.JobExecutor;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.http.MckessonApiInterceptor;
import co.renrorio.mckesson.data.http.MckessonApiInterceptor_Factory;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetUserTokenUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.provider.AccountProvider_Factory;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.PatientRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository;
import co.renrorio.mckesson.data.repository.account.RealmAccountRepository_Factory;
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository;
import co.renrorio.mckesson.data.repository.content.RealmPolicyRepository_Factory;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository;
import co.renrorio.mckesson.data.repository.loyalty.RealmCardRepository_Factory;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository_Factory;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository;
import co.renrorio.mckesson.data.repository.patient.RealmPatientRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository_Factory;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository_Factory;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository_Factory;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.AndroidApplication_MembersInjector;
import co.renrorio.mckesson.presentation.UiThread;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideAccountApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideAccountRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContext$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideCardRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideClock$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideContentApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideFirebaseAnalytics$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideHttpClient$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideLoyaltyApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideMessageApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideMessageRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideNotificationApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideNotificationManager$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideOnboardingApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePatientApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePatientRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePharmacyApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThread$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvidePrescriptionApi$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideRetrofit$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideSessionRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideTermsOfUserRepository$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutor$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.LauncherActivity;
import co.renrorio.mckesson.presentation.screen.LauncherActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.MainPresenter;
import co.renrorio.mckesson.presentation.screen.connected.MainPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationActivity;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity;
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService;
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.tracking.EventTracker_Factory;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity_MembersInjector;
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_MembersInjector;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate_MembersInjector;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

import retrofit2.Retrofit;

/**
 * The application-wide graph. @Singleton bindings of ApplicationModule and the shared
 * repositories, notifier and executors are wrapped in DoubleCheck, so each lives as long as this
 * component; use cases, presenters and event trackers are built anew on every request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application Context supplied by the module; it is not wrapped in DoubleCheck, so each get asks
   * the module again. It feeds the local session and preference repositories, Firebase analytics,
   * the notification manager, event trackers, push notifications, fingerprint authentication and
   * the registration repository.
   */
  private Provider<Context> provideApplicationContext$presentation_diemGuardianReleaseProvider;

  /**
   * Plain factory with no inputs; its only consumer is the module's session repository binding
   * below, so no code outside initialize holds this provider.
   */
  private Provider<RealmSessionRepository> realmSessionRepositoryProvider;

  /**
   * The shared SessionRepository, cached by DoubleCheck. Its consumers are the API interceptor,
   * AccountProvider, Retrofit, GetAccountUseCase, RefreshSessionObservable, every LogoutUseCase
   * and the sessionRepository() accessor, so all of them see the same session state.
   */
  private Provider<SessionRepository> provideSessionRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Interceptor built from the shared session repository; the HTTP client is its only consumer, so
   * it is added to that single client.
   */
  private Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider;

  /**
   * One OkHttpClient for the application, built with the interceptor; Retrofit and okHttpClient()
   * both return calls through this same instance.
   */
  private Provider<OkHttpClient> provideHttpClient$presentation_diemGuardianReleaseProvider;

  /**
   * Like the session factory above, this factory only feeds the module binding that decides which
   * AccountRepository is exposed.
   */
  private Provider<RealmAccountRepository> realmAccountRepositoryProvider;

  /**
   * Shared AccountRepository, read by AccountProvider, UpdateOptInUseCase,
   * SetPreferredPharmacyForPatientUseCase, RegisterPresenter and the accountRepository() accessor.
   */
  private Provider<AccountRepository> provideAccountRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Shared AccountProvider combining the account and session repositories. The notifier, event
   * trackers, GetMessagesUseCase, UpdateOptInUseCase, MainPresenter, ChangePharmacyPresenter,
   * CardActivity and LoyaltyCardViewDelegate all receive this one instance.
   */
  private Provider<AccountProvider> accountProvider;

  /**
   * Context-backed session repository; it has no accessor, and only the notifier and MainPresenter
   * receive it.
   */
  private Provider<LocalSessionRepository> localSessionRepositoryProvider;

  /**
   * Notifier built from AccountProvider and the local session repository; Retrofit takes it as an
   * input and every BaseActivity subclass has it injected.
   */
  private Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  /**
   * Shared Retrofit built from the HTTP client, the session repository and the notifier. Every API
   * service provider below is created from this one provider, so they all share the same client
   * and the same notifier.
   */
  private Provider<Retrofit> provideRetrofit$presentation_diemGuardianReleaseProvider;

  /**
   * AccountApi is the widest used service: GetAccountUseCase, UpdateOptInUseCase,
   * RefreshSessionObservable, the login and pre-login use cases, registration, security question
   * reset, MFA resend, user token and MFA validation use cases all call it.
   */
  private Provider<AccountApi> provideAccountApi$presentation_diemGuardianReleaseProvider;

  /**
   * Clock from the module with no inputs; nothing inside this graph consumes it, it is only
   * reached through clock().
   */
  private Provider<Clock> provideClock$presentation_diemGuardianReleaseProvider;

  /**
   * ContentApi is read by GetTermsOfUseUseCase and the contentApi() accessor.
   */
  private Provider<ContentApi> provideContentApi$presentation_diemGuardianReleaseProvider;

  /**
   * MessageApi is read by GetMessagesUseCase and the messageApi() accessor.
   */
  private Provider<MessageApi> provideMessageApi$presentation_diemGuardianReleaseProvider;

  /**
   * NotificationApi backs the subscribe, unsubscribe and update device use cases.
   */
  private Provider<NotificationApi> provideNotificationApi$presentation_diemGuardianReleaseProvider;

  /**
   * PatientApi backs linked patient lookups and setting a patient's preferred pharmacy.
   */
  private Provider<PatientApi> providePatientApi$presentation_diemGuardianReleaseProvider;

  /**
   * PharmacyApi backs GetPatientPharmaciesUseCase and GetPharmacyUseCase.
   */
  private Provider<PharmacyApi> providePharmacyApi$presentation_diemGuardianReleaseProvider;

  /**
   * LoyaltyApi is consumed by GetLoyaltySummaryUseCase and loyaltyApi().
   */
  private Provider<LoyaltyApi> provideLoyaltyApi$presentation_diemGuardianReleaseProvider;

  /**
   * PrescriptionApi has no consumer inside this graph; it is only exposed through
   * prescriptionApi().
   */
  private Provider<PrescriptionApi> providePrescriptionApi$presentation_diemGuardianReleaseProvider;

  /**
   * OnboardingApi likewise is only exposed through onboardingApi().
   */
  private Provider<OnboardingApi> provideOnboardingApi$presentation_diemGuardianReleaseProvider;

  /**
   * Shared FirebaseAnalytics built from the application Context; each new EventTracker receives
   * this same instance.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalytics$presentation_diemGuardianReleaseProvider;

  /**
   * Shared NotificationManagerCompat built from the Context; PushNotification is its only in-graph
   * consumer.
   */
  private Provider<NotificationManagerCompat> provideNotificationManager$presentation_diemGuardianReleaseProvider;

  /**
   * Factory whose only use is as the input to the module's card repository binding.
   */
  private Provider<RealmCardRepository> realmCardRepositoryProvider;

  /**
   * Shared CardRepository used by GetLoyaltySummaryUseCase, every LogoutUseCase, CardActivity and
   * LoyaltyCardViewDelegate.
   */
  private Provider<CardRepository> provideCardRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Factory whose only use is as the input to the module's message repository binding.
   */
  private Provider<RealmMessageRepository> realmMessageRepositoryProvider;

  /**
   * Shared MessageRepository read by GetMessagesUseCase and MainPresenter.
   */
  private Provider<MessageRepository> provideMessageRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Factory whose only use is as the input to the module's patient repository binding.
   */
  private Provider<RealmPatientRepository> realmPatientRepositoryProvider;

  /**
   * Shared PatientRepository; nothing in this graph consumes it, it is exposed as
   * userRepository().
   */
  private Provider<PatientRepository> providePatientRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Single UiThread, cached so the module's PostExecutionThread binding always wraps the same
   * object.
   */
  private Provider<UiThread> uiThreadProvider;

  /**
   * Shared PostExecutionThread passed to nearly every use case here; it is built from the UiThread
   * above.
   */
  private Provider<PostExecutionThread> providePostExecutionThread$presentation_diemGuardianReleaseProvider;

  /**
   * Single JobExecutor, cached so the ThreadExecutor binding wraps one executor.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Shared ThreadExecutor; the use cases that take it all run on this same executor.
   */
  private Provider<ThreadExecutor> provideThreadExecutor$presentation_diemGuardianReleaseProvider;

  /**
   * Factory whose only use is as the input to the module's policy repository binding.
   */
  private Provider<RealmPolicyRepository> realmPolicyRepositoryProvider;

  /**
   * Shared PolicyRepository; GetTermsOfUseUseCase reads it and contentInfoRepository() exposes it.
   */
  private Provider<PolicyRepository> provideTermsOfUserRepository$presentation_diemGuardianReleaseProvider;

  /**
   * Shared push notification preferences, read by the device subscription use cases, login,
   * pre-login, logout, RegisterPresenter, the application object and the Firebase instance ID
   * service.
   */
  private Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  /**
   * Shared terms of use preferences, read by GetTermsOfUseUseCase, login, pre-login,
   * RegisterPresenter and LauncherActivity.
   */
  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * Shared loyalty terms preferences, read by GetAccountUseCase, MainPresenter and
   * LauncherActivity.
   */
  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  /**
   * Shared preferences repository with no consumer in this graph beyond its accessor.
   */
  private Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

  /**
   * Shared security question repository; RegisterPresenter is its only in-graph consumer.
   */
  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  /**
   * Shared UserPasswordRepository; fingerprint authentication reads it and
   * refreshTokenRepository() returns the same instance.
   */
  private Provider<UserPasswordRepository> userPasswordRepositoryProvider;

  /**
   * Shared RegistrationRepository, built by the nested provider class; RegisterPresenter and
   * LauncherActivity receive it.
   */
  private Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * Unscoped event tracker provider; each get yields a tracker built on the shared analytics,
   * AccountProvider and Context.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Unscoped; the application object is its only consumer.
   */
  private Provider<PushNotification> pushNotificationProvider;

  /**
   * Factory with no inputs and no caching; the pharmacy flyer and license activities each get
   * their own.
   */
  private Provider<LanguageProvider> languageProvider;

  /**
   * Unscoped fingerprint helper built from the Context and the shared password repository; login
   * and pre-login use cases take it.
   */
  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  /**
   * Unscoped; it is an input to SubscribeDeviceUseCase and to each LogoutUseCase.
   */
  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  /**
   * Unscoped; login and pre-login use cases take this provider.
   */
  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  /**
   * Unscoped; LauncherActivity is its only consumer.
   */
  private Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  /**
   * Unscoped; GetAccountUseCase takes this provider.
   */
  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  /**
   * Unscoped; GetAccountUseCase takes this provider.
   */
  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  /**
   * Unscoped; GetAccountUseCase and MainPresenter take this provider.
   */
  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  /**
   * Unscoped; GetAccountUseCase and UpdateOptInUseCase take this provider.
   */
  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  /**
   * Unscoped; preferred pharmacy, login and pre-login use cases take this provider.
   */
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * Unscoped; MainPresenter takes this provider.
   */
  private Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  /**
   * Unscoped; MainPresenter takes this provider.
   */
  private Provider<UpdateOptInUseCase> updateOptInUseCaseProvider;

  /**
   * Provider for MainActivity's presenter; it has no other consumer.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Unscoped; each ChangePharmacyPresenter gets a new one.
   */
  private Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;

  /**
   * Unscoped; login and pre-login use cases take this provider.
   */
  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  /**
   * Unscoped; the pre-login use case and RegisterPresenter take it.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Unscoped; RegisterPresenter takes it.
   */
  private Provider<PreLoginUseCase> preLoginUseCaseProvider;

  /**
   * The three providers from here down feed only RegisterPresenter.
   */
  private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  private Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider;

  private Provider<ResendMFAUseCase> resendMFAUseCaseProvider;

  /**
   * Private so the only way in is Builder.build, which has already checked that the module is
   * present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the graph; the returned Builder is empty until applicationModule is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the provider assignments below; this method runs once, from
   * the constructor, and no field is assigned anywhere else.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider must be assigned before a later line hands it to a factory, which keeps the
    // reference it gets.
    this.provideApplicationContext$presentation_diemGuardianReleaseProvider =
        ApplicationModule_ProvideApplicationContext$presentation_diemGuardianReleaseFactory.create(
            builder.applicationModule);
    // Its only reader is the next statement, so it must be assigned just before it.
    this.realmSessionRepositoryProvider = RealmSessionRepository_Factory.create();
    // Assigned before the interceptor, AccountProvider and Retrofit, all three of which take this
    // provider.
    this.provideSessionRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmSessionRepositoryProvider));
    // Must follow the session repository and precede the HTTP client, whose factory takes this
    // provider.
    this.mckessonApiInterceptorProvider =
        DoubleCheck.provider(
            MckessonApiInterceptor_Factory.create(
                provideSessionRepository$presentation_diemGuardianReleaseProvider));
    // Must precede Retrofit, the only binding that takes the client.
    this.provideHttpClient$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpClient$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, mckessonApiInterceptorProvider));
    this.realmAccountRepositoryProvider = RealmAccountRepository_Factory.create();
    // Assigned before AccountProvider, which is built from it and the session repository.
    this.provideAccountRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAccountRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmAccountRepositoryProvider));
    // Must precede the notifier, event tracker, message and opt-in use cases and MainPresenter,
    // all of which take it.
    this.accountProvider =
        DoubleCheck.provider(
            AccountProvider_Factory.create(
                provideAccountRepository$presentation_diemGuardianReleaseProvider,
                provideSessionRepository$presentation_diemGuardianReleaseProvider));
    // Needs the Context provider from the top of this method, and must precede the notifier below.
    this.localSessionRepositoryProvider =
        DoubleCheck.provider(
            LocalSessionRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    // One notifier for the whole application: the Retrofit call adapter publishes to the same
    // instance that every activity subscribes to through sessionManager().
    this.sessionExpirationNotifierProvider =
        DoubleCheck.provider(
            SessionExpirationNotifier_Factory.create(
                accountProvider, localSessionRepositoryProvider));
    // The last of its three inputs, the notifier, is assigned just above, so this cannot move
    // higher; every API binding below takes it.
    this.provideRetrofit$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofit$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule,
                provideHttpClient$presentation_diemGuardianReleaseProvider,
                provideSessionRepository$presentation_diemGuardianReleaseProvider,
                sessionExpirationNotifierProvider));
    // Each API binding from here to the onboarding one takes only the module and the Retrofit
    // provider, so their relative order does not matter.
    this.provideAccountApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAccountApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    // Depends only on the module, so it could sit anywhere after the builder's module is set.
    this.provideClock$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideClock$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule));
    this.provideContentApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.provideMessageApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMessageApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.provideNotificationApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.providePatientApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePatientApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.providePharmacyApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePharmacyApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.provideLoyaltyApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoyaltyApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.providePrescriptionApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePrescriptionApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    this.provideOnboardingApi$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOnboardingApi$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, provideRetrofit$presentation_diemGuardianReleaseProvider));
    // Context-only binding; it has to precede the event tracker provider, which takes it.
    this.provideFirebaseAnalytics$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseAnalytics$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule,
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    // Context-only binding; it has to precede PushNotification.
    this.provideNotificationManager$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationManager$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule,
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    // The card, message and patient pairs each assign the raw factory first because the module
    // binding on the next statement takes it.
    this.realmCardRepositoryProvider = RealmCardRepository_Factory.create();
    this.provideCardRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCardRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmCardRepositoryProvider));
    this.realmMessageRepositoryProvider = RealmMessageRepository_Factory.create();
    this.provideMessageRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMessageRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmMessageRepositoryProvider));
    this.realmPatientRepositoryProvider = RealmPatientRepository_Factory.create();
    this.providePatientRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePatientRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmPatientRepositoryProvider));
    // UiThread, JobExecutor and RegistrationRepository have no factory class; the nested providers
    // below call their constructors.
    this.uiThreadProvider = DoubleCheck.provider(new UiThreadProvider());
    // Takes the UiThread provider assigned just above; both are cached, so the module sees one
    // UiThread and callers see one PostExecutionThread.
    this.providePostExecutionThread$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThread$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, uiThreadProvider));
    // Built by the nested class, cached, then wrapped by the module's ThreadExecutor binding on
    // the next statement.
    this.jobExecutorProvider = DoubleCheck.provider(new JobExecutorProvider());
    // Every use case provider below takes this provider, so it must be assigned before the first
    // of them.
    this.provideThreadExecutor$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutor$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, jobExecutorProvider));
    this.realmPolicyRepositoryProvider = RealmPolicyRepository_Factory.create();
    // Must precede GetTermsOfUseUseCase, which takes it.
    this.provideTermsOfUserRepository$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTermsOfUserRepository$presentation_diemGuardianReleaseFactory.create(
                builder.applicationModule, realmPolicyRepositoryProvider));
    // The preference repositories from here to the registration one each take only the Context
    // provider and are cached.
    this.pushNotificationRepositoryProvider =
        DoubleCheck.provider(
            PushNotificationRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    this.termsOfUsePreferencesRepositoryProvider =
        DoubleCheck.provider(
            TermsOfUsePreferencesRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    this.loyaltyTermsPreferencesRepositoryProvider =
        DoubleCheck.provider(
            LoyaltyTermsPreferencesRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    this.preferredInformationRepositoryProvider =
        DoubleCheck.provider(
            PreferredInformationRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    this.securityQuestionRepositoryProvider =
        DoubleCheck.provider(
            SecurityQuestionRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    this.userPasswordRepositoryProvider =
        DoubleCheck.provider(
            UserPasswordRepository_Factory.create(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    // No factory class is used here; the nested provider is cached by DoubleCheck, so
    // RegistrationRepository is constructed at most once.
    this.registrationRepositoryProvider =
        DoubleCheck.provider(
            new RegistrationRepositoryProvider(
                provideApplicationContext$presentation_diemGuardianReleaseProvider));
    // Unscoped, as in the activity-level components: every get builds a new instance.
    this.eventTrackerProvider =
        EventTracker_Factory.create(
            provideFirebaseAnalytics$presentation_diemGuardianReleaseProvider,
            accountProvider,
            provideApplicationContext$presentation_diemGuardianReleaseProvider);
    // Unscoped: every get builds a PushNotification on the shared notification manager and
    // Context.
    this.pushNotificationProvider =
        PushNotification_Factory.create(
            provideNotificationManager$presentation_diemGuardianReleaseProvider,
            provideApplicationContext$presentation_diemGuardianReleaseProvider);
    // No inputs; placed here only because the activities that use it are injected later.
    this.languageProvider = LanguageProvider_Factory.create();
    // Needs the password repository assigned earlier in this method.
    this.fingerprintAuthenticationProvider =
        FingerprintAuthentication_Factory.create(
            provideApplicationContext$presentation_diemGuardianReleaseProvider,
            userPasswordRepositoryProvider);
    // Must precede SubscribeDeviceUseCase, which takes this provider as an input.
    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            provideNotificationApi$presentation_diemGuardianReleaseProvider,
            pushNotificationRepositoryProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider);
    // Takes the unsubscribe provider, so each subscribe use case can reach a fresh unsubscribe use
    // case.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            provideNotificationApi$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            pushNotificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);
    // Combines the content API with the policy and terms preference repositories on the shared
    // executors.
    this.getTermsOfUseUseCaseProvider =
        GetTermsOfUseUseCase_Factory.create(
            provideContentApi$presentation_diemGuardianReleaseProvider,
            provideTermsOfUserRepository$presentation_diemGuardianReleaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider);
    // The linked patients, pharmacies, pharmacy and loyalty summary providers must all be assigned
    // before GetAccountUseCase, which takes them.
    this.getLinkedPatientsUseCaseProvider =
        GetLinkedPatientsUseCase_Factory.create(
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePatientApi$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider);
    this.getPatientPharmaciesUseCaseProvider =
        GetPatientPharmaciesUseCase_Factory.create(
            providePharmacyApi$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            providePharmacyApi$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideLoyaltyApi$presentation_diemGuardianReleaseProvider,
            provideCardRepository$presentation_diemGuardianReleaseProvider);
    // Receives four use case providers plus shared services; its argument order follows the
    // factory's create signature, so any change must be matched there.
    this.getAccountUseCaseProvider =
        GetAccountUseCase_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            getLinkedPatientsUseCaseProvider,
            getPatientPharmaciesUseCaseProvider,
            getPharmacyUseCaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideSessionRepository$presentation_diemGuardianReleaseProvider,
            getLoyaltySummaryUseCaseProvider,
            loyaltyTermsPreferencesRepositoryProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    // Takes AccountProvider and the message repository in addition to the message API.
    this.getMessagesUseCaseProvider =
        GetMessagesUseCase_Factory.create(
            accountProvider,
            provideMessageApi$presentation_diemGuardianReleaseProvider,
            provideMessageRepository$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider);
    // Takes the loyalty summary provider as well as the account API and repositories.
    this.updateOptInUseCaseProvider =
        UpdateOptInUseCase_Factory.create(
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            provideAccountRepository$presentation_diemGuardianReleaseProvider,
            accountProvider,
            getLoyaltySummaryUseCaseProvider);
    // Not memoized: a recreated MainActivity gets a new presenter.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            accountProvider,
            getMessagesUseCaseProvider,
            loyaltyTermsPreferencesRepositoryProvider,
            updateOptInUseCaseProvider,
            provideMessageRepository$presentation_diemGuardianReleaseProvider,
            getPharmacyUseCaseProvider,
            localSessionRepositoryProvider,
            eventTrackerProvider);
    // Must follow GetAccountUseCase, which it takes as an input.
    this.setPreferredPharmacyForPatientUseCaseProvider =
        SetPreferredPharmacyForPatientUseCase_Factory.create(
            providePatientApi$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            getAccountUseCaseProvider,
            provideAccountRepository$presentation_diemGuardianReleaseProvider);
    // Built from the account API and session repository; login and pre-login take it.
    this.refreshSessionObservableProvider =
        RefreshSessionObservable_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            provideSessionRepository$presentation_diemGuardianReleaseProvider);
    // Must follow fingerprint, GetAccountUseCase, refresh session and subscribe providers, all of
    // which it takes.
    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            fingerprintAuthenticationProvider,
            getAccountUseCaseProvider,
            pushNotificationRepositoryProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            refreshSessionObservableProvider,
            subscribeDeviceUseCaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    // Takes the login provider, so this assignment has to come after the previous one.
    this.preLoginUseCaseProvider =
        PreLoginUseCase_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            fingerprintAuthenticationProvider,
            loginUseCaseProvider,
            getAccountUseCaseProvider,
            pushNotificationRepositoryProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            refreshSessionObservableProvider,
            subscribeDeviceUseCaseProvider,
            termsOfUsePreferencesRepositoryProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    // The three providers from here down take only the account API and the shared executors.
    this.registerAccountUseCaseProvider =
        RegisterAccountUseCase_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    this.resetSecurityQuestionsUseCaseProvider =
        ResetSecurityQuestionsUseCase_Factory.create(
            provideAccountApi$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideThreadExecutor$presentation_diemGuardianReleaseProvider);
    this.resendMFAUseCaseProvider =
        ResendMFAUseCase_Factory.create(
            provideThreadExecutor$presentation_diemGuardianReleaseProvider,
            providePostExecutionThread$presentation_diemGuardianReleaseProvider,
            provideAccountApi$presentation_diemGuardianReleaseProvider);
  }

  @Override
  public AccountApi accountApi() {
    // Returns the cached service; every caller gets the same instance.
    return provideAccountApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public AccountProvider accountProvider() {
    // Same cached AccountProvider that the graph's own consumers receive.
    return accountProvider.get();
  }

  @Override
  public AccountRepository accountRepository() {
    return provideAccountRepository$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public CardRepository cardRepository() {
    return provideCardRepository$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public Clock clock() {
    return provideClock$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public ContentApi contentApi() {
    return provideContentApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PolicyRepository contentInfoRepository() {
    // Returns the PolicyRepository bound by the module's terms of use repository binding.
    return provideTermsOfUserRepository$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public Context context() {
    // Each call goes through the unscoped module binding, not a cached value.
    return provideApplicationContext$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalytics$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public LogoutUseCase logoutUseCase() {
    // Delegates to the private builder, so each call yields a new LogoutUseCase.
    return getLogoutUseCase();
  }

  @Override
  public LoyaltyApi loyaltyApi() {
    return provideLoyaltyApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository() {
    return loyaltyTermsPreferencesRepositoryProvider.get();
  }

  @Override
  public MessageApi messageApi() {
    return provideMessageApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepository$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public NotificationApi notificationApi() {
    return provideNotificationApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public NotificationManagerCompat notificationManager() {
    return provideNotificationManager$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PushNotificationRepository notificationRepository() {
    // Returns the shared push notification preferences repository.
    return pushNotificationRepositoryProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideHttpClient$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public OnboardingApi onboardingApi() {
    return provideOnboardingApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PatientApi patientApi() {
    return providePatientApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PharmacyApi pharmacyApi() {
    return providePharmacyApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThread$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PreferredInformationRepository preferredInformationRepository() {
    return preferredInformationRepositoryProvider.get();
  }

  @Override
  public PrescriptionApi prescriptionApi() {
    return providePrescriptionApi$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public UserPasswordRepository refreshTokenRepository() {
    // Returns the UserPasswordRepository instance that fingerprint authentication also uses.
    return userPasswordRepositoryProvider.get();
  }

  @Override
  public RegistrationRepository registrationRepository() {
    return registrationRepositoryProvider.get();
  }

  @Override
  public SecurityQuestionRepository securityQuestionRepository() {
    return securityQuestionRepositoryProvider.get();
  }

  @Override
  public SessionExpirationNotifier sessionManager() {
    // Returns the notifier that Retrofit publishes to and BaseActivity subclasses receive.
    return sessionExpirationNotifierProvider.get();
  }

  @Override
  public SessionRepository sessionRepository() {
    return provideSessionRepository$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public TermsOfUsePreferencesRepository termsOfUsePreferencesRepository() {
    return termsOfUsePreferencesRepositoryProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutor$presentation_diemGuardianReleaseProvider.get();
  }

  @Override
  public PatientRepository userRepository() {
    // Returns the module's PatientRepository binding.
    return providePatientRepository$presentation_diemGuardianReleaseProvider.get();
  }

  /**
   * The application object is injected through its own injector, not the activity base classes.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  /**
   * LauncherActivity is neither a BaseActivity nor a SimpleActivity here: it gets no notifier or
   * base tracker.
   */
  @Override
  public void inject(LauncherActivity launcherActivity) {
    injectLauncherActivity(launcherActivity);
  }

  @Override
  public void inject(DeliveryConfirmationActivity deliveryConfirmationActivity) {
    injectDeliveryConfirmationActivity(deliveryConfirmationActivity);
  }

  @Override
  public void inject(FillConfirmationActivity fillConfirmationActivity) {
    injectFillConfirmationActivity(fillConfirmationActivity);
  }

  @Override
  public void inject(FillDeliveryConfirmationActivity fillDeliveryConfirmationActivity) {
    injectFillDeliveryConfirmationActivity(fillDeliveryConfirmationActivity);
  }

  @Override
  public void inject(ForgotPasswordConfirmationActivity forgotPasswordConfirmationActivity) {
    injectForgotPasswordConfirmationActivity(forgotPasswordConfirmationActivity);
  }

  @Override
  public void inject(PickupConfirmationActivity pickupConfirmationActivity) {
    injectPickupConfirmationActivity(pickupConfirmationActivity);
  }

  /**
   * Each public inject method from here forwards to its private counterpart; the returned instance
   * is dropped.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    injectAccountActivity(accountActivity);
  }

  @Override
  public void inject(ChangePharmacyActivity changePharmacyActivity) {
    injectChangePharmacyActivity(changePharmacyActivity);
  }

  @Override
  public void inject(ColorPickerActivity colorPickerActivity) {
    injectColorPickerActivity(colorPickerActivity);
  }

  @Override
  public void inject(EditAccountActivity editAccountActivity) {
    injectEditAccountActivity(editAccountActivity);
  }

  @Override
  public void inject(SetMFAPhoneActivity setMFAPhoneActivity) {
    injectSetMFAPhoneActivity(setMFAPhoneActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ResetSecurityQuestionsActivity resetSecurityQuestionsActivity) {
    injectResetSecurityQuestionsActivity(resetSecurityQuestionsActivity);
  }

  @Override
  public void inject(EditFamilyMemberActivity editFamilyMemberActivity) {
    injectEditFamilyMemberActivity(editFamilyMemberActivity);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  @Override
  public void inject(HistoryDetailsActivity historyDetailsActivity) {
    injectHistoryDetailsActivity(historyDetailsActivity);
  }

  @Override
  public void inject(VerifyEmailActivity verifyEmailActivity) {
    injectVerifyEmailActivity(verifyEmailActivity);
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhoneActivity(verifyPhoneActivity);
  }

  @Override
  public void inject(PromptPasswordActivity promptPasswordActivity) {
    injectPromptPasswordActivity(promptPasswordActivity);
  }

  @Override
  public void inject(PromptSecurityQuestionActivity promptSecurityQuestionActivity) {
    injectPromptSecurityQuestionActivity(promptSecurityQuestionActivity);
  }

  @Override
  public void inject(TaxReceiptActivity taxReceiptActivity) {
    injectTaxReceiptActivity(taxReceiptActivity);
  }

  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    injectMessageDetailActivity(messageDetailActivity);
  }

  @Override
  public void inject(MedsyncConfirmationActivity medsyncConfirmationActivity) {
    injectMedsyncConfirmationActivity(medsyncConfirmationActivity);
  }

  @Override
  public void inject(MedsyncActivity medsyncActivity) {
    injectMedsyncActivity(medsyncActivity);
  }

  @Override
  public void inject(MedsyncRegisterActivity medsyncRegisterActivity) {
    injectMedsyncRegisterActivity(medsyncRegisterActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  @Override
  public void inject(ContentInfoActivity contentInfoActivity) {
    injectContentInfoActivity(contentInfoActivity);
  }

  @Override
  public void inject(DrugDetailsActivity drugDetailsActivity) {
    injectDrugDetailsActivity(drugDetailsActivity);
  }

  @Override
  public void inject(DrugSearchActivity drugSearchActivity) {
    injectDrugSearchActivity(drugSearchActivity);
  }

  @Override
  public void inject(FaqActivity faqActivity) {
    injectFaqActivity(faqActivity);
  }

  @Override
  public void inject(PharmacyDetailsActivity pharmacyDetailsActivity) {
    injectPharmacyDetailsActivity(pharmacyDetailsActivity);
  }

  @Override
  public void inject(PharmacyFlyerActivity pharmacyFlyerActivity) {
    injectPharmacyFlyerActivity(pharmacyFlyerActivity);
  }

  @Override
  public void inject(PharmacyLicenseActivity pharmacyLicenseActivity) {
    injectPharmacyLicenseActivity(pharmacyLicenseActivity);
  }

  @Override
  public void inject(SearchPharmacyActivity searchPharmacyActivity) {
    injectSearchPharmacyActivity(searchPharmacyActivity);
  }

  @Override
  public void inject(PrescriptionActivity prescriptionActivity) {
    injectPrescriptionActivity(prescriptionActivity);
  }

  @Override
  public void inject(PrescriptionsDeliveryOptionActivity prescriptionsDeliveryOptionActivity) {
    injectPrescriptionsDeliveryOptionActivity(prescriptionsDeliveryOptionActivity);
  }

  @Override
  public void inject(FillPrescriptionActivity fillPrescriptionActivity) {
    injectFillPrescriptionActivity(fillPrescriptionActivity);
  }

  @Override
  public void inject(PrescriptionPhotoActivity prescriptionPhotoActivity) {
    injectPrescriptionPhotoActivity(prescriptionPhotoActivity);
  }

  @Override
  public void inject(PrescriptionHistoryActivity prescriptionHistoryActivity) {
    injectPrescriptionHistoryActivity(prescriptionHistoryActivity);
  }

  @Override
  public void inject(PrescriptionFullImageActivity prescriptionFullImageActivity) {
    injectPrescriptionFullImageActivity(prescriptionFullImageActivity);
  }

  @Override
  public void inject(RefillPrescriptionActivity refillPrescriptionActivity) {
    injectRefillPrescriptionActivity(refillPrescriptionActivity);
  }

  @Override
  public void inject(RefillQuickReminderActivity refillQuickReminderActivity) {
    injectRefillQuickReminderActivity(refillQuickReminderActivity);
  }

  @Override
  public void inject(RefillPreferencesActivity refillPreferencesActivity) {
    injectRefillPreferencesActivity(refillPreferencesActivity);
  }

  @Override
  public void inject(ScheduleActivity scheduleActivity) {
    injectScheduleActivity(scheduleActivity);
  }

  @Override
  public void inject(ScheduleConfirmationActivity scheduleConfirmationActivity) {
    injectScheduleConfirmationActivity(scheduleConfirmationActivity);
  }

  @Override
  public void inject(PrescriptionSelectionActivity prescriptionSelectionActivity) {
    injectPrescriptionSelectionActivity(prescriptionSelectionActivity);
  }

  @Override
  public void inject(RewardDetailsActivity rewardDetailsActivity) {
    injectRewardDetailsActivity(rewardDetailsActivity);
  }

  @Override
  public void inject(VoucherDetailsActivity voucherDetailsActivity) {
    injectVoucherDetailsActivity(voucherDetailsActivity);
  }

  @Override
  public void inject(AboutRewardsActivity aboutRewardsActivity) {
    injectAboutRewardsActivity(aboutRewardsActivity);
  }

  @Override
  public void inject(CardActivity cardActivity) {
    injectCardActivity(cardActivity);
  }

  @Override
  public void inject(RewardsHistoryActivity rewardsHistoryActivity) {
    injectRewardsHistoryActivity(rewardsHistoryActivity);
  }

  @Override
  public void inject(ShoppingActivity shoppingActivity) {
    injectShoppingActivity(shoppingActivity);
  }

  @Override
  public void inject(ActivationActivity activationActivity) {
    injectActivationActivity(activationActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(RegisterCompleteActivity registerCompleteActivity) {
    injectRegisterCompleteActivity(registerCompleteActivity);
  }

  @Override
  public void inject(SecurityQuestionsActivity securityQuestionsActivity) {
    injectSecurityQuestionsActivity(securityQuestionsActivity);
  }

  @Override
  public void inject(LoyaltyProgramTermsActivity loyaltyProgramTermsActivity) {
    injectLoyaltyProgramTermsActivity(loyaltyProgramTermsActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(TermsAgreementActivity termsAgreementActivity) {
    injectTermsAgreementActivity(termsAgreementActivity);
  }

  /**
   * The Firebase instance ID service gets repository and device update members, no notifier.
   */
  @Override
  public void inject(McKessonFirebaseInstanceIDService mcKessonFirebaseInstanceIDService) {
    injectMcKessonFirebaseInstanceIDService(mcKessonFirebaseInstanceIDService);
  }

  /**
   * The view delegate receives shared card and account objects only.
   */
  @Override
  public void inject(LoyaltyCardViewDelegate loyaltyCardViewDelegate) {
    injectLoyaltyCardViewDelegate(loyaltyCardViewDelegate);
  }

  /**
   * A new LogoutUseCase, with its own UnsubscribeDeviceUseCase, on every call.
   */
  private LogoutUseCase getLogoutUseCase() {
    // Arguments follow the constructor order; the session, card and push repositories are the
    // shared instances, so logging out acts on the same objects the rest of the app reads.
    return new LogoutUseCase(
        providePostExecutionThread$presentation_diemGuardianReleaseProvider.get(),
        provideSessionRepository$presentation_diemGuardianReleaseProvider.get(),
        provideThreadExecutor$presentation_diemGuardianReleaseProvider.get(),
        pushNotificationRepositoryProvider.get(),
        unsubscribeDeviceUseCaseProvider.get(),
        provideCardRepository$presentation_diemGuardianReleaseProvider.get());
  }

  /**
   * Built directly on each call; its only consumer is RegisterPresenter.
   */
  private GetUserTokenUseCase getGetUserTokenUseCase() {
    return new GetUserTokenUseCase(
        provideThreadExecutor$presentation_diemGuardianReleaseProvider.get(),
        providePostExecutionThread$presentation_diemGuardianReleaseProvider.get(),
        provideAccountApi$presentation_diemGuardianReleaseProvider.get());
  }

  /**
   * Built directly on each call; its only consumer is RegisterPresenter.
   */
  private ValidateMFAUseCase getValidateMFAUseCase() {
    return new ValidateMFAUseCase(
        provideThreadExecutor$presentation_diemGuardianReleaseProvider.get(),
        providePostExecutionThread$presentation_diemGuardianReleaseProvider.get(),
        provideAccountApi$presentation_diemGuardianReleaseProvider.get());
  }

  /**
   * Built directly on each call; its only consumer is the Firebase instance ID service.
   */
  private UpdateDeviceUseCase getUpdateDeviceUseCase() {
    return new UpdateDeviceUseCase(
        provideNotificationApi$presentation_diemGuardianReleaseProvider.get(),
        provideThreadExecutor$presentation_diemGuardianReleaseProvider.get(),
        providePostExecutionThread$presentation_diemGuardianReleaseProvider.get());
  }

  /**
   * Constructs with the shared AccountProvider and a fresh preferred pharmacy use case, then sets
   * the base event tracker.
   */
  private ChangePharmacyPresenter getChangePharmacyPresenter() {
    return injectChangePharmacyPresenter(
        ChangePharmacyPresenter_Factory.newChangePharmacyPresenter(
            accountProvider.get(), setPreferredPharmacyForPatientUseCaseProvider.get()));
  }

  private ShoppingPresenter getShoppingPresenter() {
    // The constructor takes nothing, so the base event tracker set afterwards is its only injected
    // member.
    return injectShoppingPresenter(ShoppingPresenter_Factory.newShoppingPresenter());
  }

  private RegisterPresenter getRegisterPresenter() {
    // Thirteen constructor arguments in the factory's order; the two MFA and token use cases are
    // built on the spot, the other use cases come fresh from their providers, and the repositories
    // are shared.
    return injectRegisterPresenter(
        RegisterPresenter_Factory.newRegisterPresenter(
            registerAccountUseCaseProvider.get(),
            getGetUserTokenUseCase(),
            resetSecurityQuestionsUseCaseProvider.get(),
            getValidateMFAUseCase(),
            resendMFAUseCaseProvider.get(),
            provideAccountRepository$presentation_diemGuardianReleaseProvider.get(),
            pushNotificationRepositoryProvider.get(),
            preLoginUseCaseProvider.get(),
            loginUseCaseProvider.get(),
            securityQuestionRepositoryProvider.get(),
            registrationRepositoryProvider.get(),
            termsOfUsePreferencesRepositoryProvider.get(),
            eventTrackerProvider.get()));
  }

  /**
   * Presenters built through newX get the base class event tracker after construction.
   */
  private ChangePharmacyPresenter injectChangePharmacyPresenter(ChangePharmacyPresenter instance) {
    // Each call asks the unscoped tracker provider, so each presenter gets its own tracker.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private ShoppingPresenter injectShoppingPresenter(ShoppingPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    // Sets the event tracker, push notification helper and push notification preferences in that
    // order.
    AndroidApplication_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    AndroidApplication_MembersInjector.injectPushNotification(
        instance, pushNotificationProvider.get());
    AndroidApplication_MembersInjector.injectPushNotificationRepository(
        instance, pushNotificationRepositoryProvider.get());
    return instance;
  }

  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    // Sets the terms of use use case and three preference repositories, all shared except the use
    // case.
    LauncherActivity_MembersInjector.injectGetTermsOfUseUseCase(
        instance, getTermsOfUseUseCaseProvider.get());
    LauncherActivity_MembersInjector.injectTermsOfUsePreferencesRepository(
        instance, termsOfUsePreferencesRepositoryProvider.get());
    LauncherActivity_MembersInjector.injectRegistrationRepository(
        instance, registrationRepositoryProvider.get());
    LauncherActivity_MembersInjector.injectLoyaltyTermsPreferencesRepository(
        instance, loyaltyTermsPreferencesRepositoryProvider.get());
    return instance;
  }

  // SimpleActivity subclasses: the base class event tracker, then the subclass's own members.

  private DeliveryConfirmationActivity injectDeliveryConfirmationActivity(
      DeliveryConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private FillConfirmationActivity injectFillConfirmationActivity(
      FillConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private FillDeliveryConfirmationActivity injectFillDeliveryConfirmationActivity(
      FillDeliveryConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private ForgotPasswordConfirmationActivity injectForgotPasswordConfirmationActivity(
      ForgotPasswordConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // A second, separate get: the base field and this subclass field are filled by different calls
    // to the unscoped tracker provider.
    ForgotPasswordConfirmationActivity_MembersInjector.injectEventTracker(
        instance, eventTrackerProvider.get());
    return instance;
  }

  private PickupConfirmationActivity injectPickupConfirmationActivity(
      PickupConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private MedsyncConfirmationActivity injectMedsyncConfirmationActivity(
      MedsyncConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // As with the forgot password confirmation, the base and subclass tracker fields come from two
    // separate gets.
    AboutActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private PharmacyFlyerActivity injectPharmacyFlyerActivity(PharmacyFlyerActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Each get from the uncached factory, so this activity gets its own LanguageProvider.
    PharmacyFlyerActivity_MembersInjector.injectLanguageProvider(instance, languageProvider.get());
    return instance;
  }

  private PharmacyLicenseActivity injectPharmacyLicenseActivity(PharmacyLicenseActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    PharmacyLicenseActivity_MembersInjector.injectLanguageProvider(
        instance, languageProvider.get());
    return instance;
  }

  private ScheduleConfirmationActivity injectScheduleConfirmationActivity(
      ScheduleConfirmationActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Base and subclass tracker fields again come from two separate gets.
    ScheduleConfirmationActivity_MembersInjector.injectEventTracker(
        instance, eventTrackerProvider.get());
    return instance;
  }

  private RewardDetailsActivity injectRewardDetailsActivity(RewardDetailsActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private VoucherDetailsActivity injectVoucherDetailsActivity(VoucherDetailsActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private AboutRewardsActivity injectAboutRewardsActivity(AboutRewardsActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private CardActivity injectCardActivity(CardActivity instance) {
    SimpleActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // Receives the shared card repository and AccountProvider after the base tracker.
    CardActivity_MembersInjector.injectCardRepository(
        instance, provideCardRepository$presentation_diemGuardianReleaseProvider.get());
    CardActivity_MembersInjector.injectAccountProvider(instance, accountProvider.get());
    return instance;
  }

  // BaseActivity subclasses: the session expiration notifier, then the subclass's own members.

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    // The presenter comes from the uncached provider, so a recreated activity receives a new
    // presenter.
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  private AccountActivity injectAccountActivity(AccountActivity instance) {
    // Activities whose injector sets only the notifier follow this same single-step pattern.
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ChangePharmacyActivity injectChangePharmacyActivity(ChangePharmacyActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    // Built by the private helper on each injection, so every ChangePharmacyActivity has its own
    // presenter.
    ChangePharmacyActivity_MembersInjector.injectPresenter(instance, getChangePharmacyPresenter());
    return instance;
  }

  private ColorPickerActivity injectColorPickerActivity(ColorPickerActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private SetMFAPhoneActivity injectSetMFAPhoneActivity(SetMFAPhoneActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ResetSecurityQuestionsActivity injectResetSecurityQuestionsActivity(
      ResetSecurityQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private EditFamilyMemberActivity injectEditFamilyMemberActivity(
      EditFamilyMemberActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private HistoryDetailsActivity injectHistoryDetailsActivity(HistoryDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PromptPasswordActivity injectPromptPasswordActivity(PromptPasswordActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PromptSecurityQuestionActivity injectPromptSecurityQuestionActivity(
      PromptSecurityQuestionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private TaxReceiptActivity injectTaxReceiptActivity(TaxReceiptActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private MedsyncActivity injectMedsyncActivity(MedsyncActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private MedsyncRegisterActivity injectMedsyncRegisterActivity(MedsyncRegisterActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ContentInfoActivity injectContentInfoActivity(ContentInfoActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private DrugDetailsActivity injectDrugDetailsActivity(DrugDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private DrugSearchActivity injectDrugSearchActivity(DrugSearchActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private FaqActivity injectFaqActivity(FaqActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PharmacyDetailsActivity injectPharmacyDetailsActivity(PharmacyDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private SearchPharmacyActivity injectSearchPharmacyActivity(SearchPharmacyActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionActivity injectPrescriptionActivity(PrescriptionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionsDeliveryOptionActivity injectPrescriptionsDeliveryOptionActivity(
      PrescriptionsDeliveryOptionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private FillPrescriptionActivity injectFillPrescriptionActivity(
      FillPrescriptionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionPhotoActivity injectPrescriptionPhotoActivity(
      PrescriptionPhotoActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionHistoryActivity injectPrescriptionHistoryActivity(
      PrescriptionHistoryActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionFullImageActivity injectPrescriptionFullImageActivity(
      PrescriptionFullImageActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private RefillPrescriptionActivity injectRefillPrescriptionActivity(
      RefillPrescriptionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private RefillQuickReminderActivity injectRefillQuickReminderActivity(
      RefillQuickReminderActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private RefillPreferencesActivity injectRefillPreferencesActivity(
      RefillPreferencesActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private PrescriptionSelectionActivity injectPrescriptionSelectionActivity(
      PrescriptionSelectionActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private RewardsHistoryActivity injectRewardsHistoryActivity(RewardsHistoryActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ShoppingActivity injectShoppingActivity(ShoppingActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    // A new ShoppingPresenter per injection, via the private helper.
    ShoppingActivity_MembersInjector.injectPresenter(instance, getShoppingPresenter());
    return instance;
  }

  private ActivationActivity injectActivationActivity(ActivationActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    // A new RegisterPresenter per injection, then a separate tracker for the activity's own field.
    RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    RegisterActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private RegisterCompleteActivity injectRegisterCompleteActivity(
      RegisterCompleteActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private SecurityQuestionsActivity injectSecurityQuestionsActivity(
      SecurityQuestionsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private LoyaltyProgramTermsActivity injectLoyaltyProgramTermsActivity(
      LoyaltyProgramTermsActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    // The notifier first, then the splash screen's own tracker.
    SplashActivity_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  private TermsAgreementActivity injectTermsAgreementActivity(TermsAgreementActivity instance) {
    BaseActivity_MembersInjector.injectSessionExpirationNotifier(
        instance, sessionExpirationNotifierProvider.get());
    return instance;
  }

  private McKessonFirebaseInstanceIDService injectMcKessonFirebaseInstanceIDService(
      McKessonFirebaseInstanceIDService instance) {
    // Sets the shared push preferences, then a new device update use case.
    McKessonFirebaseInstanceIDService_MembersInjector.injectPushNotificationRepository(
        instance, pushNotificationRepositoryProvider.get());
    McKessonFirebaseInstanceIDService_MembersInjector.injectUpdateDeviceUseCase(
        instance, getUpdateDeviceUseCase());
    return instance;
  }

  private LoyaltyCardViewDelegate injectLoyaltyCardViewDelegate(LoyaltyCardViewDelegate instance) {
    // Shared card repository and AccountProvider.
    LoyaltyCardViewDelegate_MembersInjector.injectCardRepository(
        instance, provideCardRepository$presentation_diemGuardianReleaseProvider.get());
    LoyaltyCardViewDelegate_MembersInjector.injectAccountProvider(instance, accountProvider.get());
    return instance;
  }

  /**
   * A builder for the {@link ApplicationComponent}.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule is called; build refuses to continue while it is.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * ApplicationModule has no default constructor, so it must be set.
     */
    public ApplicationComponent build() {
      // Reached when applicationModule was never called.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads the module from it.
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * The three classes below have no _Factory file, so their constructors are called here.
   */
  private static class UiThreadProvider implements Provider<UiThread> {
    /**
     * Constructs a new UiThread on each get; the DoubleCheck wrapper in initialize is what makes
     * it single.
     */
    @Override
    public UiThread get() {
      return new UiThread();
    }
  }

  private static class JobExecutorProvider implements Provider<JobExecutor> {
    @Override
    public JobExecutor get() {
      // Constructs a new JobExecutor on each get; caching comes only from the DoubleCheck wrapper.
      return new JobExecutor();
    }
  }

  private static class RegistrationRepositoryProvider implements Provider<RegistrationRepository> {
    private final Provider<Context> contextProvider;

    /**
     * Keeps the Context provider and reads it only when get is called.
     */
    RegistrationRepositoryProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public RegistrationRepository get() {
      // Asks for the Context at each get; the DoubleCheck wrapper limits this to the first call.
      return new RegistrationRepository(contextProvider.get());
    }
  }
}
