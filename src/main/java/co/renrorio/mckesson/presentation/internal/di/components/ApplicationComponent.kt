/*
 * Declares the application-wide set of dependencies as a Kotlin interface. It has two kinds of
 * methods. No-argument provision methods hand out shared objects such as the per-domain API
 * clients, repositories, executors, a threeten Clock and an OkHttpClient. A long run of inject
 * overloads each take one activity, service, view delegate or the application object, so that an
 * implementation can fill in that target's dependencies. The interface itself sets no call order
 * and holds no state; what each method returns is decided entirely by whatever implements it.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi
import co.renrorio.mckesson.data.api.message.MessageApi
import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi
import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.http.SessionExpirationNotifier
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.PatientRepository
import co.renrorio.mckesson.data.repository.PolicyRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.screen.LauncherActivity
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.MainActivity
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailActivity
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneActivity
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationActivity
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity
import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity
import co.renrorio.mckesson.presentation.service.McKessonFirebaseInstanceIDService
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate

import com.google.firebase.analytics.FirebaseAnalytics

import okhttp3.OkHttpClient

import org.threeten.bp.Clock

/**
 * Provision methods are listed alphabetically by name, and the inject overloads sit in the middle
 * in the same order as their target imports. Keeping that order makes a new entry easy to place.
 */
interface ApplicationComponent {

    /**
     * One API client is provided per data.api domain: account, content, loyalty, message,
     * notification, onboarding, patient, pharmacy and prescription. Each has its own method rather
     * than a shared factory.
     */
    fun accountApi(): AccountApi

    /**
     * AccountProvider and AccountRepository are separate types with separate methods. Callers get
     * whichever one their requested return type names.
     */
    fun accountProvider(): AccountProvider

    fun accountRepository(): AccountRepository

    fun cardRepository(): CardRepository

    /**
     * Code that asks the component for the current time gets this Clock. An implementation built
     * around a fixed Clock therefore changes what every such caller sees as now.
     */
    fun clock(): Clock

    fun contentApi(): ContentApi

    /**
     * Get the content info repository
     */
    fun contentInfoRepository(): PolicyRepository

    /**
     * The preferences repositories handed out here, such as LoyaltyTermsPreferencesRepository and
     * UserPasswordRepository, each take a Context in their constructor.
     */
    fun context(): Context

    /**
     * Callers log analytics through whatever FirebaseAnalytics instance the implementation
     * supplies.
     */
    fun firebaseAnalytics(): FirebaseAnalytics

    /**
     * Kotlin picks among the inject overloads by the static type of the argument. The application
     * therefore has to be passed typed as AndroidApplication for this overload to be chosen.
     */
    fun inject(androidApplication: AndroidApplication)

    /**
     * Each activity that takes dependencies needs its own overload here. An activity passed typed
     * only as a supertype such as Activity matches no overload, and the call will not compile.
     */
    fun inject(launcherActivity: LauncherActivity)

    fun inject(deliveryConfirmationActivity: DeliveryConfirmationActivity)

    fun inject(fillConfirmationActivity: FillConfirmationActivity)

    fun inject(fillDeliveryConfirmationActivity: FillDeliveryConfirmationActivity)

    fun inject(forgotPasswordConfirmationActivity: ForgotPasswordConfirmationActivity)

