// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter),
// written from the app's calls: one centred TextView per item, coloured from the PickerConfig.
package com.jzxiang.pickerview.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jzxiang.pickerview.config.PickerConfig;

/**
 * Each row is a centred single-line TextView sized and coloured from the PickerConfig; an index
 * outside the items gives a blank row, not null.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {

    protected Context context;
    protected PickerConfig config = new PickerConfig();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
        notifyDataChangedEvent();
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, boolean selected, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.mWheelTVSize);
        view.setTextColor(selected ? config.mWheelTVSelectorColor : config.mWheelTVNormalColor);
        CharSequence text = index >= 0 && index < getItemsCount() ? getItemText(index) : null;
        view.setText(text != null ? text : "");
        return view;
    }
}
