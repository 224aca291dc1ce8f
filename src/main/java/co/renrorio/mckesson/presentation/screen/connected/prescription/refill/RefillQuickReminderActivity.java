/*
 * Hosts the quick reminder fragment and builds its dependency component around the Schedule
 * received as an intent extra. When the user presses back, it returns the edited reminder settings
 * to the caller with RESULT_OK. The result intent is read from the fragment's presenter and
 * display time, so the fragment must be attached under its TAG before prepareIntent runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerRefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.internal.di.components.RefillQuickReminderComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RefillQuickReminderModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import org.parceler.Parcels;

public class RefillQuickReminderActivity extends BaseActivity<RefillQuickReminderComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if(savedInstanceState == null) {
            addFragment(com.guardianpharmacy.android.R.id.activity_fragment_container, new RefillQuickReminderFragment(), RefillQuickReminderFragment.TAG);
        }
    }

    /**
     * Filled by RefillQuickReminderActivity$$ExtraInjector from the "schedule" extra; the field is
     * package-private so that injector can assign it.
     */
    Schedule schedule;

    /**
     * Passes the schedule field into RefillQuickReminderModule, so the extra must already be
     * injected when this runs or the module receives null.
     */
    @Override
    protected RefillQuickReminderComponent createComponent(ApplicationComponent applicationComponent,
                                                ActivityModule activityModule) {
        return DaggerRefillQuickReminderComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .refillQuickReminderModule(new RefillQuickReminderModule(schedule))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with the current settings instead of cancelling, so the caller
        // always gets the reminder values.
        setResult(Activity.RESULT_OK, prepareIntent(false));
        finish();
    }

    public Intent prepareIntent(boolean quickReminderDisabled) {
        RefillQuickReminderFragment refillQuickReminderFragment = ((RefillQuickReminderFragment) findFragmentByTag(RefillQuickReminderFragment.TAG));
        Intent intent = new Intent();
        // Each extra is wrapped with Parcels. "number_of_days" carries the schedule's frequency
        // config, "hour" and "recurrences" carry the matching schedule values, and "display_time"
        // carries the fragment's time label.
        intent.putExtra("number_of_days", Parcels.wrap(refillQuickReminderFragment.getPresenter().getSchedule().getFrequencyConfig()));
        intent.putExtra("hour", Parcels.wrap(refillQuickReminderFragment.getPresenter().getSchedule().getHour()));
        intent.putExtra("recurrences", Parcels.wrap(refillQuickReminderFragment.getPresenter().getSchedule().getRecurrences()));
        intent.putExtra("display_time", Parcels.wrap(refillQuickReminderFragment.getDisplayTime()));
        return intent;
    }
}
