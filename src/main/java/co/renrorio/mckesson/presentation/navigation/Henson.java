/*
 * Gives one fluent entry point for opening screens. Henson.with(context) wraps a Context in a
 * WithContextSetState, and each goto method on that object creates a new intent builder for one
 * activity and passes it the wrapped context. Calls run in that fixed order: first with, then a
 * goto method. The only state is the wrapped context, which no code here reassigns, so one state
 * object can serve several destinations. Adding a destination takes both an import above and a
 * matching goto method.
 */
package co.renrorio.mckesson.presentation.navigation;

import android.content.Context;

import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.ForgotPasswordConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.details.generic.MessageDetailsGenericActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.history.PrescriptionHistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillQuickReminderActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule.ScheduleConfirmationActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection.PrescriptionSelectionActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.splash.SplashActivity$$IntentBuilder;
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementActivity$$IntentBuilder;

/*
Entry point for Henson navigation.
 */
public class Henson {
    /**
     * Private so that Henson is never instantiated; its only use is the static with method.
     */
    private Henson() {
    }

    /**
     * The context is not checked for null, so whatever is passed, null included, is handed
     * unchanged to every builder made from the returned state.
     */
    public static WithContextSetState with(Context context) {
        return new WithContextSetState(context);
    }

    /**
     * Public and static so that other code, such as IntentBuilder.build, can name it as a
     * parameter type, while the private constructor means only Henson.with creates instances.
     */
    public static class WithContextSetState {
        /**
         * Keeps a strong reference to the context for as long as this state object is reachable.
         * The field is private, so code outside Henson can use it only through the goto methods.
         */
        private Context context;

        /**
         * Reachable only from Henson.with, because a private constructor of a nested class is
         * visible to the enclosing class alone.
         */
        private WithContextSetState(Context context) {
            this.context = context;
        }

        
        /**
         * Every goto method follows this shape. It allocates a new builder from the stored context
         * and returns it without keeping a reference, so two calls give two independent builders,
         * and neither call changes this state object.
         */
        public VerifyEmailActivity$$IntentBuilder gotoVerifyEmailActivity() {
            return new VerifyEmailActivity$$IntentBuilder(context);
        }
        
        /**
         * The declared return type is the concrete builder class, so callers reach whatever that
         * class declares without a cast.
         */
        public ForgotPasswordConfirmationActivity$$IntentBuilder gotoForgotPasswordConfirmationActivity() {
            return new ForgotPasswordConfirmationActivity$$IntentBuilder(context);
        }
        
        public ContentInfoActivity$$IntentBuilder gotoContentInfoActivity() {
            return new ContentInfoActivity$$IntentBuilder(context);
        }
        
        /**
         * The method takes no arguments, so nothing specific to a destination can be passed at
         * this step; the builder only receives the context.
         */
        public DeliveryConfirmationActivity$$IntentBuilder gotoDeliveryConfirmationActivity() {
            return new DeliveryConfirmationActivity$$IntentBuilder(context);
        }
        
        public PromptSecurityQuestionActivity$$IntentBuilder gotoPromptSecurityQuestionActivity() {
            return new PromptSecurityQuestionActivity$$IntentBuilder(context);
        }
        
        public FaqActivity$$IntentBuilder gotoFaqActivity() {
            return new FaqActivity$$IntentBuilder(context);
        }
        
        public RefillPrescriptionActivity$$IntentBuilder gotoRefillPrescriptionActivity() {
            return new RefillPrescriptionActivity$$IntentBuilder(context);
        }
        
        public CardActivity$$IntentBuilder gotoCardActivity() {
            return new CardActivity$$IntentBuilder(context);
        }
        
        public RegisterCompleteActivity$$IntentBuilder gotoRegisterCompleteActivity() {
            return new RegisterCompleteActivity$$IntentBuilder(context);
        }
        
        public DrugDetailsActivity$$IntentBuilder gotoDrugDetailsActivity() {
            return new DrugDetailsActivity$$IntentBuilder(context);
        }
        
        public MedsyncActivity$$IntentBuilder gotoMedsyncActivity() {
            return new MedsyncActivity$$IntentBuilder(context);
        }
        
        public HistoryDetailsActivity$$IntentBuilder gotoHistoryDetailsActivity() {
            return new HistoryDetailsActivity$$IntentBuilder(context);
        }
        
