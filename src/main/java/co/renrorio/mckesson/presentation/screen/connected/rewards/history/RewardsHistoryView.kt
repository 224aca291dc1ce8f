/*
 * Screen contract the presenter drives: setupView first, then displayHistory for each loaded
 * history.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.presentation.view.LoadDataView

interface RewardsHistoryView : LoadDataView {
    fun setupView()
    fun displayHistory(rewardsHistory: RewardsHistory)
}
