// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.adapters.AbstractWheelAdapter),
// written from the app's calls: keeps the wheels observing the adapter.
package com.jzxiang.pickerview.adapters;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies a copy of the observer list, so an observer can unregister itself during a
 * notification.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    private final List<DataSetObserver> observers = new ArrayList<>();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onInvalidated();
        }
    }
}
