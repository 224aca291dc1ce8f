/*
 * Calls that the communication preferences presenter makes on its screen: section setup, switch
 * presets and opening the loyalty terms.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import co.renrorio.mckesson.presentation.view.LoadDataView

interface CommunicationPreferencesView : LoadDataView {
    fun goToLoyaltyProgramTermsOfUse(shouldDisplayAcceptButton: Boolean)
    fun setupFields(isEngaged: Boolean)
    fun setOptingInCommunications(isOptedIn: Boolean)
    fun setIsReceivingPromotions(isReceivingPromotions: Boolean)
}
