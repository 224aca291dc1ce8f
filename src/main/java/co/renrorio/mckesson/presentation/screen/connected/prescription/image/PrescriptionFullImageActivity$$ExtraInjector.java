/*
 * Copies the launch extra "url" into the activity's url field, and fails at once if it is absent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import com.f2prateek.dart.Dart;

public class PrescriptionFullImageActivity$$ExtraInjector {
  /**
   * The url is required; a missing one throws IllegalStateException.
   */
  public static void inject(Dart.Finder finder, PrescriptionFullImageActivity target, Object source) {
    Object value = finder.getExtra(source, "url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // This is a plain cast, so a non-String value under this key throws ClassCastException.
    target.url = (String) value;
  }
}
