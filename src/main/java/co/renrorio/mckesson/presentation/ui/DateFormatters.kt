/*
 * Turns threetenbp date and time values into display strings, using localized formatters built on
 * each call with the device's default locale. Public helpers pick a FormatStyle and delegate to
 * date or time, which share formatTemporal. The Context-taking overloads first compare against
 * LocalDate.now() and put a today, tomorrow or yesterday string in place of the date. Results
 * therefore depend on the system clock and the locale at the moment of the call.
 */
package co.renrorio.mckesson.presentation.ui

import android.content.Context

import com.guardianpharmacy.android.R

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.TemporalAccessor

object DateFormatters {
    fun hour(temporalAccessor: TemporalAccessor): String {
        return time(temporalAccessor, FormatStyle.SHORT)
    }

    fun notificationDateTime(
        context: Context,
        dateTime: LocalDateTime
    ): String {
        val date = dateTime.toLocalDate()
        val time = dateTime.toLocalTime()

        // The checks run in order, and only the today branch keeps the time. A tomorrow or
        // yesterday value shows just the day word, and any other day shows a short localized date
        // with no time.
        return when {
            isToday(date) -> context.getString(R.string.todayAt, time(time, FormatStyle.SHORT))
            isTomorrow(date) -> context.getString(R.string.tomorrow)
            isYesterday(date) -> context.getString(R.string.yesterday)
            else -> date(date, FormatStyle.SHORT)
        }
    }

    /**
     * Null gives an empty string. LocalDate.from throws if the accessor carries no date, so a bare
     * LocalTime cannot be passed. There is no yesterday case here, so yesterday prints as a date.
     */
    fun date(context: Context, temporalAccessor: TemporalAccessor?, format: FormatStyle): String {
        temporalAccessor?.let {
            val date = LocalDate.from(it)
            return when {
                isToday(date) -> context.getString(R.string.today)
                isTomorrow(date) -> context.getString(R.string.tomorrow)
                else -> date(it, format)
            }
        }

        return ""
    }

    fun date(temporalAccessor: TemporalAccessor, format: FormatStyle): String {
        val formatter = DateTimeFormatter.ofLocalizedDate(format).withLocale(Locale.getDefault())
        return formatTemporal(temporalAccessor, formatter)
    }

    fun time(temporalAccessor: TemporalAccessor, format: FormatStyle): String {
        val formatter = DateTimeFormatter.ofLocalizedTime(format).withLocale(Locale.getDefault())
        return formatTemporal(temporalAccessor, formatter)
    }

    private fun formatTemporal(temporalAccessor: TemporalAccessor?, formatter: DateTimeFormatter): String =
        if (temporalAccessor == null) "" else formatter.format(temporalAccessor)

    fun birthDate(temporalAccessor: TemporalAccessor): String {
        return date(temporalAccessor, FormatStyle.LONG)
    }

    fun openHour(open: TemporalAccessor, close: TemporalAccessor): String {
        return String.format("%s - %s", hour(open), hour(close))
    }

    fun scheduleFullDate(temporalAccessor: TemporalAccessor): String? {
        // The pattern gives the full weekday, full month name and day of month, then the hour on a
        // 12-hour clock with an AM/PM marker. The accessor therefore needs both date fields and an
        // hour, or format throws.
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMMM d - h a", Locale.getDefault())
        return formatter.format(temporalAccessor)
    }

    fun weekdayFullDate(temporalAccessor: TemporalAccessor): String {
        val formatter = DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())
        val dayOfWeek = formatter.format(temporalAccessor)
        return String.format("%s - %s", dayOfWeek, date(temporalAccessor, FormatStyle.LONG))
    }

    fun scheduleTime(temporalAccessor: TemporalAccessor): String {
        return time(temporalAccessor, FormatStyle.SHORT)
    }

    fun serviceDate(temporalAccessor: TemporalAccessor): String {
        return date(temporalAccessor, FormatStyle.LONG)
    }

    fun serviceDateTime(context: Context, temporalAccessor: TemporalAccessor): String {
        // The date part goes through the Context overload, so a value on the current day reads as
        // the today string followed by the short time.
        return String.format("%s - %s", date(context, temporalAccessor, FormatStyle.LONG), time(temporalAccessor,
            FormatStyle.SHORT)
        )
    }

    fun servicePeriod(
        context: Context,
        start: TemporalAccessor,
        end: TemporalAccessor
    ): String {
        // Only start's date is shown; end contributes just its time, so a period that crosses
        // midnight prints as if it fell on one day.
        return String.format("%s %s - %s", date(context, start, FormatStyle.FULL), time(start, FormatStyle.SHORT),
            time(end, FormatStyle.SHORT)
        )
    }

    /**
     * Uses the system clock in the default time zone, so two calls can disagree if a day boundary
     * passes between them.
     */
    fun isToday(date: LocalDate): Boolean {
        return LocalDate.now() == date
    }

    fun isTomorrow(date: LocalDate): Boolean {
        return LocalDate.now().plusDays(1) == date
    }

    fun isYesterday(date: LocalDate): Boolean {
        return LocalDate.now().minusDays(1) == date
    }
}
