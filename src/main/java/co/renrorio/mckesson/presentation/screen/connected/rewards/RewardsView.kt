/*
 * Defines the calls `RewardsPresenter` makes on the screen: switching between the join and program
 * pages, showing card, points and barcode, opening the history, and reporting an invalid card
 * number.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.presentation.view.LoadDataView

interface RewardsView : LoadDataView {

    fun displayRewardsProgramPage()

    fun displayJoinProgramPage()

    fun displayScreen(
        card: Card,
        points: Points
    )

    fun displayBarcode(number: String)

    fun navigateToRewardsHistory()

    fun displayInvalidCard()
}
