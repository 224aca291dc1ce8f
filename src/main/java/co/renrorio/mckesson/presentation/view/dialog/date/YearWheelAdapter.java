/*
 * Supplies a numeric year column from 125 years before the current year up to the current year.
 * The current year is read from the system clock once, at construction. Index 0 is the oldest
 * year. getIndexForYear and getItem convert between years and indices by offsetting with minYear,
 * and return null outside the span.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.NumericWheelAdapter;

import org.threeten.bp.LocalDate;

public class YearWheelAdapter extends NumericWheelAdapter {

    private final int minYear;
    private final int maxYear;

    public YearWheelAdapter(Context context) {
        this(context, LocalDate.now().getYear());
    }

    private YearWheelAdapter(Context context, int currentYear) {
        /* It goes from 125 years ago to current date. */
        this(context, currentYear - 125, currentYear);
    }

    private YearWheelAdapter(Context context, int minYear, int maxYear) {
        super(context, minYear, maxYear);
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public Integer getIndexForYear(int year) {
        if (year >= minYear && year <= maxYear) {
            // For example, when the current year is Y, minYear is Y-125. Year Y then gives index
            // 125, the last of 126 entries.
            return year - minYear;
        } else {
            return null;
        }
    }

    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return index + minYear;
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(index + minYear);
        }
        return null;
    }
}
