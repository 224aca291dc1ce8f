// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.wheel.OnWheelChangedListener),
// written from the app's calls.
package com.jzxiang.pickerview.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
