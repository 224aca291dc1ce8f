/*
 * Checks DateParsers against a fixed offset of UTC-5, so results do not depend on the machine's
 * zone.
 */
package co.renrorio.mckesson.data.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeParseException;

public class DateParsersTest {

    private static final ZoneOffset EASTERN = ZoneOffset.ofHours(-5);

    @Test
    public void zonedTextIsMovedToTheUserZone() {
        // 02:00 UTC on March 2 is 21:00 on March 1 at UTC-5, so both the date and the date-time
        // move back a day.
        assertEquals(LocalDate.of(2020, 3, 1), DateParsers.date("2020-03-02T02:00:00Z", EASTERN));
        assertEquals(LocalDateTime.of(2020, 3, 1, 21, 0), DateParsers.dateTime("2020-03-02T02:00:00Z", EASTERN));
    }

    @Test
    public void localTextIsTakenAsIs() {
        assertEquals(LocalDate.of(2020, 3, 2), DateParsers.date("2020-03-02T02:00:00", EASTERN));
        assertEquals(LocalDate.of(2020, 3, 2), DateParsers.date("2020-03-02", EASTERN));
    }

    @Test(expected = DateTimeParseException.class)
    public void aPlainDateIsNoDateTime() {
        DateParsers.dateTime("2020-03-02", EASTERN);
    }
}
