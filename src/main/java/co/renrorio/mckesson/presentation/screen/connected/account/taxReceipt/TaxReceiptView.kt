/*
 * Contract between TaxReceiptPresenter and its screen. The presenter pushes patients, pickers and
 * the downloaded file to the view, and pulls the chosen dates, patient and pharmacy back from it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView
import java.io.File
import java.util.Calendar

interface TaxReceiptView : LoadDataView {

    fun setupView(patients: List<Patient>)

    fun navigateToTaxReceipt(taxReceipt: File)

    fun showStartDatePicker()
    fun showEndDatePicker()

    val startDate: Calendar
    val endDate: Calendar

    val patient: Patient

    val pharmacy: Pharmacy
}
