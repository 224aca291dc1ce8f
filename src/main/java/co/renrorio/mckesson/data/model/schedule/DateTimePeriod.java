package co.renrorio.mckesson.data.model.schedule;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import java.io.Serializable;

/**
 * A period of time, such as a pickup or delivery slot, from a start to an end date-time. Travels
 * in intents as a Serializable.
 */
public class DateTimePeriod implements Serializable {

    private final LocalDateTime startDateTime;
    private final LocalDateTime endDateTime;

    public DateTimePeriod(LocalDateTime startDateTime, LocalDateTime endDateTime) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public DateTimePeriod(LocalDate date, LocalTime startTime, LocalTime endTime) {
        this(date.atTime(startTime), date.atTime(endTime));
    }

    public LocalDate getDate() {
        return startDateTime.toLocalDate();
    }

    public LocalTime getStartTime() {
        return startDateTime.toLocalTime();
    }

    public LocalTime getEndTime() {
        return endDateTime.toLocalTime();
    }

    /**
     * The date-time of the period: when it starts.
     */
    public LocalDateTime getDateTime() {
        return startDateTime;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }
}
