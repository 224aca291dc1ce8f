/*
 * Supplies the twelve months in calendar order, indexed by Month.ordinal, and labels them with
 * full month names in the device's default locale.
 */
package co.renrorio.mckesson.presentation.view.dialog.date;

import android.content.Context;

import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;

import java.util.Locale;

import org.threeten.bp.Month;
import org.threeten.bp.format.TextStyle;

public class MonthWheelAdapter extends AbstractWheelTextAdapter {
    public MonthWheelAdapter(Context context) {
        super(context);
    }

    public Integer getIndexForMonth(Month month) {
        if (month == null) {
            return null;
        } else {
            // Ordinals are zero-based, so JANUARY is index 0 and DECEMBER is index 11, the same
            // mapping getItem uses in reverse.
            return month.ordinal();
        }
    }

    public Month getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Month.values()[index];
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Month.values()[index].getDisplayName(TextStyle.FULL, Locale.getDefault());
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return Month.values().length;
    }
}
