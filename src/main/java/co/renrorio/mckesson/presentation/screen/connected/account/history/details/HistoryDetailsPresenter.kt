/*
 * Loads one history action for a patient and pharmacy and hands it to the view, together with an
 * image URL and a Picasso downloader. Callers set the three keys first, and then onViewCreated
 * runs the use case with them. The inner subscriber's onNext builds the image URL from those same
 * keys once data arrives.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Downloader
import okhttp3.OkHttpClient

class HistoryDetailsPresenter(
    private val getHistoryDetailsUseCase: GetHistoryDetailsUseCase,
    okHttpClient: OkHttpClient
) : LoadDataBasePresenter<HistoryDetailsView>() {

    /**
     * Built once in init from the injected OkHttpClient and passed to the view with every result,
     * so image loading goes through that client.
     */
    private val downloader: Downloader

    /**
     * Null until its setter runs. onViewCreated reads all three keys, so setActionKey,
     * setPatientKey and setPharmacyKey must be called before the view is created, or the use case
     * receives null.
     */
    private var actionKey: String? = null
    private var patientKey: String? = null
    private var pharmacyKey: String? = null

    init {
        this.downloader = OkHttp3Downloader(okHttpClient)
    }

    override fun onViewCreated(view: HistoryDetailsView) {
        super.onViewCreated(view)
        execute(getHistoryDetailsUseCase.prepare(actionKey, patientKey, pharmacyKey), GetHistoryDetailsSubscriber())
    }

    fun setActionKey(actionKey: String) {
        this.actionKey = actionKey
    }

    fun setPatientKey(patientKey: String) {
        this.patientKey = patientKey
    }

    fun setPharmacyKey(pharmacyKey: String) {
        this.pharmacyKey = pharmacyKey
    }

    private inner class GetHistoryDetailsSubscriber : BaseSubscriber<HistoryAction>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@HistoryDetailsPresenter
        }

        override fun onNext(historyAction: HistoryAction) {
            super.onNext(historyAction)

            // The base comes from the pharmacy.history.url system property, or the built-in
            // default when it is unset. It is joined with no separator, so it must end in a slash.
            // For example, keys p1, ph2 and a3 give
            // <base>patients/p1/pharmacies/ph2/actionlog/a3/image. A key that is still null is
            // written as the text null.
            val imageUrl = String.format(
                "%spatients/%s/pharmacies/%s/actionlog/%s/image",
                System.getProperty("pharmacy.history.url", "https://services.pharmacy-api.example/api/3.2/"),
                patientKey, pharmacyKey, actionKey
            )

            withView { view ->
                view.setupView(historyAction, downloader, imageUrl)
            }
        }
    }

    /**
     * Forwards the tapped image URL to the view, which opens the full prescription image.
     */
    internal fun onPrescriptionImageClick(imageUrl: String) {
        withView { view -> view.navigateToPrescriptionFullImage(imageUrl) }
    }

    companion object {

    }
}
