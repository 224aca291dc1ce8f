/*
 * Drives the tax receipt screen. On view creation it pushes the account's patients into the view,
 * and it forwards date-field clicks back to the view. On download it reads patient, pharmacy and
 * range from the view, formats the dates, and runs GetTaxReceiptUseCase. The resulting File
 * reaches navigateToTaxReceipt through GetTaxReceiptSubscriber.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import co.renrorio.mckesson.data.interactor.pharmacy.GetTaxReceiptUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class TaxReceiptPresenter @Inject
constructor(
    private val getTaxReceiptUseCase: GetTaxReceiptUseCase,
    private val accountProvider: AccountProvider
) : LoadDataBasePresenter<TaxReceiptView>() {

    override fun getScreenName(): String =
        "Tax Receipt"

    override fun onViewCreated(view: TaxReceiptView) {
        super.onViewCreated(view)

        withView { it.setupView(accountProvider.provide().getPatients()) }
    }

    fun onStartDateClicked(view: TaxReceiptView) {
        withView { it.showStartDatePicker() }
    }

    fun onEndDateClicked(view: TaxReceiptView) {
        withView { it.showEndDatePicker() }
    }

    fun onDownloadButtonClick(view: TaxReceiptView) {
        // These reads throw if the fragment has no patient or pharmacy selected yet.
        val patient = view.patient
        val pharmacy = view.pharmacy

        val dateFormatter = SimpleDateFormat("yyyy/MM/dd")
        // Dates are rendered in GMT from Calendars that keep the local time of day. For example, 1
        // January at 08:00 in a UTC+10 zone formats as the previous day, ending in /12/31.
        dateFormatter.timeZone = TimeZone.getTimeZone("GMT")

        val startDateFormatted = dateFormatter.format(view.startDate.time)
        val endDateFormatted = dateFormatter.format(view.endDate.time)

        // The app's internal files directory path is passed to the use case together with the
        // formatted range and the patient and pharmacy keys.
        val pathName = view.context().filesDir.path

        execute(getTaxReceiptUseCase.prepare(pathName, startDateFormatted, endDateFormatted, patient.patientKey, pharmacy.pharmacyKey), GetTaxReceiptSubscriber())
    }

    // Inner class so it can reach the presenter's withView. super.onNext runs the base
    // subscriber's handling first.
    private inner class GetTaxReceiptSubscriber : BaseSubscriber<File>(this@TaxReceiptPresenter) {
        override fun onNext(taxReceipt: File) {
            super.onNext(taxReceipt)
            withView { view -> view.navigateToTaxReceipt(taxReceipt) }
        }
    }

}
