/*
 * An immutable, ordered list of times for one day, created through a builder. The builder
 * accumulates times, and build copies them into an immutable list. Equality and hash code depend
 * only on that list.
 */
package co.renrorio.mckesson.data.model.schedule;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import org.threeten.bp.LocalTime;

public final class TimeSchedule {

    private List<LocalTime> times;

    public static Builder builder() {
        return new Builder();
    }

    private TimeSchedule(Iterable<LocalTime> times) {
        // The copy means that later changes to the builder's list do not affect this instance;
        // ImmutableList rejects null elements.
        this.times = ImmutableList.copyOf(times);
    }

    public List<LocalTime> getTimes() {
        return times;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimeSchedule.class != o.getClass()) return false;
        TimeSchedule that = (TimeSchedule) o;
        return Objects.equal(times, that.times);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(times);
    }

    public static class Builder {

        private List<LocalTime> times = Lists.newArrayList();

        /**
         * A null argument is ignored, and repeated calls append in order without removing
         * duplicates.
         */
        public Builder times(Iterable<LocalTime> times) {
            if (times != null) {
                Iterables.addAll(this.times, times);
            }
            return this;
        }

        public TimeSchedule build() {
            return new TimeSchedule(times);
        }
    }
}
