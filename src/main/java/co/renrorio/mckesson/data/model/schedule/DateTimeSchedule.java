/*
 * Holds, for each date, a list of selectable times, and turns each usable date into a period from
 * its first time to its last. Instances come either from the transformer, through the two from
 * factories, or from the builder. Both paths end in the private constructor. It copies the entries
 * into a map sorted by date, then derives parallel lists of dates, time schedules and periods.
 * Only the periods are exposed.
 */
package co.renrorio.mckesson.data.model.schedule;

import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Maps;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class DateTimeSchedule {

    private Map<LocalDate, TimeSchedule> timeScheduleByDate;

    private List<LocalDate> dates;

    private List<TimeSchedule> timeSchedules;

    private List<DateTimePeriod> dateTimePeriods;

    public static DateTimeSchedule from(LocalDateTime start, List<PharmacySchedule> schedules, List<PharmacyHolidaySchedule> holidaySchedules) {
        // Uses a 30-minute step between generated times.
        return from(start, 30, schedules, holidaySchedules);
    }

    public static DateTimeSchedule from(LocalDateTime start, int minuteStep, List<PharmacySchedule> schedules, List<PharmacyHolidaySchedule> holidaySchedules) {
        return PharmacyScheduleWithHolidaysToDateTimeScheduleTransformer.transform(start, minuteStep, schedules, holidaySchedules);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * @param timeScheduleByDate an ordered map from date to time schedule
     */
    private DateTimeSchedule(Map<LocalDate, TimeSchedule> timeScheduleByDate) {
        // The sorted copy orders the keys by date, whatever order the builder inserted them in;
        // Guava's immutable maps reject null keys and values.
        this.timeScheduleByDate = ImmutableSortedMap.copyOf(timeScheduleByDate);

        ImmutableList.Builder<LocalDate> datesBuilder = ImmutableList.builder();
        ImmutableList.Builder<TimeSchedule> timeSchedulesBuilder = ImmutableList.builder();
        ImmutableList.Builder<DateTimePeriod> periodsBuilder = ImmutableList.builder();
        for (Map.Entry<LocalDate, TimeSchedule> entry : this.timeScheduleByDate.entrySet()) {
            TimeSchedule value = entry.getValue();
            // A date is dropped from all three derived lists when it has no times or its first
            // time falls on minute 59; for example, times [09:59, 10:30] are skipped entirely.
            if (value.getTimes().isEmpty() || value.getTimes().get(0).getMinute() == 59) {
                continue;
            }
            datesBuilder.add(entry.getKey());
            timeSchedulesBuilder.add(value);
            // The period runs from the first to the last element, so it assumes the times are in
            // ascending order, as the transformer produces them.
            periodsBuilder.add(new DateTimePeriod(
                    entry.getKey(),
                    value.getTimes().get(0),
                    value.getTimes().get(value.getTimes().size() - 1)));

        }
        dates = datesBuilder.build();
        timeSchedules = timeSchedulesBuilder.build();
        dateTimePeriods = periodsBuilder.build();
    }

    public List<DateTimePeriod> getDateTimePeriods() {
        return dateTimePeriods;
    }

    public static class Builder {

        /**
         * Adding the same date again replaces its earlier schedule.
         */
        private LinkedHashMap<LocalDate, TimeSchedule> timeScheduleByDate = Maps.newLinkedHashMap();

        public Builder add(LocalDate date, TimeSchedule timeSchedule) {
            this.timeScheduleByDate.put(date, timeSchedule);
            return this;
        }

        public DateTimeSchedule build() {
            return new DateTimeSchedule(timeScheduleByDate);
        }
    }
}
