/*
 * Holds the date and time wheel pickers of the schedule dialog, filled by view binding from the
 * views with ids date and time.
 */
package co.renrorio.mckesson.presentation.view.dialog.schedule;

import butterknife.BindView;

import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.wheel.WheelView;

public class ScheduleWheel {
    @BindView(R.id.date)
    WheelView dateWheel;
    @BindView(R.id.time)
    WheelView timeWheel;

}
