/*
 * Screen contract for MedsyncPresenter: render the message text, which MedsyncFragment loads as
 * HTML, or open registration for a patient and pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

interface MedsyncView : LoadDataView {
  fun showMedsync(text: String)
  fun showMedsyncRegistration(
    patient: Patient,
    pharmacy: Pharmacy
  )
}