    fun inject(pickupConfirmationActivity: PickupConfirmationActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(accountActivity: AccountActivity)

    fun inject(changePharmacyActivity: ChangePharmacyActivity)

    /**
     * ColorPickerActivity is injected through this interface, while its ColorPickerFragment is
     * injected through ColorComponent instead.
     */
    fun inject(colorPickerActivity: ColorPickerActivity)

    fun inject(editAccountActivity: EditAccountActivity)

    fun inject(setMFAPhoneActivity: SetMFAPhoneActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(resetSecurityQuestionsActivity: ResetSecurityQuestionsActivity)

    fun inject(editFamilyMemberActivity: EditFamilyMemberActivity)

    fun inject(historyActivity: HistoryActivity)

    fun inject(historyDetailsActivity: HistoryDetailsActivity)

    fun inject(verifyEmailActivity: VerifyEmailActivity)

    fun inject(verifyPhoneActivity: VerifyPhoneActivity)

    /**
     * The prompt password and prompt security question activities are injected here. Their
     * fragments go through ConnectedComponent.
     */
    fun inject(promptPasswordActivity: PromptPasswordActivity)

    fun inject(promptSecurityQuestionActivity: PromptSecurityQuestionActivity)

    fun inject(taxReceiptActivity: TaxReceiptActivity)

    /**
     * MessageDetailActivity is injected here, but the detail fragments it relates to by package,
     * AutoRefillDetailFragment and PrescriptionDetailFragment, are declared on ConnectedComponent.
     */
    fun inject(messageDetailActivity: MessageDetailActivity)

    fun inject(medsyncConfirmationActivity: MedsyncConfirmationActivity)

    fun inject(medsyncActivity: MedsyncActivity)

    fun inject(medsyncRegisterActivity: MedsyncRegisterActivity)

    fun inject(aboutActivity: AboutActivity)

    fun inject(contentInfoActivity: ContentInfoActivity)

    fun inject(drugDetailsActivity: DrugDetailsActivity)

    fun inject(drugSearchActivity: DrugSearchActivity)

    fun inject(faqActivity: FaqActivity)

    fun inject(pharmacyDetailsActivity: PharmacyDetailsActivity)

    fun inject(pharmacyFlyerActivity: PharmacyFlyerActivity)

    fun inject(pharmacyLicenseActivity: PharmacyLicenseActivity)

    fun inject(searchPharmacyActivity: SearchPharmacyActivity)

    fun inject(prescriptionActivity: PrescriptionActivity)

    fun inject(prescriptionsDeliveryOptionActivity: PrescriptionsDeliveryOptionActivity)

    fun inject(fillPrescriptionActivity: FillPrescriptionActivity)

    fun inject(prescriptionPhotoActivity: PrescriptionPhotoActivity)

    fun inject(prescriptionHistoryActivity: PrescriptionHistoryActivity)

    fun inject(prescriptionFullImageActivity: PrescriptionFullImageActivity)

    fun inject(refillPrescriptionActivity: RefillPrescriptionActivity)

    fun inject(refillQuickReminderActivity: RefillQuickReminderActivity)

    fun inject(refillPreferencesActivity: RefillPreferencesActivity)

    fun inject(scheduleActivity: ScheduleActivity)

    fun inject(scheduleConfirmationActivity: ScheduleConfirmationActivity)

    fun inject(prescriptionSelectionActivity: PrescriptionSelectionActivity)

    fun inject(rewardDetailsActivity: RewardDetailsActivity)

    fun inject(voucherDetailsActivity: VoucherDetailsActivity)

    fun inject(aboutRewardsActivity: AboutRewardsActivity)

    fun inject(cardActivity: CardActivity)

    fun inject(rewardsHistoryActivity: RewardsHistoryActivity)

    fun inject(shoppingActivity: ShoppingActivity)

    fun inject(activationActivity: ActivationActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(registerCompleteActivity: RegisterCompleteActivity)

    fun inject(securityQuestionsActivity: SecurityQuestionsActivity)

    /**
     * This activity sits under the register wizard packages, and its fragment is injected through
     * ConnectedComponent rather than through this interface.
     */
    fun inject(loyaltyProgramTermsActivity: LoyaltyProgramTermsActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(termsAgreementActivity: TermsAgreementActivity)

    /**
     * Injection targets are not limited to activities: this service and the view delegate below
     * also get their own overloads.
     */
    fun inject(mcKessonFirebaseInstanceIDService: McKessonFirebaseInstanceIDService)

    fun inject(loyaltyCardViewDelegate: LoyaltyCardViewDelegate)

    /**
     * LogoutUseCase is the only interactor from the data layer that this interface hands out
     * directly.
     */
    fun logoutUseCase(): LogoutUseCase

    fun loyaltyApi(): LoyaltyApi

    /**
     * Callers that record a new terms time through this repository's setLastUpdate get the
     * must-show flag recomputed in the same call.
     */
    fun loyaltyTermsPreferencesRepository(): LoyaltyTermsPreferencesRepository

    fun messageApi(): MessageApi

    fun messageRepository(): MessageRepository

    fun notificationApi(): NotificationApi

    /**
     * The androidx NotificationManagerCompat is handed out as an object, so callers use whatever
     * instance the implementation builds.
     */
    fun notificationManager(): NotificationManagerCompat

    /**
     * The return type here is PushNotificationRepository. Callers receive that type, whatever the
     * method name suggests.
     */
    fun notificationRepository(): PushNotificationRepository

    /**
     * The HTTP client itself is exposed here, separately from the API clients listed above.
     */
    fun okHttpClient(): OkHttpClient

    fun onboardingApi(): OnboardingApi

    fun patientApi(): PatientApi

    fun pharmacyApi(): PharmacyApi

    /**
     * Get the post execution thread to be handle by the UI
     */
    fun postExecutionThread(): PostExecutionThread

    fun preferredInformationRepository(): PreferredInformationRepository

    fun prescriptionApi(): PrescriptionApi

    /**
     * The return type is the UserPasswordRepository, which holds password bytes and per-key IVs.
     * Callers receive that type under this method name.
     */
    fun refreshTokenRepository(): UserPasswordRepository

    fun registrationRepository(): RegistrationRepository

    fun securityQuestionRepository(): SecurityQuestionRepository

    /**
     * What this returns is a SessionExpirationNotifier from the data.http package, and callers
     * receive that type.
     */
    fun sessionManager(): SessionExpirationNotifier

    fun sessionRepository(): SessionRepository

    /**
     * Terms-of-use preferences come from a different repository than
     * LoyaltyTermsPreferencesRepository. Code handling both kinds of terms has to request each
     * one.
     */
    fun termsOfUsePreferencesRepository(): TermsOfUsePreferencesRepository

    /**
     * ThreadExecutor comes from the same data.executor package as PostExecutionThread, which is
     * provided separately above. Code needing both must ask for each.
     */
    fun threadExecutor(): ThreadExecutor

    /**
     * Get the user repository
     */
    fun userRepository(): PatientRepository
}
