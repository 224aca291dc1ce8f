package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The view for the refill preferences screen
 */
interface RefillPreferencesView : LoadDataView {

    /**
     * Prefill the fields if there are any
     */
    fun setupFields(prescription: Prescription, prescriptionList: List<Prescription>, schedule: Schedule?, defaultHour: Int, defaultAlerts: Int)

    /**
     * Set the time fields
     */
    fun setTime(hour: String)

    /**
     * Set the amount of refill that the user want to receive
     */
    fun setNumberOfRefills(selectedNumber: Int)

    /**
     * Show the system settings for push notifications
     */
    fun showPushNotificationSystemSettings()

    /**
     * Check the notifications checkbox again
     */
    fun checkNotifications()

    /**
     * Select auto refill again
     */
    fun selectAutoRefill()

    /**
     * Show the alert dialog allowing a user to cancel an automatic refill
     */
    fun showCancelAutoRefillAlertDialog(negativeAction: () -> Unit)

    /**
     * Show the alert dialog allowing a user to cancel their push notifications
     */
    fun showCancelNotificationsAlertDialog(negativeAction: () -> Unit)

    /**
     * End the current screen
     */
    fun finish(intent: Intent?)
}
