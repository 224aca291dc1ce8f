/*
 * The screen contract for the loyalty terms: show the loaded policy, and close with an activity
 * result.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.presentation.view.LoadDataView

interface LoyaltyProgramTermsView : LoadDataView {
    fun finish(result: Int)

    fun showContent(content: Policy)
}
