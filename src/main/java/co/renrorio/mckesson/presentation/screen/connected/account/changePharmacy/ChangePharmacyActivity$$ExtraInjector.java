/*
 * Copies the patientKey, isMainPatient and selectedPharmacyKey extras from source onto a
 * ChangePharmacyActivity. When finder returns null for a key, that field keeps its default.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import com.f2prateek.dart.Dart;

public class ChangePharmacyActivity$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ChangePharmacyActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patientKey");
    if (object != null) {
      target.patientKey = (java.lang.String) object;
    }
    object = finder.getExtra(source, "isMainPatient");
    if (object != null) {
      // The value is cast to Boolean and then unboxed into the primitive field.
      target.isMainPatient = (java.lang.Boolean) object;
    }
    object = finder.getExtra(source, "selectedPharmacyKey");
    if (object != null) {
      // The key and the field name differ: selectedPharmacyKey is stored in
      // initiallySelectedPharmacyKey.
      target.initiallySelectedPharmacyKey = (java.lang.String) object;
    }
  }
}