        /**
         * The goto methods are not ordered by package or name; confirmation, login and shopping
         * entries sit side by side. Search by activity name to find one.
         */
        public LoginActivity$$IntentBuilder gotoLoginActivity() {
            return new LoginActivity$$IntentBuilder(context);
        }
        
        public ShoppingActivity$$IntentBuilder gotoShoppingActivity() {
            return new ShoppingActivity$$IntentBuilder(context);
        }
        
        public MessageDetailsGenericActivity$$IntentBuilder gotoMessageDetailsGenericActivity() {
            return new MessageDetailsGenericActivity$$IntentBuilder(context);
        }
        
        public RefillPreferencesActivity$$IntentBuilder gotoRefillPreferencesActivity() {
            return new RefillPreferencesActivity$$IntentBuilder(context);
        }
        
        public EditAccountActivity$$IntentBuilder gotoEditAccountActivity() {
            return new EditAccountActivity$$IntentBuilder(context);
        }
        
        public PrescriptionPhotoActivity$$IntentBuilder gotoPrescriptionPhotoActivity() {
            return new PrescriptionPhotoActivity$$IntentBuilder(context);
        }
        
        public MedsyncConfirmationActivity$$IntentBuilder gotoMedsyncConfirmationActivity() {
            return new MedsyncConfirmationActivity$$IntentBuilder(context);
        }
        
        public PrescriptionHistoryActivity$$IntentBuilder gotoPrescriptionHistoryActivity() {
            return new PrescriptionHistoryActivity$$IntentBuilder(context);
        }
        
        public LoyaltyProgramTermsActivity$$IntentBuilder gotoLoyaltyProgramTermsActivity() {
            return new LoyaltyProgramTermsActivity$$IntentBuilder(context);
        }
        
        public FillPrescriptionActivity$$IntentBuilder gotoFillPrescriptionActivity() {
            return new FillPrescriptionActivity$$IntentBuilder(context);
        }
        
        /**
         * Uses the same context as every other goto method. For example, an Activity passed to
         * Henson.with reaches this builder as that same Activity reference.
         */
        public SplashActivity$$IntentBuilder gotoSplashActivity() {
            return new SplashActivity$$IntentBuilder(context);
        }
        
        public VerifyPhoneActivity$$IntentBuilder gotoVerifyPhoneActivity() {
            return new VerifyPhoneActivity$$IntentBuilder(context);
        }
        
        public AboutActivity$$IntentBuilder gotoAboutActivity() {
            return new AboutActivity$$IntentBuilder(context);
        }
        
        public TermsAgreementActivity$$IntentBuilder gotoTermsAgreementActivity() {
            return new TermsAgreementActivity$$IntentBuilder(context);
        }
        
        public FillConfirmationActivity$$IntentBuilder gotoFillConfirmationActivity() {
            return new FillConfirmationActivity$$IntentBuilder(context);
        }
        
        public PromptPasswordActivity$$IntentBuilder gotoPromptPasswordActivity() {
            return new PromptPasswordActivity$$IntentBuilder(context);
        }
        
        public PickupConfirmationActivity$$IntentBuilder gotoPickupConfirmationActivity() {
            return new PickupConfirmationActivity$$IntentBuilder(context);
        }
        
        /**
         * No goto method reads or writes any field besides context, so they can be called in any
         * order without one affecting another.
         */
        public AccountActivity$$IntentBuilder gotoAccountActivity() {
            return new AccountActivity$$IntentBuilder(context);
        }
        
        public ResetSecurityQuestionsActivity$$IntentBuilder gotoResetSecurityQuestionsActivity() {
            return new ResetSecurityQuestionsActivity$$IntentBuilder(context);
        }
        
        public SearchPharmacyActivity$$IntentBuilder gotoSearchPharmacyActivity() {
            return new SearchPharmacyActivity$$IntentBuilder(context);
        }
        
        public PharmacyLicenseActivity$$IntentBuilder gotoPharmacyLicenseActivity() {
            return new PharmacyLicenseActivity$$IntentBuilder(context);
        }
        
        public ChangePharmacyActivity$$IntentBuilder gotoChangePharmacyActivity() {
            return new ChangePharmacyActivity$$IntentBuilder(context);
        }
        
        public PrescriptionActivity$$IntentBuilder gotoPrescriptionActivity() {
            return new PrescriptionActivity$$IntentBuilder(context);
        }
        
        public DrugSearchActivity$$IntentBuilder gotoDrugSearchActivity() {
            return new DrugSearchActivity$$IntentBuilder(context);
        }
        
