/*
 * Copies the required url and title intent extras into PharmacyLicenseActivity's public fields,
 * url first, and throws IllegalStateException when either one is absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import com.f2prateek.dart.Dart;

/** Injects fields from an intent for {@link PharmacyLicenseActivity}. */
public class PharmacyLicenseActivity$$ExtraInjector {
  /**
   * Because url is assigned before title is checked, a missing title leaves url already set; an
   * extra of another type fails the String cast.
   */
  public static void inject(Dart.Finder finder, final co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.url = (String) value;
    value = finder.getExtra(source, "title");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.title = (String) value;
  }
}
