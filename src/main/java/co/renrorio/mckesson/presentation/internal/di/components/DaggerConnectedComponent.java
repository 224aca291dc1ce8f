/*
 * Connects presenters, use cases and data sources taken from an ApplicationComponent to the screen
 * fragments of one activity, using Dagger providers and member injectors. The Builder collects an
 * ActivityModule, an optional ConnectedModule and the ApplicationComponent. The constructor then
 * runs initialize and initialize2, which build a provider graph in dependency order. Each public
 * inject overload passes its fragment to a private helper, which writes a presenter into it and,
 * for some screens, also an event tracker, a push-notification helper or an account provider.
 * Presenters behind DoubleCheck providers are created once and shared for the component's
 * lifetime; the others are rebuilt on every injection by private get methods that read the stored
 * applicationComponent field.
 */
package co.renrorio.mckesson.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.api.loyalty.LoyaltyApi;
import co.renrorio.mckesson.data.api.message.MessageApi;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.bridge.LanguageProvider_Factory;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication_Factory;
import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.DeleteAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase;
import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase;
import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.GetTrustedDevicesUseCase;
import co.renrorio.mckesson.data.interactor.account.GetTrustedDevicesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.LogoutUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase;
import co.renrorio.mckesson.data.interactor.account.PreLoginUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable_Factory;
import co.renrorio.mckesson.data.interactor.account.ResendMFAPhoneCodeUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.ResendMFAUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.RevokeTrustedDeviceUseCase;
import co.renrorio.mckesson.data.interactor.account.RevokeTrustedDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.SaveMFAPhoneUseCase;
import co.renrorio.mckesson.data.interactor.account.SaveMFAPhoneUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateEmailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAPhoneUseCase;
import co.renrorio.mckesson.data.interactor.account.ValidateMFAUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;
import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase;
import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase;
import co.renrorio.mckesson.data.interactor.location.GetPhoneNextAvailableLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase_Factory;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase;
import co.renrorio.mckesson.data.interactor.loyalty.RemoveLoyaltyCardUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase;
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase;
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchAddressUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.SearchPharmacyUseCase_Factory;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.UpdatePharmacyListBasedOnLocationUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase_Factory;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionsUseCase_Factory;
import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase;
import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase_Factory;
import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase;
import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase_Factory;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.CardRepository;
import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.PreferredInformationRepository;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.data.versioning.VersioningControl_Factory;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousPresenter;
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhonePresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhonePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhonePresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhonePresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptPresenter;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailPresenter;
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqPresenter;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsPresenter;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryPresenter;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListPresenter_Factory;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogPresenter;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogPresenter_Factory;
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
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment_MembersInjector;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsPresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsPresenter_Factory;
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
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.utils.PushNotification_Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConnectedComponent implements ConnectedComponent {
  /**
   * Wrapped in DoubleCheck, so the ActivityModule's activity factory runs at most once for this
   * component, and later get() calls return the first result.
   */
  private Provider<Activity> provideActivity$presentation_diemGuardianReleaseProvider;

  /**
   * Adapters such as this one expose a single ApplicationComponent accessor as a Provider so that
   * factories can take it. Each get() asks the ApplicationComponent again rather than keeping the
   * first answer, so any caching of these values is up to the ApplicationComponent.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AccountProvider> accountProvider;

  private Provider<Context> contextProvider;

  /**
   * Unscoped: every get() builds a new EventTracker from the analytics, account-provider and
   * context providers above. Each presenter that receives it through its factory therefore holds
   * its own tracker object, not one shared across screens.
   */
  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Shared by most account-related use case factories in both initialize methods; it must be
   * assigned before any of them is created, or that factory would hold a null provider.
   */
  private Provider<AccountApi> accountApiProvider;

  /**
   * Presenter providers wrapped in DoubleCheck, like this one, hand the same presenter to every
   * fragment this component instance injects, so a presenter outlives a fragment that is recreated
   * under the same component.
   */
  private Provider<ActivationPresenter> activationPresenterProvider;

  /**
   * The thread executor and post-execution thread providers reach almost every use case factory.
   * Their argument position varies from one factory to the next, so each call must follow its own
   * factory's parameter order.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unscoped, but only a scoped presenter consumes it, so in practice one ForgotPasswordUseCase is
   * built per component.
   */
  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * Holds the UserPasswordRepository that the ApplicationComponent returns from
   * refreshTokenRepository(). Both FingerprintAuthentication and ChangePasswordUseCase read it.
   */
  private Provider<UserPasswordRepository> refreshTokenRepositoryProvider;

  private Provider<FingerprintAuthentication> fingerprintAuthenticationProvider;

  private Provider<PatientApi> patientApiProvider;

  /**
   * This use case and the two pharmacy use cases below feed getAccountUseCaseProvider. Because
   * none of them is scoped, each new GetAccountUseCase receives fresh instances of all three.
   */
  private Provider<GetLinkedPatientsUseCase> getLinkedPatientsUseCaseProvider;

  private Provider<PharmacyApi> pharmacyApiProvider;

  private Provider<GetPatientPharmaciesUseCase> getPatientPharmaciesUseCaseProvider;

  private Provider<GetPharmacyUseCase> getPharmacyUseCaseProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<CardRepository> cardRepositoryProvider;

  /**
   * Combines the loyalty API with the card repository. It is consumed by
   * getAccountUseCaseProvider, so each account use case carries its own loyalty summary use case.
   */
  private Provider<GetLoyaltySummaryUseCase> getLoyaltySummaryUseCaseProvider;

  private Provider<LoyaltyTermsPreferencesRepository> loyaltyTermsPreferencesRepositoryProvider;

  /**
   * Composite use case: each get() builds a GetAccountUseCase together with new linked-patient,
   * patient-pharmacy, pharmacy and loyalty-summary use cases. It feeds login, pre-login, preferred
   * pharmacy, account, edit-account and MFA phone screens.
   */
  private Provider<GetAccountUseCase> getAccountUseCaseProvider;

  /**
   * Named for notifications but typed as PushNotificationRepository. It is filled from the
   * ApplicationComponent's notificationRepository() accessor and shared by device subscription,
   * login and several presenters.
   */
  private Provider<PushNotificationRepository> notificationRepositoryProvider;

  /**
   * Built from the account API and session repository; both login and pre-login use cases receive
   * it.
   */
  private Provider<RefreshSessionObservable> refreshSessionObservableProvider;

  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Must be assigned before subscribeDeviceUseCaseProvider, because the subscribe factory takes
   * this provider as an argument and embeds an unsubscribe use case in each subscribe use case.
   */
  private Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  private Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  private Provider<TermsOfUsePreferencesRepository> termsOfUsePreferencesRepositoryProvider;

  /**
   * PreLoginUseCase receives this provider as well, so every pre-login use case gets its own
   * LoginUseCase on top of its own copies of the same collaborators.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<PreLoginUseCase> preLoginUseCaseProvider;

  /**
   * Comes ready-made from the ApplicationComponent rather than from a factory, so its lifetime is
   * decided there and not in this component.
   */
  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<PreferredInformationRepository> preferredInformationRepositoryProvider;

  private Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<GetPhoneLocationUseCase> getPhoneLocationUseCaseProvider;

  /**
   * Handed both straight to SearchPharmacyPresenter and, through SearchPharmacyUseCase, to the
   * search use case. Because it is unscoped, the two hold distinct instances.
   */
  private Provider<UpdatePharmacyListBasedOnLocationUseCase>
      updatePharmacyListBasedOnLocationUseCaseProvider;

  private Provider<SearchPharmacyUseCase> searchPharmacyUseCaseProvider;

  private Provider<GetPhoneNextAvailableLocationUseCase>
      getPhoneNextAvailableLocationUseCaseProvider;

  private Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private Provider<SetPreferredPharmacyUseCase> setPreferredPharmacyUseCaseProvider;

  private Provider<SearchPharmacyPresenter> searchPharmacyPresenterProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<ContentApi> contentApiProvider;

  /**
   * Supplies a PolicyRepository through the ApplicationComponent's contentInfoRepository()
   * accessor. The terms-of-use use case reads it, and the direct getters use the same accessor for
   * terms and privacy content.
   */
  private Provider<PolicyRepository> contentInfoRepositoryProvider;

  private Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private Provider<TermsAgreementPresenter> termsAgreementPresenterProvider;

  private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private Provider<RegisterStep1Presenter> registerStep1PresenterProvider;

  /**
   * Read by the private get and inject helpers that build objects directly instead of through
   * providers. It is assigned partway through initialize, and this still works because those
   * helpers run only from inject calls, after the constructor has finished.
   */
  private ApplicationComponent applicationComponent;

  private Provider<ResendMFAUseCase> resendMFAUseCaseProvider;

  /**
   * Holds the registration-wizard VerifyEmailPresenter. The connected-account presenter with the
   * same simple name is never stored in a field; it is rebuilt on each injection by
   * getVerifyEmailPresenter.
   */
  private Provider<VerifyEmailPresenter> verifyEmailPresenterProvider;

  private Provider<AnonymousPresenter> anonymousPresenterProvider;

  private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  /**
   * Supplies the SessionExpirationNotifier that the ApplicationComponent exposes as
   * sessionManager(). The account and prompt-password presenters take it.
   */
  private Provider<SessionExpirationNotifier> sessionManagerProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<PrescriptionApi> prescriptionApiProvider;

  private Provider<GetPrescriptionUseCase> getPrescriptionUseCaseProvider;

  private Provider<MessageApi> messageApiProvider;

  private Provider<LogMessageActionUseCase> logMessageActionUseCaseProvider;

  /**
   * The auto-refill and prescription-detail presenters are scoped and built from the same three
   * providers, so each detail screen keeps one presenter for the component's lifetime.
   */
  private Provider<AutoRefillDetailPresenter> autoRefillDetailPresenterProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private Provider<PrescriptionDetailPresenter> prescriptionDetailPresenterProvider;

  private Provider<NoFavoritePharmacyPresenter> noFavoritePharmacyPresenterProvider;

  /**
   * MessageRepository is given to the get-messages and read-message use cases and to the messages
   * presenter itself, so all three see the repository the ApplicationComponent returns.
   */
  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

  private Provider<DismissMessageUseCase> dismissMessageUseCaseProvider;

  private Provider<ReadMessageUseCase> readMessageUseCaseProvider;

  private Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private Provider<MessagesPresenter> messagesPresenterProvider;

  private Provider<DownloadPosterPdfUseCase> downloadPosterPdfUseCaseProvider;

  private Provider<PharmacyDetailsPresenter> pharmacyDetailsPresenterProvider;

  private Provider<GetPrescriptionsUseCase> getPrescriptionsUseCaseProvider;

  /**
   * VersioningControl depends only on the account provider here and is consumed by the
   * prescriptions presenter.
   */
  private Provider<VersioningControl> versioningControlProvider;

  private Provider<PrescriptionsPresenter> prescriptionsPresenterProvider;

  /**
   * Scoped Account: the ConnectedModule resolves it from the AccountProvider on the first request.
   * Every later presenter built by this component, such as edit account, prompt password and the
   * security question screens, then receives that same Account object rather than a fresh lookup.
   */
  private Provider<Account> provideAccount$presentation_diemGuardianReleaseProvider;

  private Provider<GetSecurityQuestionUseCase> getSecurityQuestionUseCaseProvider;

  private Provider<ValidateSecurityQuestionUseCase> validateSecurityQuestionUseCaseProvider;

  private Provider<PromptSecurityQuestionPresenter> promptSecurityQuestionPresenterProvider;

  private Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;

  private Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionsUseCaseProvider;

  private Provider<ResetSecurityQuestionsPresenter> resetSecurityQuestionsPresenterProvider;

  private Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private Provider<RemoveLoyaltyCardUseCase> removeLoyaltyCardUseCaseProvider;

  /**
   * PushNotification is unscoped. The edit-account presenter gets one through
   * pushNotificationProvider, and the fragment gets a separate one from getPushNotification, so
   * the two are different objects.
   */
  private Provider<NotificationManagerCompat> notificationManagerProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<EditAccountPresenter> editAccountPresenterProvider;

  private Provider<PromptPasswordPresenter> promptPasswordPresenterProvider;

  private Provider<MoreOptionsPresenter> moreOptionsPresenterProvider;

  private Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private Provider<GetTaxReceiptUseCase> getTaxReceiptUseCaseProvider;

  private Provider<TaxReceiptPresenter> taxReceiptPresenterProvider;

  private Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider;

  private Provider<ShoppingCatalogPresenter> shoppingCatalogPresenterProvider;

  private Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider;

  private Provider<ReviewShoppingListPresenter> reviewShoppingListPresenterProvider;

  private Provider<SaveMFAPhoneUseCase> saveMFAPhoneUseCaseProvider;

  private Provider<GetTrustedDevicesUseCase> getTrustedDevicesUseCaseProvider;

  private Provider<RevokeTrustedDeviceUseCase> revokeTrustedDeviceUseCaseProvider;

  /**
   * The last scoped presenter, created in initialize2; it needs getAccountUseCaseProvider and
   * sessionRepositoryProvider from the first initialize pass.
   */
  private Provider<SetMFAPhonePresenter> setMFAPhonePresenterProvider;

  /**
   * Private, so that creation goes through Builder.build, which first ensures the ActivityModule
   * and ApplicationComponent are present and a ConnectedModule exists.
   */
  private DaggerConnectedComponent(Builder builder) {
    // initialize must run before initialize2. The second half reads providers the first half
    // assigned, such as eventTrackerProvider, getAccountUseCaseProvider and
    // submitShoppingListUseCaseProvider, and would pass null providers into its factories if the
    // order were swapped.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Starting point for callers, who chain the setter methods and finish with build(); the Builder
   * constructor is private, so this is the only way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new EventTracker on every call, straight from the ApplicationComponent, for
   * presenters and fragments that receive the tracker by member injection. Each accessor result is
   * null-checked, and a null raises NullPointerException carrying the given message. Injecting a
   * RewardsFragment calls this twice, once for the presenter and once for the fragment, so the two
   * hold different tracker objects.
   */
  private EventTracker getEventTracker() {
    return new EventTracker(
        Preconditions.checkNotNull(
            applicationComponent.firebaseAnalytics(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a step-two presenter with no constructor arguments and then gives it a tracker.
   * Nothing caches the result, so each RegisterStep2Fragment injection gets a new presenter.
   */
  private Object getRegisterStep2Presenter() {
    return injectRegisterStep2Presenter(RegisterStep2Presenter_Factory.newRegisterStep2Presenter());
  }

  /**
   * Built fresh on every call for the registration step-three presenter. The field
   * getSecurityQuestionsUseCaseProvider builds the same type separately for the reset-questions
   * screen, so the two screens never share an instance.
   */
  private GetSecurityQuestionsUseCase getGetSecurityQuestionsUseCase() {
    return new GetSecurityQuestionsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call makes a new step-three presenter with its own security-questions use case; the
   * tracker is attached afterwards by injectRegisterStep3Presenter.
   */
  private Object getRegisterStep3Presenter() {
    return injectRegisterStep3Presenter(
        RegisterStep3Presenter_Factory.newRegisterStep3Presenter(getGetSecurityQuestionsUseCase()));
  }

  /**
   * Reads onboardingApi() directly from the ApplicationComponent, which has no Provider adapter in
   * this class. That is why this use case exists only in the challenge presenter's graph.
   */
  private ConfirmChallengeUseCase getConfirmChallengeUseCase() {
    return new ConfirmChallengeUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onboardingApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The first of four leaf use cases that getGetAccountUseCase builds on each call. Like the next
   * three, it is never cached, so repeated account graphs hold separate copies.
   */
  private GetLinkedPatientsUseCase getGetLinkedPatientsUseCase() {
    return new GetLinkedPatientsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.patientApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the pharmacy API with the two threading objects; it is rebuilt inside every account
   * use case graph.
   */
  private GetPatientPharmaciesUseCase getGetPatientPharmaciesUseCase() {
    return new GetPatientPharmaciesUseCase(
        Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same three inputs as the patient-pharmacies use case but a different class. The provider
   * version in initialize also feeds the search-pharmacy, messages and pharmacy-details
   * presenters.
   */
  private GetPharmacyUseCase getGetPharmacyUseCase() {
    return new GetPharmacyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.pharmacyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from getGetAccountUseCase and getUpdateOptInUseCase. Each call yields a new object
   * combining the loyalty API with the card repository the ApplicationComponent returns.
   */
  private GetLoyaltySummaryUseCase getGetLoyaltySummaryUseCase() {
    return new GetLoyaltySummaryUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a new account use case plus four new sub-use-cases, five objects in all.
   * Callers such as getLoginUseCase and both preferred-pharmacy getters trigger their own copies,
   * so these objects are not shared between screens or even within one presenter.
   */
  private GetAccountUseCase getGetAccountUseCase() {
    return new GetAccountUseCase(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLinkedPatientsUseCase(),
        getGetPatientPharmaciesUseCase(),
        getGetPharmacyUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLoyaltySummaryUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyTermsPreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by the challenge presenter. It pairs the patient API with its own five-object
   * GetAccountUseCase graph and the account repository.
   */
  private SetPreferredPharmacyForPatientUseCase getSetPreferredPharmacyForPatientUseCase() {
    return new SetPreferredPharmacyForPatientUseCase(
        Preconditions.checkNotNull(
            applicationComponent.patientApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getGetAccountUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as the patient variant but built on the account API. The challenge presenter
   * receives one from here, while the search-pharmacy presenter takes the provider-built one from
   * initialize, so the two never share an instance.
   */
  private SetPreferredPharmacyUseCase getSetPreferredPharmacyUseCase() {
    return new SetPreferredPharmacyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getGetAccountUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call constructs the confirm-challenge use case and two preferred-pharmacy use cases, each
   * with a five-object account graph: 1 + 6 + 6 = 13 use-case objects. It then builds the
   * presenter, whose tracker injectChallengePresenter sets afterwards. registrationRepository()
   * and accountProvider() are taken directly from the ApplicationComponent.
   */
  private ChallengePresenter getChallengePresenter() {
    return injectChallengePresenter(
        ChallengePresenter_Factory.newChallengePresenter(
            getConfirmChallengeUseCase(),
            getSetPreferredPharmacyForPatientUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.registrationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            getSetPreferredPharmacyUseCase()));
  }

  /**
   * Shared builder for the communication-preferences and rewards presenters. Each call wires in
   * its own GetLoyaltySummaryUseCase along with the account API, account repository and account
   * provider.
   */
  private UpdateOptInUseCase getUpdateOptInUseCase() {
    return new UpdateOptInUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"),
        getGetLoyaltySummaryUseCase());
  }

  /**
   * A new presenter on every CommunicationPreferencesFragment injection, built from the account
   * provider and a new opt-in use case.
   */
  private CommunicationPreferencesPresenter getCommunicationPreferencesPresenter() {
    return injectCommunicationPreferencesPresenter(
        CommunicationPreferencesPresenter_Factory.newCommunicationPreferencesPresenter(
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            getUpdateOptInUseCase()));
  }

  /**
   * This presenter and the drug-details presenter below take no constructor arguments; only the
   * tracker is added, by member injection.
   */
  private RegisterCompletePresenter getRegisterCompletePresenter() {
    return injectRegisterCompletePresenter(
        RegisterCompletePresenter_Factory.newRegisterCompletePresenter());
  }

  private DrugDetailsPresenter getDrugDetailsPresenter() {
    return injectDrugDetailsPresenter(DrugDetailsPresenter_Factory.newDrugDetailsPresenter());
  }

  /**
   * The list, details and search use cases are built only for the drug search presenter. The list
   * and details use cases need the content API.
   */
  private GetDrugListUseCase getGetDrugListUseCase() {
    return new GetDrugListUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetDrugDetailsUseCase getGetDrugDetailsUseCase() {
    return new GetDrugDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike its siblings, this use case receives just the two threading objects and no API.
   */
  private DrugSearchUseCase getDrugSearchUseCase() {
    return new DrugSearchUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter on every DrugSearchFragment injection, holding fresh list, details and search
   * use cases.
   */
  private DrugSearchPresenter getDrugSearchPresenter() {
    return injectDrugSearchPresenter(
        DrugSearchPresenter_Factory.newDrugSearchPresenter(
            getGetDrugListUseCase(), getGetDrugDetailsUseCase(), getDrugSearchUseCase()));
  }

  /**
   * Needs the content API, the policy repository and the terms preferences. The provider-based
   * version in initialize feeds TermsAgreementPresenter, while this direct version is used only by
   * getContentInfoPresenter.
   */
  private GetTermsOfUseUseCase getGetTermsOfUseUseCase() {
    return new GetTermsOfUseUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentInfoRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.termsOfUsePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the terms use case minus the terms preferences repository, in a different
   * argument order that follows this constructor.
   */
  private GetPrivacyPolicyUseCase getGetPrivacyPolicyUseCase() {
    return new GetPrivacyPolicyUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentInfoRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs new terms and privacy use cases in a presenter that is rebuilt on each
   * ContentInfoFragment injection.
   */
  private ContentInfoPresenter getContentInfoPresenter() {
    return injectContentInfoPresenter(
        ContentInfoPresenter_Factory.newContentInfoPresenter(
            getGetTermsOfUseUseCase(), getGetPrivacyPolicyUseCase()));
  }

  /**
   * Builds a PushNotification from the notification manager and context on each call; only
   * injectEditAccountFragment calls it.
   */
  private PushNotification getPushNotification() {
    return new PushNotification(
        Preconditions.checkNotNull(
            applicationComponent.notificationManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This use case and its presenter below are rebuilt for every FaqFragment injection.
   */
  private GetFaqUseCase getGetFaqUseCase() {
    return new GetFaqUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private FaqPresenter getFaqPresenter() {
    return injectFaqPresenter(FaqPresenter_Factory.newFaqPresenter(getGetFaqUseCase()));
  }

  /**
   * Built through the factory's static creation method rather than a plain constructor call; the
   * executor, post-execution thread and account API still come null-checked from the
   * ApplicationComponent.
   */
  private GetHistoryDetailsUseCase getGetHistoryDetailsUseCase() {
    return GetHistoryDetailsUseCase_Factory.newGetHistoryDetailsUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides the details use case, the presenter receives the ApplicationComponent's
   * okHttpClient(), null-checked like the other accessors.
   */
  private HistoryDetailsPresenter getHistoryDetailsPresenter() {
    return injectHistoryDetailsPresenter(
        HistoryDetailsPresenter_Factory.newHistoryDetailsPresenter(
            getGetHistoryDetailsUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.okHttpClient(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Reads the content API and the loyalty terms repository; it is built only for the loyalty
   * program terms presenter.
   */
  private GetLoyaltyProgramTermsOfUseUseCase getGetLoyaltyProgramTermsOfUseUseCase() {
    return new GetLoyaltyProgramTermsOfUseUseCase(
        Preconditions.checkNotNull(
            applicationComponent.contentApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyTermsPreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The loyalty terms repository goes into the use case and also straight into the presenter, so
   * both hold the object the ApplicationComponent returns.
   */
  private LoyaltyProgramTermsPresenter getLoyaltyProgramTermsPresenter() {
    return injectLoyaltyProgramTermsPresenter(
        LoyaltyProgramTermsPresenter_Factory.newLoyaltyProgramTermsPresenter(
            getGetLoyaltyProgramTermsOfUseUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.loyaltyTermsPreferencesRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The profile and add-card use cases are built only for the rewards presenter. The profile use
   * case also reads the card repository.
   */
  private GetLoyaltyProfileUseCase getGetLoyaltyProfileUseCase() {
    return new GetLoyaltyProfileUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.cardRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddLoyaltyCardUseCase getAddLoyaltyCardUseCase() {
    return new AddLoyaltyCardUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds the profile, add-card and opt-in use cases, and the opt-in one brings its own
   * loyalty-summary use case, so four use-case objects in all. The presenter also takes the
   * account provider and card repository directly from the ApplicationComponent.
   */
  private RewardsPresenter getRewardsPresenter() {
    return injectRewardsPresenter(
        RewardsPresenter_Factory.newRewardsPresenter(
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            getGetLoyaltyProfileUseCase(),
            getAddLoyaltyCardUseCase(),
            getUpdateOptInUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.cardRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Transaction history needs only the loyalty API and the threading objects.
   */
  private GetLoyaltyTransactionHistoryUseCase getGetLoyaltyTransactionHistoryUseCase() {
    return new GetLoyaltyTransactionHistoryUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.loyaltyApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter on every RewardsHistoryFragment injection; the card repository and account
   * provider come directly from the ApplicationComponent.
   */
  private RewardsHistoryPresenter getRewardsHistoryPresenter() {
    return injectRewardsHistoryPresenter(
        RewardsHistoryPresenter_Factory.newRewardsHistoryPresenter(
            getGetLoyaltyTransactionHistoryUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.accountProvider(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cardRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The four MFA use cases here take the same executor, post-execution thread and account API in
   * the same order, and each call makes a new instance. They are used only by the phone and
   * connected email verification presenters.
   */
  private ValidateMFAPhoneUseCase getValidateMFAPhoneUseCase() {
    return new ValidateMFAPhoneUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ValidateMFAUseCase getValidateMFAUseCase() {
    return new ValidateMFAUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ResendMFAUseCase getResendMFAUseCase() {
    return new ResendMFAUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ResendMFAPhoneCodeUseCase getResendMFAPhoneCodeUseCase() {
    return new ResendMFAPhoneCodeUseCase(
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the context and the UserPasswordRepository behind refreshTokenRepository(); a new
   * instance is made for each login use case.
   */
  private FingerprintAuthentication getFingerprintAuthentication() {
    return new FingerprintAuthentication(
        Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.refreshTokenRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the account API with the session repository and is rebuilt for each login use case.
   */
  private RefreshSessionObservable getRefreshSessionObservable() {
    return new RefreshSessionObservable(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.sessionRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from getSubscribeDeviceUseCase, which embeds the result.
   */
  private UnsubscribeDeviceUseCase getUnsubscribeDeviceUseCase() {
    return new UnsubscribeDeviceUseCase(
        Preconditions.checkNotNull(
            applicationComponent.notificationApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Embeds its own UnsubscribeDeviceUseCase, so one call yields two objects.
   */
  private SubscribeDeviceUseCase getSubscribeDeviceUseCase() {
    return new SubscribeDeviceUseCase(
        Preconditions.checkNotNull(
            applicationComponent.notificationApi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getUnsubscribeDeviceUseCase());
  }

  /**
   * One call creates the login use case, a fingerprint helper, a five-object account graph, a
   * refresh-session observable and a subscribe use case with its unsubscribe partner: 1 + 1 + 5 +
   * 1 + 2 = 10 objects. The notification and terms repositories come straight from the
   * ApplicationComponent.
   */
  private LoginUseCase getLoginUseCase() {
    return new LoginUseCase(
        Preconditions.checkNotNull(
            applicationComponent.accountApi(),
            "Cannot return null from a non-@Nullable component method"),
        getFingerprintAuthentication(),
        getGetAccountUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.notificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        getRefreshSessionObservable(),
        getSubscribeDeviceUseCase(),
        Preconditions.checkNotNull(
            applicationComponent.termsOfUsePreferencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Per injection this builds four MFA use cases and a ten-object login graph, fourteen objects,
   * before creating the presenter. injectVerifyPhonePresenter then adds the tracker.
   */
  private VerifyPhonePresenter getVerifyPhonePresenter() {
    return injectVerifyPhonePresenter(
        VerifyPhonePresenter_Factory.newVerifyPhonePresenter(
            getValidateMFAPhoneUseCase(),
            getValidateMFAUseCase(),
            getResendMFAUseCase(),
            getResendMFAPhoneCodeUseCase(),
            getLoginUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.notificationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The connected-account email verification presenter, distinct from the scoped
   * registration-wizard one. It is rebuilt with validate, resend and login use cases on every
   * injection.
   */
  private co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailPresenter
      getVerifyEmailPresenter() {
    return injectVerifyEmailPresenter(
        VerifyEmailPresenter_Factory.newVerifyEmailPresenter(
            getValidateMFAUseCase(),
            getResendMFAUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.notificationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            getLoginUseCase(),
            Preconditions.checkNotNull(
                applicationComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Builds the provider graph in dependency order: each create call receives providers assigned on
   * earlier lines, so moving an assignment below a line that reads it would pass a null provider
   * into that factory. Creating these providers builds no presenter or use case yet; instances
   * appear only when a provider's get() runs during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized so the module's activity factory is consulted only once for this component.
    this.provideActivity$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivity$presentation_diemGuardianReleaseFactory.create(
                builder.activityModule));

    // The adapters read builder.applicationComponent because the field of the same name is set
    // only further down. Both refer to the same object once that assignment runs.
    this.firebaseAnalyticsProvider = new FirebaseAnalyticsProvider(builder.applicationComponent);

    this.accountProvider = new AccountProviderProvider(builder.applicationComponent);

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    // Unscoped tracker provider: each presenter factory that receives it ends up with its own
    // EventTracker instance.
    this.eventTrackerProvider =
        EventTracker_Factory.create(firebaseAnalyticsProvider, accountProvider, contextProvider);

    // DoubleCheck calls the factory on the first get() only and returns that presenter to every
    // later ActivationFragment injection in this component.
    this.activationPresenterProvider =
        DoubleCheck.provider(ActivationPresenter_Factory.create(this.eventTrackerProvider));

    this.accountApiProvider = new AccountApiProvider(builder.applicationComponent);

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.applicationComponent);

    // Unscoped, so each get() yields a new use case; because the presenter that consumes it is
    // scoped, in practice one is built per component.
    this.forgotPasswordUseCaseProvider =
        ForgotPasswordUseCase_Factory.create(
            accountApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(
                forgotPasswordUseCaseProvider, eventTrackerProvider));

    this.refreshTokenRepositoryProvider =
        new RefreshTokenRepositoryProvider(builder.applicationComponent);

    // Needs contextProvider and refreshTokenRepositoryProvider, both assigned above. It is later
    // reused by login, pre-login, change-password and prompt-password graphs.
    this.fingerprintAuthenticationProvider =
        FingerprintAuthentication_Factory.create(contextProvider, refreshTokenRepositoryProvider);

    this.patientApiProvider = new PatientApiProvider(builder.applicationComponent);

    this.getLinkedPatientsUseCaseProvider =
        GetLinkedPatientsUseCase_Factory.create(
            threadExecutorProvider, patientApiProvider, postExecutionThreadProvider);

    this.pharmacyApiProvider = new PharmacyApiProvider(builder.applicationComponent);

    this.getPatientPharmaciesUseCaseProvider =
        GetPatientPharmaciesUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.getPharmacyUseCaseProvider =
        GetPharmacyUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.sessionRepositoryProvider = new SessionRepositoryProvider(builder.applicationComponent);

    this.loyaltyApiProvider = new LoyaltyApiProvider(builder.applicationComponent);

    this.cardRepositoryProvider = new CardRepositoryProvider(builder.applicationComponent);

    // Must precede getAccountUseCaseProvider, which takes it as an argument.
    this.getLoyaltySummaryUseCaseProvider =
        GetLoyaltySummaryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    this.loyaltyTermsPreferencesRepositoryProvider =
        new LoyaltyTermsPreferencesRepositoryProvider(builder.applicationComponent);

    // Composes three API-based use cases with the loyalty summary, the session repository and the
    // loyalty terms repository. Every provider it takes is assigned above, which is why this block
    // sits after them.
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

    this.refreshSessionObservableProvider =
        RefreshSessionObservable_Factory.create(accountApiProvider, sessionRepositoryProvider);

    this.notificationApiProvider = new NotificationApiProvider(builder.applicationComponent);

    this.unsubscribeDeviceUseCaseProvider =
        UnsubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            notificationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Receives unsubscribeDeviceUseCaseProvider, so each subscribe use case carries its own
    // unsubscribe use case.
    this.subscribeDeviceUseCaseProvider =
        SubscribeDeviceUseCase_Factory.create(
            notificationApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationRepositoryProvider,
            unsubscribeDeviceUseCaseProvider);

    this.termsOfUsePreferencesRepositoryProvider =
        new TermsOfUsePreferencesRepositoryProvider(builder.applicationComponent);

    // Takes every collaborator as a provider, so each LoginUseCase gets fresh fingerprint,
    // account, refresh-session and subscribe objects.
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

    // Receives the login provider plus the same nine collaborators the login use case takes, so
    // each pre-login instance carries its own LoginUseCase alongside a second, separate set of
    // those collaborators.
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

    // Logout comes from the ApplicationComponent's logoutUseCase() accessor, not from a factory
    // here.
    this.logoutUseCaseProvider = new LogoutUseCaseProvider(builder.applicationComponent);

    this.preferredInformationRepositoryProvider =
        new PreferredInformationRepositoryProvider(builder.applicationComponent);

    this.securityQuestionRepositoryProvider =
        new SecurityQuestionRepositoryProvider(builder.applicationComponent);

    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.applicationComponent);

    // Scoped login presenter with eight providers. Injecting LoginFragment twice under one
    // component hands both fragments the same presenter.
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

    // The location and address use cases below depend on the Android context plus the two
    // threading objects, not on any API.
    this.getPhoneLocationUseCaseProvider =
        GetPhoneLocationUseCase_Factory.create(
            contextProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.updatePharmacyListBasedOnLocationUseCaseProvider =
        UpdatePharmacyListBasedOnLocationUseCase_Factory.create(
            postExecutionThreadProvider, threadExecutorProvider);

    // Receives the phone-location and list-update providers. Because those are unscoped, the
    // search use case holds different instances from the ones SearchPharmacyPresenter receives
    // directly.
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

    // This provider-built preferred-pharmacy use case serves only the search-pharmacy presenter;
    // the challenge screen uses the direct getter instead.
    this.setPreferredPharmacyUseCaseProvider =
        SetPreferredPharmacyUseCase_Factory.create(
            accountApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            getAccountUseCaseProvider,
            accountRepositoryProvider);

    // Scoped presenter with eight collaborators; it reuses getPharmacyUseCaseProvider from the
    // account graph setup.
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

    // Splash needs only the terms-of-use preferences and the tracker.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                termsOfUsePreferencesRepositoryProvider, eventTrackerProvider));

    this.contentApiProvider = new ContentApiProvider(builder.applicationComponent);

    // Feeds a PolicyRepository to the terms use case and must be assigned before it.
    this.contentInfoRepositoryProvider = new PolicyRepositoryProvider(builder.applicationComponent);

    this.getTermsOfUseUseCaseProvider =
        GetTermsOfUseUseCase_Factory.create(
            contentApiProvider,
            contentInfoRepositoryProvider,
            termsOfUsePreferencesRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The terms-agreement presenter gets both the terms use case and the terms preferences
    // repository, so both hold the object the ApplicationComponent returns.
    this.termsAgreementPresenterProvider =
        DoubleCheck.provider(
            TermsAgreementPresenter_Factory.create(
                getTermsOfUseUseCaseProvider,
                termsOfUsePreferencesRepositoryProvider,
                eventTrackerProvider));

    // Email validation serves registration step one, whose presenter is scoped below.
    this.validateEmailUseCaseProvider =
        ValidateEmailUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.registerStep1PresenterProvider =
        DoubleCheck.provider(
            RegisterStep1Presenter_Factory.create(
                validateEmailUseCaseProvider,
                termsOfUsePreferencesRepositoryProvider,
                eventTrackerProvider));

    // From here on the direct get helpers can reach the ApplicationComponent; they are never
    // called during construction, so setting the field this late does not matter.
    this.applicationComponent = builder.applicationComponent;

    // Feeds only the registration-wizard email presenter; the connected screens build their resend
    // use case through getResendMFAUseCase.
    this.resendMFAUseCaseProvider =
        ResendMFAUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);

    // Written with the full package because two VerifyEmailPresenter_Factory classes exist and the
    // imported one belongs to the connected-account screen.
    this.verifyEmailPresenterProvider =
        DoubleCheck.provider(
            co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa
                    .VerifyEmailPresenter_Factory
                .create(
                    resendMFAUseCaseProvider,
                    notificationRepositoryProvider,
                    eventTrackerProvider));

    this.anonymousPresenterProvider =
        DoubleCheck.provider(AnonymousPresenter_Factory.create(eventTrackerProvider));

    // Account deletion is consumed only by the scoped account presenter below.
    this.deleteAccountUseCaseProvider =
        DeleteAccountUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.sessionManagerProvider = new SessionManagerProvider(builder.applicationComponent);

    // Scoped account presenter taking the session-expiration notifier, the logout use case and the
    // account repository in addition to account data.
    this.accountPresenterProvider =
        DoubleCheck.provider(
            AccountPresenter_Factory.create(
                accountProvider,
                getAccountUseCaseProvider,
                deleteAccountUseCaseProvider,
                logoutUseCaseProvider,
                sessionManagerProvider,
                accountRepositoryProvider,
                eventTrackerProvider));

    this.prescriptionApiProvider = new PrescriptionApiProvider(builder.applicationComponent);

    // The prescription and message-action use cases are shared by three scoped presenters: auto
    // refill, prescription detail and messages. Each presenter still receives its own use case
    // instances because these providers are unscoped.
    this.getPrescriptionUseCaseProvider =
        GetPrescriptionUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, prescriptionApiProvider);

    this.messageApiProvider = new MessageApiProvider(builder.applicationComponent);

    this.logMessageActionUseCaseProvider =
        LogMessageActionUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);

    // Same three providers in the same order as the prescription-detail presenter below; both
    // factories put the tracker first.
    this.autoRefillDetailPresenterProvider =
        DoubleCheck.provider(
            AutoRefillDetailPresenter_Factory.create(
                eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider));

    // Password change also touches the refresh-token repository, the session repository and
    // fingerprint authentication, so all three must already be assigned.
    this.changePasswordUseCaseProvider =
        ChangePasswordUseCase_Factory.create(
            accountApiProvider,
            postExecutionThreadProvider,
            refreshTokenRepositoryProvider,
            sessionRepositoryProvider,
            threadExecutorProvider,
            fingerprintAuthenticationProvider);

    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(changePasswordUseCaseProvider, eventTrackerProvider));

    this.prescriptionDetailPresenterProvider =
        DoubleCheck.provider(
            PrescriptionDetailPresenter_Factory.create(
                eventTrackerProvider, getPrescriptionUseCaseProvider, logMessageActionUseCaseProvider));

    // The no-favourite pharmacy presenter needs only the account provider and the tracker.
    this.noFavoritePharmacyPresenterProvider =
        DoubleCheck.provider(
            NoFavoritePharmacyPresenter_Factory.create(accountProvider, eventTrackerProvider));

    this.messageRepositoryProvider = new MessageRepositoryProvider(builder.applicationComponent);

    // Unlike the other message use cases, fetching messages also reads the account provider and
    // the message repository.
    this.getMessagesUseCaseProvider =
        GetMessagesUseCase_Factory.create(
            accountProvider,
            messageApiProvider,
            messageRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.getMessageDetailUseCaseProvider =
        GetMessageDetailUseCase_Factory.create(
            messageApiProvider, threadExecutorProvider, postExecutionThreadProvider);

    this.dismissMessageUseCaseProvider =
        DismissMessageUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, messageApiProvider);

    this.readMessageUseCaseProvider =
        ReadMessageUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            messageApiProvider,
            messageRepositoryProvider);

    this.getVoucherUseCaseProvider =
        GetVoucherUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    // Scoped messages presenter with eleven providers, reusing the prescription, pharmacy, voucher
    // and message-action providers created above.
    this.messagesPresenterProvider =
        DoubleCheck.provider(
            MessagesPresenter_Factory.create(
                getMessagesUseCaseProvider,
                getMessageDetailUseCaseProvider,
                dismissMessageUseCaseProvider,
                readMessageUseCaseProvider,
                getPrescriptionUseCaseProvider,
                messageRepositoryProvider,
                getPharmacyUseCaseProvider,
                accountProvider,
                getVoucherUseCaseProvider,
                logMessageActionUseCaseProvider,
                eventTrackerProvider));

    // The language provider factory takes no inputs from this component; it is created inline
    // rather than stored in a field.
    this.downloadPosterPdfUseCaseProvider =
        DownloadPosterPdfUseCase_Factory.create(
            postExecutionThreadProvider,
            threadExecutorProvider,
            LanguageProvider_Factory.create());

    // Pharmacy details combine account data, the poster PDF download and the pharmacy lookup.
    this.pharmacyDetailsPresenterProvider =
        DoubleCheck.provider(
            PharmacyDetailsPresenter_Factory.create(
                accountProvider,
                downloadPosterPdfUseCaseProvider,
                getPharmacyUseCaseProvider,
                eventTrackerProvider));

    // Prescription listing needs both the patient and prescription APIs along with the account
    // provider.
    this.getPrescriptionsUseCaseProvider =
        GetPrescriptionsUseCase_Factory.create(
            accountProvider,
            patientApiProvider,
            prescriptionApiProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.versioningControlProvider = VersioningControl_Factory.create(accountProvider);

    this.prescriptionsPresenterProvider =
        DoubleCheck.provider(
            PrescriptionsPresenter_Factory.create(
                accountProvider,
                getPrescriptionsUseCaseProvider,
                versioningControlProvider,
                eventTrackerProvider));

    // Uses builder.connectedModule, which Builder.build fills with a new ConnectedModule when the
    // caller supplied none, so it is never null here.
    this.provideAccount$presentation_diemGuardianReleaseProvider =
        DoubleCheck.provider(
            ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory.create(
                builder.connectedModule, accountProvider));

    this.getSecurityQuestionUseCaseProvider =
        GetSecurityQuestionUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.validateSecurityQuestionUseCaseProvider =
        ValidateSecurityQuestionUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // The security-question prompt is the first presenter to receive the scoped Account; it also
    // takes the security question repository from the ApplicationComponent.
    this.promptSecurityQuestionPresenterProvider =
        DoubleCheck.provider(
            PromptSecurityQuestionPresenter_Factory.create(
                provideAccount$presentation_diemGuardianReleaseProvider,
                getSecurityQuestionUseCaseProvider,
                securityQuestionRepositoryProvider,
                validateSecurityQuestionUseCaseProvider,
                eventTrackerProvider));

    // The provider-based security-questions use case used by the reset screen; registration step
    // three builds its own copy through getGetSecurityQuestionsUseCase.
    this.getSecurityQuestionsUseCaseProvider =
        GetSecurityQuestionsUseCase_Factory.create(
            contentApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.resetSecurityQuestionsUseCaseProvider =
        ResetSecurityQuestionsUseCase_Factory.create(
            accountApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    // The reset-questions presenter sees the same scoped Account as the other account presenters.
    this.resetSecurityQuestionsPresenterProvider =
        DoubleCheck.provider(
            ResetSecurityQuestionsPresenter_Factory.create(
                provideAccount$presentation_diemGuardianReleaseProvider,
                getSecurityQuestionsUseCaseProvider,
                resetSecurityQuestionsUseCaseProvider,
                eventTrackerProvider));

    // Account updates write through the account repository as well as the API.
    this.updateAccountUseCaseProvider =
        UpdateAccountUseCase_Factory.create(
            accountApiProvider,
            accountRepositoryProvider,
            postExecutionThreadProvider,
            threadExecutorProvider);

    // Card removal is used only by the edit-account presenter below.
    this.removeLoyaltyCardUseCaseProvider =
        RemoveLoyaltyCardUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyApiProvider,
            cardRepositoryProvider);

    this.notificationManagerProvider = new NotificationManagerProvider(builder.applicationComponent);

    // Unscoped PushNotification provider built from the notification manager and context adapters
    // just above.
    this.pushNotificationProvider =
        PushNotification_Factory.create(notificationManagerProvider, contextProvider);

    // Scoped edit-account presenter with eleven providers, including both subscribe and
    // unsubscribe device use cases and the push notification helper. All of them were assigned
    // earlier in this method.
    this.editAccountPresenterProvider =
        DoubleCheck.provider(
            EditAccountPresenter_Factory.create(
                provideAccount$presentation_diemGuardianReleaseProvider,
                updateAccountUseCaseProvider,
                removeLoyaltyCardUseCaseProvider,
                subscribeDeviceUseCaseProvider,
                unsubscribeDeviceUseCaseProvider,
                notificationRepositoryProvider,
                cardRepositoryProvider,
                sessionRepositoryProvider,
                getAccountUseCaseProvider,
                eventTrackerProvider,
                pushNotificationProvider));

    // Prompt-password reuses the pre-login use case, so every instance built here carries a full
    // login graph; the presenter itself is created once per component.
    this.promptPasswordPresenterProvider =
        DoubleCheck.provider(
            PromptPasswordPresenter_Factory.create(
                provideAccount$presentation_diemGuardianReleaseProvider,
                preLoginUseCaseProvider,
                logoutUseCaseProvider,
                sessionManagerProvider,
                fingerprintAuthenticationProvider,
                eventTrackerProvider,
                sessionRepositoryProvider,
                notificationRepositoryProvider));

    this.moreOptionsPresenterProvider =
        DoubleCheck.provider(MoreOptionsPresenter_Factory.create(eventTrackerProvider));

    // History reads three APIs plus the account provider.
    this.getHistoryUseCaseProvider =
        GetHistoryUseCase_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            accountApiProvider,
            patientApiProvider,
            pharmacyApiProvider,
            accountProvider);

    // The history and tax-receipt presenters follow the same pattern: a use case provider, the
    // account provider and the tracker.
    this.historyPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenter_Factory.create(
                getHistoryUseCaseProvider, accountProvider, eventTrackerProvider));

    this.getTaxReceiptUseCaseProvider =
        GetTaxReceiptUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.taxReceiptPresenterProvider =
        DoubleCheck.provider(
            TaxReceiptPresenter_Factory.create(
                getTaxReceiptUseCaseProvider, accountProvider, eventTrackerProvider));

    // Shopping categories and list submission both go through the pharmacy API.
    this.getShoppingCategoriesUseCaseProvider =
        GetShoppingCategoriesUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);

    this.shoppingCatalogPresenterProvider =
        DoubleCheck.provider(
            ShoppingCatalogPresenter_Factory.create(
                getShoppingCategoriesUseCaseProvider, eventTrackerProvider));

    // Assigned at the end of initialize because initialize2 reads it to create the review-list
    // presenter.
    this.submitShoppingListUseCaseProvider =
        SubmitShoppingListUseCase_Factory.create(
            pharmacyApiProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Continues initialize on the same object. Every provider read here, including
   * eventTrackerProvider, getAccountUseCaseProvider, sessionRepositoryProvider,
   * accountApiProvider, the threading providers and submitShoppingListUseCaseProvider, was
   * assigned there.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Scoped review presenter; it depends on the submit use case created at the end of initialize.
    this.reviewShoppingListPresenterProvider =
        DoubleCheck.provider(
            ReviewShoppingListPresenter_Factory.create(
                submitShoppingListUseCaseProvider, eventTrackerProvider));

    // The MFA phone use cases all take executor, post-execution thread and account API in that
    // order.
    this.saveMFAPhoneUseCaseProvider =
        SaveMFAPhoneUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);

    this.getTrustedDevicesUseCaseProvider =
        GetTrustedDevicesUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);

    this.revokeTrustedDeviceUseCaseProvider =
        RevokeTrustedDeviceUseCase_Factory.create(
            threadExecutorProvider, postExecutionThreadProvider, accountApiProvider);

    // The MFA phone presenter also takes the account use case and the session repository, both
    // assigned in initialize.
    this.setMFAPhonePresenterProvider =
        DoubleCheck.provider(
            SetMFAPhonePresenter_Factory.create(
                saveMFAPhoneUseCaseProvider,
                getAccountUseCaseProvider,
                getTrustedDevicesUseCaseProvider,
                revokeTrustedDeviceUseCaseProvider,
                sessionRepositoryProvider,
                eventTrackerProvider));
  }

  /**
   * Each public inject overload only forwards to the private helper for that fragment type. Java
   * chooses the overload from the argument's static type, so a fragment must be passed as its own
   * class for the matching presenter to be set.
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
   * Registration step two has no scoped presenter, so each call here builds a new one.
   */
  @Override
  public void inject(RegisterStep2Fragment fragment) {
    injectRegisterStep2Fragment(fragment);
  }

  @Override
  public void inject(RegisterStep3Fragment fragment) {
    injectRegisterStep3Fragment(fragment);
  }

  /**
   * Each challenge injection builds the 13-object use case graph described at
   * getChallengePresenter.
   */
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

  /**
   * This overload takes the registration-wizard VerifyEmailFragment; the connected-account one has
   * its own overload at the end of this list.
   */
  @Override
  public void inject(VerifyEmailFragment fragment) {
    injectVerifyEmailFragment(fragment);
  }

  @Override
  public void inject(AnonymousFragment fragment) {
    injectAnonymousFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  /**
   * Auto-refill fragments get their presenter written twice, as shown in
   * injectAutoRefillDetailFragment.
   */
  @Override
  public void inject(AutoRefillDetailFragment fragment) {
    injectAutoRefillDetailFragment(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(DrugDetailsFragment fragment) {
    injectDrugDetailsFragment(fragment);
  }

  @Override
  public void inject(DrugSearchFragment fragment) {
    injectDrugSearchFragment(fragment);
  }

  @Override
  public void inject(PrescriptionDetailFragment fragment) {
    injectPrescriptionDetailFragment(fragment);
  }

  @Override
  public void inject(NoFavoritePharmacyFragment fragment) {
    injectNoFavoritePharmacyFragment(fragment);
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  @Override
  public void inject(PharmacyDetailsFragment fragment) {
    injectPharmacyDetailsFragment(fragment);
  }

  @Override
  public void inject(PrescriptionsFragment fragment) {
    injectPrescriptionsFragment(fragment);
  }

  @Override
  public void inject(PromptSecurityQuestionFragment fragment) {
    injectPromptSecurityQuestionFragment(fragment);
  }

  @Override
  public void inject(ResetSecurityQuestionsFragment fragment) {
    injectResetSecurityQuestionsFragment(fragment);
  }

  @Override
  public void inject(ContentInfoFragment fragment) {
    injectContentInfoFragment(fragment);
  }

  /**
   * Edit-account injection sets both a presenter and a push notification helper.
   */
  @Override
  public void inject(EditAccountFragment fragment) {
    injectEditAccountFragment(fragment);
  }

  @Override
  public void inject(PromptPasswordFragment fragment) {
    injectPromptPasswordFragment(fragment);
  }

  @Override
  public void inject(FaqFragment fragment) {
    injectFaqFragment(fragment);
  }

  /**
   * More-options injection also sets the account provider directly.
   */
  @Override
  public void inject(MoreOptionsFragment fragment) {
    injectMoreOptionsFragment(fragment);
  }

  @Override
  public void inject(HistoryFragment fragment) {
    injectHistoryFragment(fragment);
  }

  @Override
  public void inject(HistoryDetailsFragment fragment) {
    injectHistoryDetailsFragment(fragment);
  }

  @Override
  public void inject(LoyaltyProgramTermsFragment fragment) {
    injectLoyaltyProgramTermsFragment(fragment);
  }

  @Override
  public void inject(RewardsFragment fragment) {
    injectRewardsFragment(fragment);
  }

  @Override
  public void inject(RewardsHistoryFragment fragment) {
    injectRewardsHistoryFragment(fragment);
  }

  @Override
  public void inject(TaxReceiptFragment fragment) {
    injectTaxReceiptFragment(fragment);
  }

  @Override
  public void inject(ShoppingCatalogFragment fragment) {
    injectShoppingCatalogFragment(fragment);
  }

  @Override
  public void inject(ReviewShoppingListFragment fragment) {
    injectReviewShoppingListFragment(fragment);
  }

  @Override
  public void inject(SetMFAPhoneFragment fragment) {
    injectSetMFAPhoneFragment(fragment);
  }

  @Override
  public void inject(VerifyPhoneFragment fragment) {
    injectVerifyPhoneFragment(fragment);
  }

  /**
   * The fully qualified parameter type separates the connected-account VerifyEmailFragment from
   * the registration-wizard one above. It routes to injectVerifyEmailFragment2, which builds an
   * unscoped presenter.
   */
  @Override
  public void inject(
      co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailFragment fragment) {
    injectVerifyEmailFragment2(fragment);
  }

  /**
   * Sets the presenter field from the scoped provider, so a recreated ActivationFragment injected
   * by the same component gets the presenter the previous instance had.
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
   * The scoped login presenter keeps whatever state it holds across fragment recreation within
   * this component.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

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
   * Casts to BasePresenter to set the tracker, because the presenter is typed as Object here; this
   * relies on the step-two presenter extending BasePresenter, and a ClassCastException would
   * follow otherwise.
   */
  private Object injectRegisterStep2Presenter(Object instance) {
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  /**
   * getRegisterStep2Presenter builds and injects the presenter before it is handed to the
   * fragment, so the fragment never sees a presenter without a tracker.
   */
  private RegisterStep2Fragment injectRegisterStep2Fragment(RegisterStep2Fragment instance) {
    RegisterStep2Fragment_MembersInjector.injectPresenter(instance, getRegisterStep2Presenter());
    return instance;
  }

  /**
   * Same cast as the step-two helper, applied to the step-three presenter.
   */
  private Object injectRegisterStep3Presenter(Object instance) {
    BasePresenter_MembersInjector.injectEventTracker((BasePresenter) instance, getEventTracker());
    return instance;
  }

  private RegisterStep3Fragment injectRegisterStep3Fragment(RegisterStep3Fragment instance) {
    RegisterStep3Fragment_MembersInjector.injectPresenter(instance, getRegisterStep3Presenter());
    return instance;
  }

  /**
   * Member injection runs after the constructor returns, so the presenter's tracker is still unset
   * while its constructor runs.
   */
  private ChallengePresenter injectChallengePresenter(ChallengePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Presenter construction and tracker injection both finish inside getChallengePresenter before
   * this assignment.
   */
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectPresenter(instance, getChallengePresenter());
    return instance;
  }

  private CommunicationPreferencesPresenter injectCommunicationPreferencesPresenter(
      CommunicationPreferencesPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private CommunicationPreferencesFragment injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment instance) {
    CommunicationPreferencesFragment_MembersInjector.injectPresenter(
        instance, getCommunicationPreferencesPresenter());
    return instance;
  }

  private RegisterCompletePresenter injectRegisterCompletePresenter(
      RegisterCompletePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RegisterCompleteFragment injectRegisterCompleteFragment(
      RegisterCompleteFragment instance) {
    RegisterCompleteFragment_MembersInjector.injectPresenter(instance, getRegisterCompletePresenter());
    return instance;
  }

  /**
   * Registration-wizard email screen: the presenter comes from the scoped provider, unlike the
   * connected-account variant handled by injectVerifyEmailFragment2.
   */
  private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
    VerifyEmailFragment_MembersInjector.injectPresenter(
        instance, verifyEmailPresenterProvider.get());
    return instance;
  }

  private AnonymousFragment injectAnonymousFragment(AnonymousFragment instance) {
    AnonymousFragment_MembersInjector.injectPresenter(instance, anonymousPresenterProvider.get());
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, accountPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is written twice, once through the base message-detail injector and once through
   * the auto-refill injector. Both get() calls return the same scoped presenter, so the base-class
   * field and the subclass field refer to one object; an unscoped provider would give them two
   * different presenters.
   */
  private AutoRefillDetailFragment injectAutoRefillDetailFragment(
      AutoRefillDetailFragment instance) {
    BaseMessageDetailFragment_MembersInjector.injectPresenter(
        instance, autoRefillDetailPresenterProvider.get());
    AutoRefillDetailFragment_MembersInjector.injectPresenter(
        instance, autoRefillDetailPresenterProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectPresenter(
        instance, changePasswordPresenterProvider.get());
    return instance;
  }

  private DrugDetailsPresenter injectDrugDetailsPresenter(DrugDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private DrugDetailsFragment injectDrugDetailsFragment(DrugDetailsFragment instance) {
    DrugDetailsFragment_MembersInjector.injectPresenter(instance, getDrugDetailsPresenter());
    return instance;
  }

  private DrugSearchPresenter injectDrugSearchPresenter(DrugSearchPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private DrugSearchFragment injectDrugSearchFragment(DrugSearchFragment instance) {
    DrugSearchFragment_MembersInjector.injectPresenter(instance, getDrugSearchPresenter());
    return instance;
  }

  /**
   * Same double write as for auto refill; scoping keeps the base and subclass presenter fields
   * pointing at one prescription-detail presenter.
   */
  private PrescriptionDetailFragment injectPrescriptionDetailFragment(
      PrescriptionDetailFragment instance) {
    BaseMessageDetailFragment_MembersInjector.injectPresenter(
        instance, prescriptionDetailPresenterProvider.get());
    PrescriptionDetailFragment_MembersInjector.injectPresenter(
        instance, prescriptionDetailPresenterProvider.get());
    return instance;
  }

  private NoFavoritePharmacyFragment injectNoFavoritePharmacyFragment(
      NoFavoritePharmacyFragment instance) {
    NoFavoritePharmacyFragment_MembersInjector.injectPresenter(
        instance, noFavoritePharmacyPresenterProvider.get());
    return instance;
  }

  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectPresenter(instance, messagesPresenterProvider.get());
    return instance;
  }

  /**
   * The pharmacy-details presenter is scoped, so repeated opens under this component reuse it.
   */
  private PharmacyDetailsFragment injectPharmacyDetailsFragment(PharmacyDetailsFragment instance) {
    PharmacyDetailsFragment_MembersInjector.injectPresenter(
        instance, pharmacyDetailsPresenterProvider.get());
    return instance;
  }

  private PrescriptionsFragment injectPrescriptionsFragment(PrescriptionsFragment instance) {
    PrescriptionsFragment_MembersInjector.injectPresenter(
        instance, prescriptionsPresenterProvider.get());
    return instance;
  }

  private PromptSecurityQuestionFragment injectPromptSecurityQuestionFragment(
      PromptSecurityQuestionFragment instance) {
    PromptSecurityQuestionFragment_MembersInjector.injectPresenter(
        instance, promptSecurityQuestionPresenterProvider.get());
    return instance;
  }

  private ResetSecurityQuestionsFragment injectResetSecurityQuestionsFragment(
      ResetSecurityQuestionsFragment instance) {
    ResetSecurityQuestionsFragment_MembersInjector.injectPresenter(
        instance, resetSecurityQuestionsPresenterProvider.get());
    return instance;
  }

  private ContentInfoPresenter injectContentInfoPresenter(ContentInfoPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private ContentInfoFragment injectContentInfoFragment(ContentInfoFragment instance) {
    ContentInfoFragment_MembersInjector.injectPresenter(instance, getContentInfoPresenter());
    return instance;
  }

  /**
   * The presenter is shared through its scoped provider, but the PushNotification set on the
   * fragment is built new on each injection and differs from the one inside the presenter.
   */
  private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
    EditAccountFragment_MembersInjector.injectPresenter(
        instance, editAccountPresenterProvider.get());
    EditAccountFragment_MembersInjector.injectPushNotification(instance, getPushNotification());
    return instance;
  }

  private PromptPasswordFragment injectPromptPasswordFragment(PromptPasswordFragment instance) {
    PromptPasswordFragment_MembersInjector.injectPresenter(
        instance, promptPasswordPresenterProvider.get());
    return instance;
  }

  private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private FaqFragment injectFaqFragment(FaqFragment instance) {
    FaqFragment_MembersInjector.injectPresenter(instance, getFaqPresenter());
    return instance;
  }

  /**
   * Besides the scoped presenter, the fragment gets the ApplicationComponent's account provider
   * directly, null-checked with the usual message.
   */
  private MoreOptionsFragment injectMoreOptionsFragment(MoreOptionsFragment instance) {
    MoreOptionsFragment_MembersInjector.injectPresenter(
        instance, moreOptionsPresenterProvider.get());
    MoreOptionsFragment_MembersInjector.injectAccountProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.accountProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    HistoryFragment_MembersInjector.injectPresenter(instance, historyPresenterProvider.get());
    return instance;
  }

  private HistoryDetailsPresenter injectHistoryDetailsPresenter(
      HistoryDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private HistoryDetailsFragment injectHistoryDetailsFragment(HistoryDetailsFragment instance) {
    HistoryDetailsFragment_MembersInjector.injectPresenter(instance, getHistoryDetailsPresenter());
    return instance;
  }

  private LoyaltyProgramTermsPresenter injectLoyaltyProgramTermsPresenter(
      LoyaltyProgramTermsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private LoyaltyProgramTermsFragment injectLoyaltyProgramTermsFragment(
      LoyaltyProgramTermsFragment instance) {
    LoyaltyProgramTermsFragment_MembersInjector.injectPresenter(
        instance, getLoyaltyProgramTermsPresenter());
    return instance;
  }

  private RewardsPresenter injectRewardsPresenter(RewardsPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * The presenter gets one new EventTracker during its own injection, and the fragment gets a
   * second one on the next line, so the two track through separate objects.
   */
  private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
    RewardsFragment_MembersInjector.injectPresenter(instance, getRewardsPresenter());
    RewardsFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private RewardsHistoryPresenter injectRewardsHistoryPresenter(
      RewardsHistoryPresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Same two-tracker pattern as the rewards fragment.
   */
  private RewardsHistoryFragment injectRewardsHistoryFragment(RewardsHistoryFragment instance) {
    RewardsHistoryFragment_MembersInjector.injectPresenter(instance, getRewardsHistoryPresenter());
    RewardsHistoryFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private TaxReceiptFragment injectTaxReceiptFragment(TaxReceiptFragment instance) {
    TaxReceiptFragment_MembersInjector.injectPresenter(instance, taxReceiptPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is scoped, but the fragment's tracker is new for every injection.
   */
  private ShoppingCatalogFragment injectShoppingCatalogFragment(ShoppingCatalogFragment instance) {
    ShoppingCatalogFragment_MembersInjector.injectPresenter(
        instance, shoppingCatalogPresenterProvider.get());
    ShoppingCatalogFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private ReviewShoppingListFragment injectReviewShoppingListFragment(
      ReviewShoppingListFragment instance) {
    // The review presenter comes from the provider set in initialize2; the fragment's tracker is
    // built separately.
    ReviewShoppingListFragment_MembersInjector.injectPresenter(
        instance, reviewShoppingListPresenterProvider.get());
    ReviewShoppingListFragment_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  private SetMFAPhoneFragment injectSetMFAPhoneFragment(SetMFAPhoneFragment instance) {
    SetMFAPhoneFragment_MembersInjector.injectPresenter(
        instance, setMFAPhonePresenterProvider.get());
    return instance;
  }

  private VerifyPhonePresenter injectVerifyPhonePresenter(VerifyPhonePresenter instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Each injection rebuilds the full verify-phone graph, fourteen use-case objects plus presenter
   * and tracker.
   */
  private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
    VerifyPhoneFragment_MembersInjector.injectPresenter(instance, getVerifyPhonePresenter());
    return instance;
  }

  /**
   * The fully qualified types keep this helper apart from the registration-wizard email presenter,
   * which is scoped and needs no tracker injection here.
   */
  private co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailPresenter
      injectVerifyEmailPresenter(
          co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailPresenter
              instance) {
    BasePresenter_MembersInjector.injectEventTracker(instance, getEventTracker());
    return instance;
  }

  /**
   * Builds and injects a new connected-account email presenter on every call.
   */
  private co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailFragment
      injectVerifyEmailFragment2(
          co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailFragment
              instance) {
    co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailFragment_MembersInjector
        .injectPresenter(instance, getVerifyEmailPresenter());
    return instance;
  }

  /**
   * Collects the three inputs. build() checks them in a fixed order, so when both required ones
   * are missing the ActivityModule error is the one reported.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ConnectedModule connectedModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers only see the inject methods declared by
     * ConnectedComponent.
     */
    public ConnectedComponent build() {
      // The ActivityModule is required; missing it throws IllegalStateException naming the
      // module's class.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The ConnectedModule is optional and defaults to a new instance, so initialize can always
      // use builder.connectedModule.
      if (connectedModule == null) {
        this.connectedModule = new ConnectedModule();
      }
      // The ApplicationComponent is required, because every adapter provider and direct getter
      // reads from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the constructor, which reads its fields once during initialize;
      // later changes to the builder do not affect the built component.
      return new DaggerConnectedComponent(this);
    }

    /**
     * The setters reject null immediately through Preconditions.checkNotNull, so a null argument
     * fails here with NullPointerException instead of reaching build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; if never called, build() supplies a new ConnectedModule.
     */
    public Builder connectedModule(ConnectedModule connectedModule) {
      this.connectedModule = Preconditions.checkNotNull(connectedModule);
      return this;
    }

    /**
     * A second call replaces the stored ApplicationComponent; only the value present at build() is
     * used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter class below stores the ApplicationComponent and, on every get(), calls one
   * accessor and null-checks the result. It keeps nothing between calls, so repeated get() calls
   * return whatever the ApplicationComponent returns each time.
   */
  private static class AccountApiProvider implements Provider<AccountApi> {
    private final ApplicationComponent applicationComponent;

    AccountApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the AccountProvider into trackers, messages, prescriptions, history and the scoped
   * Account binding.
   */
  private static class AccountProviderProvider implements Provider<AccountProvider> {
    private final ApplicationComponent applicationComponent;

    AccountProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountProvider get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the account repository to login, account, preferred-pharmacy and update-account
   * graphs.
   */
  private static class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final ApplicationComponent applicationComponent;

    AccountRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.accountRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The card repository reaches loyalty summary, voucher, card removal and edit-account graphs.
   */
  private static class CardRepositoryProvider implements Provider<CardRepository> {
    private final ApplicationComponent applicationComponent;

    CardRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CardRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.cardRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The content API backs terms, security questions and drug content use cases.
   */
  private static class ContentApiProvider implements Provider<ContentApi> {
    private final ApplicationComponent applicationComponent;

    ContentApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as PolicyRepository but calls contentInfoRepository() on the ApplicationComponent.
   */
  private static class PolicyRepositoryProvider implements Provider<PolicyRepository> {
    private final ApplicationComponent applicationComponent;

    PolicyRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PolicyRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.contentInfoRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Android context reaches the tracker, fingerprint authentication, location use cases and
   * push notifications.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Analytics instance used only to build EventTracker objects.
   */
  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final ApplicationComponent applicationComponent;

    FirebaseAnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          applicationComponent.firebaseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes through the ApplicationComponent's logout use case instead of constructing one.
   */
  private static class LogoutUseCaseProvider implements Provider<LogoutUseCase> {
    private final ApplicationComponent applicationComponent;

    LogoutUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LogoutUseCase get() {
      return Preconditions.checkNotNull(
          applicationComponent.logoutUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The loyalty API backs summary, profile, voucher, card and history use cases.
   */
  private static class LoyaltyApiProvider implements Provider<LoyaltyApi> {
    private final ApplicationComponent applicationComponent;

    LoyaltyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoyaltyApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.loyaltyApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the account use case and the loyalty program terms screen.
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
          applicationComponent.loyaltyTermsPreferencesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The message API backs message listing, detail, dismissal, reading and action logging.
   */
  private static class MessageApiProvider implements Provider<MessageApi> {
    private final ApplicationComponent applicationComponent;

    MessageApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MessageApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.messageApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the message use cases and the messages presenter the repository the ApplicationComponent
   * returns.
   */
  private static class MessageRepositoryProvider implements Provider<MessageRepository> {
    private final ApplicationComponent applicationComponent;

    MessageRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MessageRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.messageRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the subscribe and unsubscribe device use cases.
   */
  private static class NotificationApiProvider implements Provider<NotificationApi> {
    private final ApplicationComponent applicationComponent;

    NotificationApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the NotificationManagerCompat that the push notification helper needs.
   */
  private static class NotificationManagerProvider
      implements Provider<NotificationManagerCompat> {
    private final ApplicationComponent applicationComponent;

    NotificationManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationManagerCompat get() {
      return Preconditions.checkNotNull(
          applicationComponent.notificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typed as PushNotificationRepository and filled from the notificationRepository() accessor.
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
          applicationComponent.notificationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The patient API backs linked patients, prescriptions and history.
   */
  private static class PatientApiProvider implements Provider<PatientApi> {
    private final ApplicationComponent applicationComponent;

    PatientApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PatientApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.patientApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The pharmacy API backs pharmacy lookup, search, tax receipts and shopping use cases.
   */
  private static class PharmacyApiProvider implements Provider<PharmacyApi> {
    private final ApplicationComponent applicationComponent;

    PharmacyApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PharmacyApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.pharmacyApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the post-execution thread; nearly every use case factory in this component takes this
   * provider.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    PostExecutionThreadProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the login presenter.
   */
  private static class PreferredInformationRepositoryProvider
      implements Provider<PreferredInformationRepository> {
    private final ApplicationComponent applicationComponent;

    PreferredInformationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferredInformationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.preferredInformationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The prescription API backs single and list prescription use cases.
   */
  private static class PrescriptionApiProvider implements Provider<PrescriptionApi> {
    private final ApplicationComponent applicationComponent;

    PrescriptionApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PrescriptionApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.prescriptionApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides a UserPasswordRepository through the refreshTokenRepository() accessor.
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
          applicationComponent.refreshTokenRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by the login and security-question prompt presenters.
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
          applicationComponent.securityQuestionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the SessionExpirationNotifier through the sessionManager() accessor.
   */
  private static class SessionManagerProvider implements Provider<SessionExpirationNotifier> {
    private final ApplicationComponent applicationComponent;

    SessionManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionExpirationNotifier get() {
      return Preconditions.checkNotNull(
          applicationComponent.sessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The session repository backs the account graph, refresh session, password change and several
   * presenters.
   */
  private static class SessionRepositoryProvider implements Provider<SessionRepository> {
    private final ApplicationComponent applicationComponent;

    SessionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.sessionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Terms-of-use preferences reach login, splash, registration step one and the terms screens.
   */
  private static class TermsOfUsePreferencesRepositoryProvider
      implements Provider<TermsOfUsePreferencesRepository> {
    private final ApplicationComponent applicationComponent;

    TermsOfUsePreferencesRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TermsOfUsePreferencesRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.termsOfUsePreferencesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the thread executor; like the post-execution thread, it reaches nearly every use case
   * factory.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
