/*
 * Loads the loyalty transaction history for the view. When the view is created, it first has the
 * view set itself up. It then reads the preferred pharmacy's key from the account and the card
 * from the card repository, and runs the history use case with both keys. Each emitted history is
 * forwarded to the view's displayHistory.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyTransactionHistoryUseCase
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import javax.inject.Inject

class RewardsHistoryPresenter
@Inject
constructor(private val getLoyaltyTransactionHistoryUseCase: GetLoyaltyTransactionHistoryUseCase,
            private val accountProvider: AccountProvider,
            private val repository: CardRepository) : LoadDataBasePresenter<RewardsHistoryView>() {

    override fun onViewCreated(view: RewardsHistoryView) {
        super.onViewCreated(view)
        // setupView comes before the fetch so the adapter exists when results arrive.
        view.setupView()
        fetchRewardsHistory()
    }

    override fun getScreenName(): String = "RewardsHistory"

    private fun fetchRewardsHistory() {
        val pharmacyKey = accountProvider.provideFresh().preferredPatientPharmacy?.pharmacy?.pharmacyKey
        // With no preferred pharmacy key or no stored card, no request runs and displayHistory is
        // never called.
        if (pharmacyKey != null) {
            repository.get()?.let {
                execute(getLoyaltyTransactionHistoryUseCase.prepare(pharmacyKey, it.cardKey),
                        object : BaseSubscriber<RewardsHistory>(this) {

                            override fun onNext(rewardsHistory: RewardsHistory) {
                                super.onNext(rewardsHistory)
                                withView {
                                    it.displayHistory(rewardsHistory)
                                }
                            }
                        })
            }
        }
    }
}
