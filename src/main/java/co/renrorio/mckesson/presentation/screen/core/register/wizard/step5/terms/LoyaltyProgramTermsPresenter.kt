/*
 * Loads the loyalty program terms for LoyaltyProgramTermsView and reports acceptance as RESULT_OK
 * through the view's finish.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.app.Activity

import co.renrorio.mckesson.data.interactor.content.GetLoyaltyProgramTermsOfUseUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class LoyaltyProgramTermsPresenter(
    private val getLoyaltyProgramTermsOfUseUseCase: GetLoyaltyProgramTermsOfUseUseCase,
    private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository
) : LoadDataBasePresenter<LoyaltyProgramTermsView>() {
    override fun onViewCreated(view: LoyaltyProgramTermsView) {
        super.onViewCreated(view)
        // Loading starts each time a view is attached, so a recreated view fetches the terms
        // again, and each emitted Policy is shown through withView.
        execute(getLoyaltyProgramTermsOfUseUseCase, object : BaseSubscriber<Policy>(this) {
            override fun onNext(policy: Policy) {
                withView { it.showContent(policy) }
            }
        })
    }

    fun onAcceptButtonClick() {
        withView {
            it.finish(Activity.RESULT_OK)
        }
    }
}
