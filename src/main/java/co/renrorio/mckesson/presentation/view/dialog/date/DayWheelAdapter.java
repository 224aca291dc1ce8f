/*
 * Supplies the day column: one entry per day of the held month, labelled from 1 to the month's
 * length. Only the first day of the month is stored. updateDays replaces it and signals the wheel
 * to redraw, so February has 28 or 29 items depending on the year.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

public class DayWheelAdapter extends AbstractWheelTextAdapter {

    private LocalDate firstDayOfMonth;

    public DayWheelAdapter(Context context, int selectedYear, Month selectedMonth) {
        super(context);
        this.firstDayOfMonth = LocalDate.of(selectedYear, selectedMonth, 1);
    }

    public void updateDays(int selectedYear, Month selectedMonth) {
        this.firstDayOfMonth = LocalDate.of(selectedYear, selectedMonth, 1);
        notifyDataInvalidatedEvent();
    }

    public Integer getIndexForDay(int day) {
        if (day >= 1 && day <= firstDayOfMonth.lengthOfMonth()) {
            // Indices are zero-based and days start at 1, so day 15 maps to index 14. Days past
            // the month's end give null.
            return day - 1;
        } else {
            return null;
        }
    }

    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return index + 1;
        }
        return null;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(index + 1);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return firstDayOfMonth.lengthOfMonth();
    }
}
