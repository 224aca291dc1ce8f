/*
 * Turns text into ThreeTen date values by trying the richest format first. The public date and
 * dateTime methods each try a zoned parse, then a local date-time parse, and, for date only, a
 * plain date parse. A zoned value is first moved into the given zone, which is the system default
 * when none is passed. Each private parser swallows its own failure and returns null so the next
 * format can be tried; a DateTimeParseException escapes only when every step fails.
 */
package co.renrorio.mckesson.data.helper;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public final class DateParsers {

    public static LocalDate date(String value) {
        return date(value, getCurrentTimeZone());
    }

    /**
     * Example: "2020-01-02T02:00:00Z" with a UTC-05:00 zone becomes 2020-01-01T21:00, so the
     * result is 2020-01-01 rather than the day written in the text.
     */
    public static LocalDate date(String value, ZoneId userTimeZone) {
        ZonedDateTime zonedDateTime = parseAsZonedDateTime(value);
        if (zonedDateTime != null) {
            return zonedDateTime.withZoneSameInstant(userTimeZone).toLocalDate();
        }

        LocalDateTime dateTime = parseAsDateTime(value);
        if (dateTime != null) {
            return dateTime.toLocalDate();
        }

        LocalDate date = parseAsDate(value);
        if (date == null) {
            // The error index is fixed at 0 rather than the point where parsing stopped.
            throw new DateTimeParseException("Unable to parse as date.", value, 0);
        }

        return date;
    }

    public static LocalDateTime dateTime(String value) {
        return dateTime(value, getCurrentTimeZone());
    }

    /**
     * Same order as date but with no plain-date fallback, so a bare value such as "2020-01-01"
     * throws here.
     */
    public static LocalDateTime dateTime(String value, ZoneId userTimeZone) {
        ZonedDateTime zonedDateTime = parseAsZonedDateTime(value);
        if (zonedDateTime != null) {
            return zonedDateTime.withZoneSameInstant(userTimeZone).toLocalDateTime();
        }

        LocalDateTime dateTime = parseAsDateTime(value);
        if (dateTime == null) {
            throw new DateTimeParseException("Unable to parse as date.", value, 0);
        }

        return dateTime;
    }

    /**
     * Attaches the system zone to the wall-clock time without shifting it.
     */
    public static ZonedDateTime zonedDateTime(LocalDateTime dateTime) {
        return dateTime.atZone(getCurrentTimeZone());
    }

    @Nullable
    private static LocalDate parseAsDate(String value) {
        LocalDate date;
        try {
            date = LocalDate.parse(value);
        } catch (Exception ex) {
            date = null;
        }
        return date;
    }

    @Nullable
    private static LocalDateTime parseAsDateTime(String value) {
        LocalDateTime dateTime;
        try {
            dateTime = LocalDateTime.parse(value);
        } catch (Exception ex) {
            dateTime = null;
        }
        return dateTime;
    }

    @Nullable
    private static ZonedDateTime parseAsZonedDateTime(String value) {
        ZonedDateTime dateTime;
        try {
            dateTime = ZonedDateTime.parse(value);
        } catch (Exception ex) {
            // Only this parser logs its failure, at debug level, so plain local values log one
            // message on each call.
            Timber.d(ex.getMessage());
            dateTime = null;
        }
        return dateTime;
    }

    public static ZoneId getCurrentTimeZone() {
        return ZoneId.systemDefault();
    }
}
