/*
 * Wraps one Schedule and exposes its hour, its frequency in days and its recurrence count to the
 * quick reminder fragment. The setters write straight into that object, so anything else holding
 * the same Schedule, such as the activity reading getSchedule(), sees the edits.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public class RefillQuickReminderPresenter extends LoadDataBasePresenter<LoadDataView> {

    private Schedule schedule;

    public RefillQuickReminderPresenter(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setHour(int hour) {
        this.schedule.setHour(hour);
    }

    public int getHour() {
        return this.schedule.getHour();
    }

    /**
     * Days are stored as the schedule's frequency config, the same value getFrequency returns when
     * the fragment picks which button to check.
     */
    public void setDays(int days) {
        this.schedule.setFrequencyConfig(days);
    }

    public void setRecurrences(int recurrences) {
        this.schedule.setRecurrences(recurrences);
    }

    public int getRecurrences() {
        return this.schedule.getRecurrences();
    }

    public int getFrequency() {
        return this.schedule.getFrequencyConfig();
    }

    public Schedule getSchedule() {
        return this.schedule;
    }

}
