/*
 * Contract that SchedulePresenter calls to show the fields for each frequency, echo picked values,
 * report missing fields, and leave either to confirmation or by finishing.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Intent

import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView

interface ScheduleView : LoadDataView {

    /**
     * Receives text, since the presenter converts the picked number to a string first.
     */
    fun setDayOfMonth(selectedNumber: String)

    fun setNumberOfRefills(selectedNumber: String)

    fun setTime(hour: String)

    fun hideAllFields()

    fun displayWeekdaysForm()

    fun displayDayOfMonthInput()

    fun setupView(schedule: Schedule)

    fun displayAmountOfDaysForm()

    fun showEmptyTimeError()

    fun showEmptyDayOfMonthError()

    fun showEmptyNumberOfRefillsError()

    fun navigateToScheduleConfirmation(schedule: Schedule, prescription: Prescription)

    /**
     * The presenter passes null when NEVER is saved and no schedule key exists yet.
     */
    fun finish(intent: Intent?)
}
