/*
 * Drives three wheel views for year, month and day, and keeps the day column valid for the chosen
 * year and month. The constructor binds the wheels, attaches change listeners to year and month,
 * and builds the year and month adapters. It then either builds the day adapter from the current
 * wheel positions or jumps to config.selectedDate. Each year or month change resizes the day
 * adapter and pulls the day back to the last valid one when needed. getSelectedDate reads the
 * three positions back through the adapters.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;

import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.wheel.WheelView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import timber.log.Timber;

public class DateWheel {

    private Context context;

    @BindView(R.id.year)
    WheelView yearWheel;

    @BindView(R.id.month)
    WheelView monthWheel;

    @BindView(R.id.day)
    WheelView dayWheel;

    private DatePickerDialog.Config config;

    private DayWheelAdapter dayAdapter;
    private MonthWheelAdapter monthAdapter;
    private YearWheelAdapter yearAdapter;

    public DateWheel(View view, DatePickerDialog.Config config) {
        this.context = view.getContext();
        this.config = config;
        ButterKnife.bind(this, view);

        /* Set different listeners to refresh the available days when the month or year are updated. */
        yearWheel.addChangingListener((wheel, oldValue, newValue) -> updateYear(yearAdapter.getItem(newValue)));
        monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateMonth(monthAdapter.getItem(newValue)));

        // The year and month adapters must exist before any day adapter, because the day count
        // comes from their current positions.
        initializeYear();
        initializeMonth();

        if (config.selectedDate == null) {
            initializeDay();
        } else {
            selectDate(config.selectedDate);
        }
    }

    /**
     * Returns null only while an adapter is still missing. Otherwise it turns each wheel position
     * into a value through its adapter.
     */
    public LocalDate getSelectedDate() {
        return (yearAdapter != null && monthAdapter != null && dayAdapter != null) ?
                LocalDate.of(getCurrentYear(), getCurrentMonth(), getCurrentDay()) : null;
    }

    private void initializeYear() {
        yearAdapter = new YearWheelAdapter(context);
        yearAdapter.setConfig(config.picker);
        yearWheel.setViewAdapter(yearAdapter);
    }

    private void initializeMonth() {
        monthAdapter = new MonthWheelAdapter(context);
        monthAdapter.setConfig(config.picker);
        monthWheel.setViewAdapter(monthAdapter);
    }

    private void initializeDay() {
        dayAdapter = new DayWheelAdapter(context, getCurrentYear(), getCurrentMonth());
        dayAdapter.setConfig(config.picker);
        dayWheel.setViewAdapter(dayAdapter);
    }

    private void selectDate(LocalDate date) {
        // The day adapter is sized for the target month first, so getIndexForDay accepts days up
        // to that month's length, for example 29 for February of a leap year.
        dayAdapter = new DayWheelAdapter(context, date.getYear(), date.getMonth());
        dayAdapter.setConfig(config.picker);
        dayWheel.setViewAdapter(dayAdapter);

        selectDate(yearAdapter.getIndexForYear(date.getYear()),
                monthAdapter.getIndexForMonth(date.getMonth()),
                dayAdapter.getIndexForDay(date.getDayOfMonth()));
    }

    private void selectDate(Integer yearIndex, Integer monthIndex, Integer dayIndex) {
        // If any part is out of range, such as a year outside the year wheel's span, all three
        // wheels are left as they were, so no partial date is selected.
        if (yearIndex != null && monthIndex != null && dayIndex != null) {
            yearWheel.setCurrentItem(yearIndex);
            monthWheel.setCurrentItem(monthIndex);
            dayWheel.setCurrentItem(dayIndex);
        }
    }

    private void updateYear(Integer newYear) {
        Timber.v("Updating year with value [%s].", newYear);

        // A null comes from an index outside the adapter's range, and the day column is then left
        // untouched.
        if (newYear == null) {
            return;
        }

        updateDays();
    }

    private void updateMonth(Month newMonth) {
        Timber.v("Updating month with value [%s].", newMonth);

        if (newMonth == null) {
            return;
        }

        updateDays();
    }

    private void updateDays() {
        // The index is read before the adapter changes, so it still refers to the previous month's
        // list.
        int selectedDayIndex = dayWheel.getCurrentItem();
        /* The Day column is updated with the number of days in the currently selected month. */
        dayAdapter.updateDays(getCurrentYear(),
                getCurrentMonth());

        /* When switching to a month w/ less days, the currently selected day can be beyond the current
         * number of days in the Day column. Therefore the adapter must be reset to the last day. */
        if (selectedDayIndex >= dayAdapter.getItemsCount()) {
            // For example, moving from the 31st (index 30) to a 30-day month selects index 29,
            // which is day 30.
            dayWheel.setCurrentItem(dayAdapter.getItemsCount() - 1);
        }
    }

    private int getCurrentYear() {
        return yearAdapter.getItem(yearWheel.getCurrentItem());
    }

    private Month getCurrentMonth() {
        return monthAdapter.getItem(monthWheel.getCurrentItem());
    }

    private int getCurrentDay() {
        return dayAdapter.getItem(dayWheel.getCurrentItem());
    }
}
