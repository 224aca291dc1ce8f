/*
 * Builds the Intent that starts RefillQuickReminderActivity. schedule() wraps the Schedule with
 * Parceler under the same "schedule" key the extra injector reads. Only the AllSet object it
 * returns can build the Intent, so the required extra can't be skipped.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.prescription.Schedule;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class RefillQuickReminderActivity$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public RefillQuickReminderActivity$$IntentBuilder(Context context) {//NOSONAR
    bundler = Bundler.create();
    intent = new Intent(context, RefillQuickReminderActivity.class);
  }

  public RefillQuickReminderActivity$$IntentBuilder.AllSet schedule(Schedule schedule) {
    bundler.put("schedule", Parcels.wrap(schedule));
    return new RefillQuickReminderActivity$$IntentBuilder.AllSet();
  }

  /**
   * AllSet is an inner, non-static class, so build() reaches the outer bundler and intent. Calling
   * build() again puts the same extras onto the same Intent object.
   */
  public class AllSet {//NOSONAR
    AllSet() {//NOSONAR
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
