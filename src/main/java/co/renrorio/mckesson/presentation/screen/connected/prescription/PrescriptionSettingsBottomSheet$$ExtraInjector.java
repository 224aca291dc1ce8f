/*
 * Copies the bottom sheet's six arguments out of a source bundle into its fields, checking them
 * one by one in a fixed order. The two model values arrive as Parcelable wrappers and are
 * unwrapped with Parceler, while the four flags arrive as boxed Boolean values. The first missing
 * key stops the copy with an IllegalStateException, so fields read before it are already set and
 * later ones keep their defaults.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import com.f2prateek.dart.Dart;

public class PrescriptionSettingsBottomSheet$$ExtraInjector {
  /**
   * The keys read here must match the ones newInstance stores, and the fragment calls this from
   * onCreate through Dart.inject with its arguments bundle.
   */
  public static void inject(Dart.Finder finder, final co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "prescription");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'prescription' for field 'prescription' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.prescription = org.parceler.Parcels.unwrap((android.os.Parcelable) value);
    value = finder.getExtra(source, "prescriptionList");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'prescriptionList' for field 'prescriptionList' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.prescriptionList = org.parceler.Parcels.unwrap((android.os.Parcelable) value);
    value = finder.getExtra(source, "isPharmacyPts");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'isPharmacyPts' for field 'isPharmacyPts' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The null check above guarantees a value is present, so unboxing into the boolean field
    // cannot throw; a value of some other type would fail the cast instead.
    target.isPharmacyPts = (java.lang.Boolean) value;
    value = finder.getExtra(source, "shouldDisplayLeaflet");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shouldDisplayLeaflet' for field 'shouldDisplayLeaflet' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shouldDisplayLeaflet = (java.lang.Boolean) value;
    value = finder.getExtra(source, "shouldDisplayReminder");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'shouldDisplayReminder' for field 'shouldDisplayReminder' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.shouldDisplayReminder = (java.lang.Boolean) value;
    value = finder.getExtra(source, "pharmacyIsLinked");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'pharmacyIsLinked' for field 'pharmacyIsLinked' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.pharmacyIsLinked = (java.lang.Boolean) value;
  }
}
