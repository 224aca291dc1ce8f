/*
 * Drives the communication preferences step. It reads the current account, tells the view which
 * sections to show and which switches to preselect, and on submit saves the opt-in choices before
 * letting the wizard continue. The view is passed in through onViewCreated and reached afterwards
 * through withView, while use-case results arrive through execute with a BaseSubscriber bound to
 * this presenter. A checked premium switch sends the view to the loyalty terms screen with its
 * accept button, and the terms link opens that screen without one.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class CommunicationPreferencesPresenter (
    private val accountProvider: AccountProvider,
    private val updateOptInUseCase: UpdateOptInUseCase
) : LoadDataBasePresenter<CommunicationPreferencesView>() {

    override fun onViewCreated(view: CommunicationPreferencesView) {
        super.onViewCreated(view)
        val account: Account = accountProvider.provide()
        val preferredPatientPharmacy: PatientPharmacy? = account.preferredPatientPharmacy
        // Opting in counts as required only when there is a preferred pharmacy whose feature
        // package requires it. With no preferred pharmacy the value is false, and the view hides
        // the premium section.
        val isOptingInRequired: Boolean = preferredPatientPharmacy != null &&
            preferredPatientPharmacy.pharmacy.featurePackage.isUserOptingInRequired
        // Whether a preferred pharmacy exists decides between the confirmed event and the skip
        // event.
        trackEvent(preferredPatientPharmacy != null)
        view.setupFields(isOptingInRequired)
        // The account's communications flag feeds the premium program switch and its reward
        // program flag feeds the promotions switch, following the parameter order of
        // preselectCommunicationFields.
        preselectCommunicationFields(account.isOptingInCommunications, account.isOptingInRewardProgram)
    }

    private fun trackEvent(isPharmacySet: Boolean) {
        withEventTracker {
            val event : String = if (isPharmacySet) {
                "accountCreationSelectPharmacyConfirmed"
            } else {
                "accountCreationSelectPharmacySkip"
            }
            it.trackEvent(event)
        }
    }

    fun updateAccount(
        onStep5FormSubmitListener: OnStep5FormSubmitListener,
        hasAcceptedPromotions: Boolean,
        hasAcceptedPremiumProgram: Boolean
    ) {
        // With both switches off, nothing is tracked or saved and the wizard moves on at once.
        // Otherwise both tracking events fire and the use case runs; for example, promotions on
        // and premium off calls prepare(true, false).
        if (!hasAcceptedPromotions && !hasAcceptedPremiumProgram) {
            onStep5FormSubmitListener.onStep5Submit()
        } else {

            withEventTracker {
                it.trackCommunicationPreferencesEvent(hasAcceptedPromotions)
            }

            withEventTracker { trackerArg ->
                trackerArg.trackLoyaltyOptedInEvent(
                    "loyaltyOptinCreation",
                    hasAcceptedPremiumProgram
                )
            }

            execute(
                updateOptInUseCase.prepare(
                    hasAcceptedPromotions,
                    hasAcceptedPremiumProgram
                ),
                object : BaseSubscriber<Void>(this) {
                    // The wizard moves on only when the update emits onNext, so an error or a
                    // completion without emission does not call onStep5Submit from this
                    // subscriber.
                    public override fun onNext(ignore: Void?) {
                        super.onNext(ignore)
                        onStep5FormSubmitListener.onStep5Submit()
                    }
                }
            )
        }
    }

    private fun preselectCommunicationFields(
        isOptedInCommunications: Boolean,
        isReceivingPromotions: Boolean
    ) {
        withView {
            it.setOptingInCommunications(isOptedInCommunications)
            it.setIsReceivingPromotions(isReceivingPromotions)
        }
    }

    fun onLoyaltyProgramTermsClick() {
        withView {
            it.goToLoyaltyProgramTermsOfUse(false)
        }
    }

    /**
     * Unchecking does nothing here. Only a check asks for the terms with the accept button, and
     * the fragment uses that screen's result to keep or reset the switch.
     */
    fun onOptInRewardsCheck(isChecked: Boolean) {
        if (isChecked) {
            withView {
                it.goToLoyaltyProgramTermsOfUse(true)
            }
        }
    }
}
