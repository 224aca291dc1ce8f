// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.adapters.WheelViewAdapter), written
// from the app's calls: what a WheelView shows.
package com.jzxiang.pickerview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    /** The view for one row; selected is true for the row in the middle of the wheel. */
    View getItem(int index, boolean selected, View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
