/*
 * Copies two required intent extras, flyerUrl then storeCode, from the source into the matching
 * public fields of PharmacyFlyerActivity, and throws IllegalStateException when either one is
 * absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import com.f2prateek.dart.Dart;

/** Injects fields from an intent for {@link PharmacyFlyerActivity}. */
public class PharmacyFlyerActivity$$ExtraInjector {
  /**
   * The checks run in order, so a missing storeCode fails after flyerUrl has already been
   * assigned, and an extra of another type fails the String cast.
   */
  public static void inject(Dart.Finder finder, final co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "flyerUrl");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'flyerUrl' for field 'flyerUrl' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.flyerUrl = (String)(value);
    value = finder.getExtra(source, "storeCode");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'storeCode' for field 'storeCode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.storeCode = (String)(value);
  }
}
