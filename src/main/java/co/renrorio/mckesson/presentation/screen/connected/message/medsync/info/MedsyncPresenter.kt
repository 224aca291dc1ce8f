/*
 * Gives MedsyncFragment the message content to render and handles its contact tap. The tap is
 * tracked as a medsync_request notification event. Registration opens when the message links both
 * a patient and a pharmacy, and an error is shown otherwise.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import co.renrorio.mckesson.data.exception.DefaultErrorBundle
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

class MedsyncPresenter(
  private val message: Message
) : LoadDataBasePresenter<MedsyncView>() {

  override fun onViewCreated(view: MedsyncView) {
    super.onViewCreated(view)
    withView { it.showMedsync(message.content.text) }
  }

  fun onMedsyncContactClick() {
    // Copied into locals so the null checks below can smart-cast them to non-null.
    val patient = message.linkedPatient
    val pharmacy = message.linkedPharmacy

    withEventTracker { it.trackNotificationEvent("medsync_request", message._category) }

    if (patient != null && pharmacy != null) {
      withView { it.showMedsyncRegistration(patient, pharmacy) }
    } else {
      val error = DefaultErrorBundle(IllegalStateException("Message should contain a patient and a pharmacy"))
      withView { it.showError(error) }
    }
  }
}
