/*
 * Builds the one-line description of a prescription Schedule shown in the UI: a frequency phrase
 * with the hour, wrapped in a template chosen by the schedule's action.
 */
package co.renrorio.mckesson.presentation.ui

import android.content.Context

import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.data.model.schedule.DayOfWeek

import com.guardianpharmacy.android.R

import org.threeten.bp.LocalTime

object ScheduleFormatter {

    fun getScheduleDisplayText(schedule: Schedule?, context: Context): String {
        if (schedule == null) {
            return context.getString(R.string.reminder_never)
        }

        // LocalTime.of throws if schedule.hour is outside 0..23. Minutes are fixed at 0, so an
        // hour of 14 shows as the locale's short form of 14:00.
        val hour = DateFormatters.hour(LocalTime.of(schedule.hour, 0))
        val displayText = when (schedule.action) {
            Schedule.ActionType.REMINDER -> R.string.schedule_reminder_widget_text
            Schedule.ActionType.AUTO_REFILL -> R.string.schedule_auto_refill_widget_text
        }

        // Any unlisted frequency gets the never text, but unlike a null schedule that text is
        // still wrapped in the action template at the end. For a weekly schedule, frequencyConfig
        // goes to DayOfWeek.fromId, and DayFormatter supplies the day's name.
        val text = when (schedule.frequency) {
            Schedule.Frequency.EVERY_AMOUNT_DAYS -> {
                context.getString(R.string.reminder_every_amount_days_display_text, schedule.frequencyConfig.toInt(), hour)
            }
            Schedule.Frequency.EVERY_MONTH -> {
                context.getString(R.string.reminder_every_month_display_text, schedule.frequencyConfig.toInt(), hour)
            }
            Schedule.Frequency.EVERY_WEEK -> {
                val dayOfWeek = DayOfWeek.fromId(schedule.frequencyConfig)
                context.getString(R.string.reminder_every_week_display_text, DayFormatter.toString(dayOfWeek, context), hour)
            }
            else -> context.getString(R.string.reminder_never)
        }

        return context.getString(displayText, text)
    }
}
