/*
 * Declares one inject overload per fragment for the connected screen packages (account, messages,
 * more options, pharmacy, prescriptions, rewards and shopping), plus the anonymous and
 * loyalty-terms fragments. It adds no provision methods. Each fragment passes itself to the
 * overload matching its own type, and an implementation fills in its fields. Because the interface
 * extends CoreComponent, an implementation must also satisfy everything CoreComponent declares.
 * Fragments sharing this interface may come from activities injected through ApplicationComponent,
 * but nothing here links the two.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.EditAccountFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa.SetMFAPhoneFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.password.ChangePasswordFragment
import co.renrorio.mckesson.presentation.screen.connected.account.edit.questions.ResetSecurityQuestionsFragment
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyEmailFragment
import co.renrorio.mckesson.presentation.screen.connected.account.mfa.VerifyPhoneFragment
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordFragment
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptSecurityQuestionFragment
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill.AutoRefillDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails.PrescriptionDetailFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryFragment
import co.renrorio.mckesson.presentation.screen.connected.shopping.ReviewShoppingListFragment
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms.LoyaltyProgramTermsFragment

/**
 * Because ConnectedComponent extends CoreComponent, any object typed as ConnectedComponent can
 * also be used wherever a CoreComponent is expected.
 */
interface ConnectedComponent : CoreComponent {

    /**
     * AnonymousFragment comes from the anonymous package, yet it is injected through the same
     * interface as the connected-screen fragments.
     */
    fun inject(anonymousFragment: AnonymousFragment)

    fun inject(accountFragment: AccountFragment)

    fun inject(editAccountFragment: EditAccountFragment)

    fun inject(setMFAPhoneFragment: SetMFAPhoneFragment)

    fun inject(changePasswordFragment: ChangePasswordFragment)

    fun inject(resetSecurityQuestionsFragment: ResetSecurityQuestionsFragment)

    fun inject(historyFragment: HistoryFragment)

    fun inject(historyDetailsFragment: HistoryDetailsFragment)

    fun inject(verifyEmailFragment: VerifyEmailFragment)

    fun inject(verifyPhoneFragment: VerifyPhoneFragment)

    fun inject(promptPasswordFragment: PromptPasswordFragment)

    /**
     * The overload is chosen by the parameter type PromptSecurityQuestionFragment. The parameter
     * name has no effect on which method is called.
     */
    fun inject(accountSecurityQuestionFragment: PromptSecurityQuestionFragment)

    fun inject(taxReceiptFragment: TaxReceiptFragment)

    // MESSAGES
    fun inject(messagesFragment: MessagesFragment)

    /**
     * These two detail fragments belong under message details. Their MessageDetailActivity is
     * injected through ApplicationComponent, not here.
     */
    fun inject(autoRefillDetailFragment: AutoRefillDetailFragment)

    /**
     * The parameter is named in the plural, but the type that selects this overload is
     * PrescriptionDetailFragment.
     */
    fun inject(prescriptionDetailsFragment: PrescriptionDetailFragment)


    // MORE OPTIONS
    fun inject(moreOptionsFragment: MoreOptionsFragment)

    /**
     * ContentInfoFragment selects this overload. ContentInfoActivity has its own overload on
     * ApplicationComponent.
     */
    fun inject(showContentInfoFragment: ContentInfoFragment)

    fun inject(drugDetailsFragment: DrugDetailsFragment)

    fun inject(drugSearchFragment: DrugSearchFragment)

    fun inject(faqFragment: FaqFragment)


    // PHARMACY

    fun inject(pharmacyDetailsFragment: PharmacyDetailsFragment)

    /**
     * NoFavoritePharmacyFragment sits in its own pharmacy package next to the pharmacy details
     * fragment. Both need their own entry here.
     */
    fun inject(noFavoritePharmacyFragment: NoFavoritePharmacyFragment)


    // PRESCRIPTION

    fun inject(prescriptionsFragment: PrescriptionsFragment)


    // REWARDS

    fun inject(rewardsFragment: RewardsFragment)

    /**
     * The rewards history activity is injected through ApplicationComponent, while this fragment
     * is injected here.
     */
    fun inject(rewardsHistoryFragment: RewardsHistoryFragment)


    // SHOPPING

    fun inject(reviewShoppingListFragment: ReviewShoppingListFragment)

    /**
     * The two shopping fragments each need a separate overload, even though ShoppingActivity has a
     * single entry on ApplicationComponent.
     */
    fun inject(shoppingCatalogFragment: ShoppingCatalogFragment)

    /**
     * This fragment comes from the register wizard packages but is still injected through this
     * interface, which means anything typed as ConnectedComponent can inject it.
     */
    fun inject(loyaltyProgramTermsFragment: LoyaltyProgramTermsFragment)

}
