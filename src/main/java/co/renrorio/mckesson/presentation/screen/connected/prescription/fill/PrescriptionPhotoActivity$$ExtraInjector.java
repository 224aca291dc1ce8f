/*
 * Copies the two required extras, patient and patientPharmacy, from an intent source into a
 * PrescriptionPhotoActivity and unwraps each Parceler wrapper. A missing extra throws
 * IllegalStateException, so neither field is ever left null by this injector.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PrescriptionPhotoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PrescriptionPhotoActivity target, Object source) {
    Object temp = finder.getExtra(source, "patient");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast expects the extra to be stored as a Parcelable wrapper, which the matching intent
    // builder does with Parcels.wrap; any other type fails with ClassCastException.
    target.patient = Parcels.unwrap((Parcelable) temp);
    temp = finder.getExtra(source, "patientPharmacy");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = Parcels.unwrap((Parcelable) temp);
  }
}
