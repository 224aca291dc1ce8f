/*
 * Copies the required "schedule" intent extra into RefillQuickReminderActivity.schedule,
 * unwrapping it with Parceler, and throws IllegalStateException when the extra is absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class RefillQuickReminderActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final RefillQuickReminderActivity target, Object source) {//NOSONAR
    Object value = finder.getExtra(source, "schedule");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'schedule' for field 'schedule' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast assumes the extra was stored as a Parcelable, which is what Parcels.wrap produces
    // in the intent builder.
    target.schedule = Parcels.unwrap(((Parcelable) (value)));
  }
}