        public SetMFAPhoneActivity$$IntentBuilder gotoSetMFAPhoneActivity() {
            return new SetMFAPhoneActivity$$IntentBuilder(context);
        }
        
        public FillDeliveryConfirmationActivity$$IntentBuilder gotoFillDeliveryConfirmationActivity() {
            return new FillDeliveryConfirmationActivity$$IntentBuilder(context);
        }
        
        /**
         * The state is not used up by a goto call. After with(ctx), calling gotoRegisterActivity()
         * and then gotoLoginActivity() on the same object yields two separate builders that share
         * ctx.
         */
        public RegisterActivity$$IntentBuilder gotoRegisterActivity() {
            return new RegisterActivity$$IntentBuilder(context);
        }
        
        public ScheduleConfirmationActivity$$IntentBuilder gotoScheduleConfirmationActivity() {
            return new ScheduleConfirmationActivity$$IntentBuilder(context);
        }
        
        public EditFamilyMemberActivity$$IntentBuilder gotoEditFamilyMemberActivity() {
            return new EditFamilyMemberActivity$$IntentBuilder(context);
        }
        
        public ChangePasswordActivity$$IntentBuilder gotoChangePasswordActivity() {
            return new ChangePasswordActivity$$IntentBuilder(context);
        }
        
        public PrescriptionsDeliveryOptionActivity$$IntentBuilder gotoPrescriptionsDeliveryOptionActivity() {
            return new PrescriptionsDeliveryOptionActivity$$IntentBuilder(context);
        }
        
        public PharmacyDetailsActivity$$IntentBuilder gotoPharmacyDetailsActivity() {
            return new PharmacyDetailsActivity$$IntentBuilder(context);
        }
        
        public VoucherDetailsActivity$$IntentBuilder gotoVoucherDetailsActivity() {
            return new VoucherDetailsActivity$$IntentBuilder(context);
        }
        
        public PharmacyFlyerActivity$$IntentBuilder gotoPharmacyFlyerActivity() {
            return new PharmacyFlyerActivity$$IntentBuilder(context);
        }
        
        public TaxReceiptActivity$$IntentBuilder gotoTaxReceiptActivity() {
            return new TaxReceiptActivity$$IntentBuilder(context);
        }
        
        public PrescriptionFullImageActivity$$IntentBuilder gotoPrescriptionFullImageActivity() {
            return new PrescriptionFullImageActivity$$IntentBuilder(context);
        }
        
        public MedsyncRegisterActivity$$IntentBuilder gotoMedsyncRegisterActivity() {
            return new MedsyncRegisterActivity$$IntentBuilder(context);
        }
        
        public HistoryActivity$$IntentBuilder gotoHistoryActivity() {
            return new HistoryActivity$$IntentBuilder(context);
        }
        
        /**
         * Worked example: Henson.with(activity).gotoMainActivity() makes two allocations, first a
         * WithContextSetState holding activity and then a builder given that same activity
         * reference.
         */
        public MainActivity$$IntentBuilder gotoMainActivity() {
            return new MainActivity$$IntentBuilder(context);
        }
        
        public ColorPickerActivity$$IntentBuilder gotoColorPickerActivity() {
            return new ColorPickerActivity$$IntentBuilder(context);
        }
        
        public ForgotPasswordActivity$$IntentBuilder gotoForgotPasswordActivity() {
            return new ForgotPasswordActivity$$IntentBuilder(context);
        }
        
        public MessageDetailActivity$$IntentBuilder gotoMessageDetailActivity() {
            return new MessageDetailActivity$$IntentBuilder(context);
        }
        
        public RewardsHistoryActivity$$IntentBuilder gotoRewardsHistoryActivity() {
            return new RewardsHistoryActivity$$IntentBuilder(context);
        }
        
        public RefillQuickReminderActivity$$IntentBuilder gotoRefillQuickReminderActivity() {
            return new RefillQuickReminderActivity$$IntentBuilder(context);
        }
        
        public ScheduleActivity$$IntentBuilder gotoScheduleActivity() {
            return new ScheduleActivity$$IntentBuilder(context);
        }
        
        /**
         * Last destination in the list. A new screen gets a route through Henson only once its
         * builder is imported above and a method in this pattern is added here.
         */
        public PrescriptionSelectionActivity$$IntentBuilder gotoPrescriptionSelectionActivity() {
            return new PrescriptionSelectionActivity$$IntentBuilder(context);
        }
        
    }
}
