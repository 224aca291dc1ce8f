/*
 * Expands weekly opening hours into concrete selectable times for the seven days starting at a
 * given moment. The static entry validates the step and hands the work to a Worker. The Worker
 * first builds a weekday-to-times multimap, where a holiday falling within the coming week
 * replaces that weekday's regular hours. It then walks day by day through the week, adding each
 * date that has times to a DateTimeSchedule builder. On the start date, times before the start are
 * removed.
 */
package co.renrorio.mckesson.data.model.schedule;

import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class PharmacyScheduleWithHolidaysToDateTimeScheduleTransformer {

    public static DateTimeSchedule transform(LocalDateTime start, int minuteStep, List<PharmacySchedule> schedules, List<PharmacyHolidaySchedule> holidaySchedules) {
        // Steps outside 1 to 60 throw IllegalArgumentException before any work is done.
        Preconditions.checkArgument(minuteStep >= 1 && minuteStep <= 60, "Minute step must >= 1 and <= 60");
        DateTimeSchedule.Builder builder = DateTimeSchedule.builder();
        // With no regular schedules, the result is an empty schedule, even when holidays are
        // given.
        if (schedules.isEmpty()) {
            return builder.build();
        }
        Worker worker = new Worker(start, minuteStep, schedules, holidaySchedules);
        return worker.transform();
    }

    private static class Worker {

        private Multimap<DayOfWeek, LocalTime> localTimeByDayMap;

        private LocalDateTime start;

        private int minuteStep;

        public Worker(LocalDateTime start, int minuteStep, List<PharmacySchedule> schedules, List<PharmacyHolidaySchedule> holidaySchedules) {
            this.start = start;
            this.minuteStep = minuteStep;
            // The multimap is built once, at construction, and is read for every date in
            // transform.
            this.localTimeByDayMap = buildLocalTimeByDayMap(schedules, holidaySchedules);
        }

        public DateTimeSchedule transform() {
            LocalDate fromDate = start.toLocalDate();
            // The week is half-open, so for a start on Monday the loop covers Monday through
            // Sunday, which is seven dates.
            LocalDate toDate = fromDate.plusWeeks(1);
            DateTimeSchedule.Builder builder = DateTimeSchedule.builder();
            while (fromDate.isBefore(toDate)) {
                Collection<LocalTime> localTimeForDate = findLocalTimesForDate(fromDate);
                if (!localTimeForDate.isEmpty()) {
                    builder.add(
                            fromDate,
                            TimeSchedule.builder()
                                    .times(localTimeForDate)
                                    .build());
                }
                fromDate = fromDate.plusDays(1);
            }
            return builder.build();
        }

        private Collection<LocalTime> findLocalTimesForDate(LocalDate date) {
            DayOfWeek dayOfWeek = findDayForDate(date);
            Collection<LocalTime> localTimesDate = localTimeByDayMap.get(dayOfWeek);
            if (start.toLocalDate().equals(date)) {
                return restrictTimesForStart(localTimesDate);
            }
            return localTimesDate;
        }

        private Collection<LocalTime> restrictTimesForStart(Collection<LocalTime> localTimesDate) {
            final LocalTime localTimeStart = start.toLocalTime();
            // This returns a live filtered view; times equal to the start are kept. For a start at
            // 10:00, the times [09:30, 10:00, 10:30] become [10:00, 10:30].
            return Collections2.filter(localTimesDate, localTime -> !localTime.isBefore(localTimeStart));
        }

        private DayOfWeek findDayForDate(LocalDate date) {
            return DayOfWeek.fromDayOfWeek(date.getDayOfWeek().getValue());
        }

        private Multimap<DayOfWeek, LocalTime> buildLocalTimeByDayMap(List<PharmacySchedule> schedules, List<PharmacyHolidaySchedule> holidaySchedules) {
            ImmutableSetMultimap.Builder<DayOfWeek, LocalTime> localTimeByDayOfWeekBuilder = ImmutableSetMultimap.builder();
            Map<DayOfWeek, PharmacyHolidaySchedule> holidays = new HashMap<>();
            List<DayOfWeek> holidaysDayList = new ArrayList<>();
            // The holiday window is measured from the system clock's current date, not from the
            // start argument.
            LocalDate now = LocalDateTime.now().toLocalDate();
            for (PharmacyHolidaySchedule schedule : holidaySchedules) {
                LocalDate day = schedule.getDay().toLocalDate();
                boolean today = day.equals(now);
                // Together with today, this covers today plus the next six days, so each weekday
                // maps to at most one calendar date.
                boolean inTheNext7Days = day.isBefore(now.plusDays(7)) && day.isAfter(now);
                if (today || inTheNext7Days) {
                    DayOfWeek dayOfWeek = DayOfWeek.fromDayOfWeek(day.getDayOfWeek().getValue());
                    // If several holiday entries fall on the same date, the last one in the list
                    // wins.
                    holidays.put(dayOfWeek, schedule);
                    holidaysDayList.add(dayOfWeek);
                }
            }

            for (PharmacySchedule schedule : schedules) {
                DayOfWeek day = schedule.getDay();
                PharmacyHolidaySchedule holiday = null;
                for (DayOfWeek holidaysDay : holidaysDayList) {
                    if (holidaysDay.getDayOfWeek() == day.getDayOfWeek()) {
                        holiday = holidays.get(holidaysDay);
                    }
                }
                Set<LocalTime> localTimes;
                // Holiday hours fully replace the regular hours for that weekday, and a holiday
                // with null or invalid times yields no times at all.
                if (holiday != null) {
                    localTimes = buildLocalTimesBetween(
                            holiday.getStartTime(),
                            holiday.getEndTime());
                } else {
                    localTimes = buildLocalTimesBetween(
                            schedule.getStartTime(),
                            schedule.getEndTime());
                }
                // Weekdays with no generated times get no entry, so the lookup for them returns an
                // empty collection.
                if (localTimes.iterator().hasNext()) {
                    localTimeByDayOfWeekBuilder.putAll(
                            day,
                            localTimes);
                }
                now = now.plusDays(1);
            }
            // The values are sorted ascending and duplicate times are removed, which
            // DateTimeSchedule relies on when it takes the first and last time.
            return localTimeByDayOfWeekBuilder
                    .orderValuesBy(Ordering.natural())
                    .build();
        }

        private Set<LocalTime> buildLocalTimesBetween(LocalTime startTime, LocalTime endTime) {
            // A null bound, an end before the start, or an equal start and end produces no times.
            if (startTime == null
                    || endTime == null
                    || endTime.isBefore(startTime)) {
                return Collections.emptySet();
            }
            if (startTime.equals(endTime)) {
                return Collections.emptySet();
            }

            ImmutableSet.Builder<LocalTime> localTimeBuilder = ImmutableSet.
                    <LocalTime>builder()
                    .add(startTime);
            LocalTime time = computeTimeNearestNextMinuteStep(startTime);
            LocalTime previous = startTime;

            // For example, with start 09:10, end 10:00 and step 30, the first step gives 09:30,
            // which is added. The next value, 10:00, is not before the end, so the loop stops and
            // the end is appended, giving [09:10, 09:30, 10:00]. The isAfter check stops the loop
            // if adding minutes wraps past midnight: a start of 23:45 with step 30 gives 00:00,
            // which is not after 23:45.
            while (time.isAfter(previous) && time.isBefore(endTime)) {
                localTimeBuilder.add(time);
                previous = time;
                time = time.plusMinutes(minuteStep);
            }
            return localTimeBuilder
                    .add(endTime)
                    .build();
        }

        private LocalTime computeTimeNearestNextMinuteStep(LocalTime startTime) {
            int minute = startTime.getMinute();
            // This always moves forward by between 1 and minuteStep minutes, so a start already on
            // a step boundary, such as 09:00 with step 30, moves to 09:30 and is not added twice.
            int incrementNextMinuteStep = minuteStep - (minute % minuteStep);
            return startTime.plusMinutes(incrementNextMinuteStep);
        }
    }
}
