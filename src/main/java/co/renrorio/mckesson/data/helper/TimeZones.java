/*
 * Returns the current system offset from UTC in whole hours, truncated toward zero: +05:30 gives 5
 * and -03:30 gives -3.
 */
package co.renrorio.mckesson.data.helper;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoField;

public class TimeZones {

    public static int getTimezoneOffset() {
        int offsetSeconds = ZonedDateTime.now().getOffset().get(ChronoField.OFFSET_SECONDS);
        return (int) TimeUnit.SECONDS.toHours(offsetSeconds);
    }
}
