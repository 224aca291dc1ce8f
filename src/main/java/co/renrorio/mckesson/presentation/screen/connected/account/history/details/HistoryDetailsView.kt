/*
 * Contract the history details presenter drives: it receives the loaded action with its image
 * downloader and URL, and it opens the full prescription image.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.presentation.view.LoadDataView
import com.squareup.picasso.Downloader

interface HistoryDetailsView : LoadDataView {

    fun setupView(historyAction: HistoryAction, downloader: Downloader, imageUrl: String)

    fun navigateToPrescriptionFullImage(url: String)
}
