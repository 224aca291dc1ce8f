/*
 * Copies the selection screen's launch extras into the activity's fields, unwrapping each one with
 * Parceler. The patient and pharmacy extras are required, and a missing one throws
 * IllegalStateException.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PrescriptionSelectionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PrescriptionSelectionActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "patient");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patient = Parcels.unwrap((Parcelable) value);
    value = finder.getExtra(source, "selectedPrescriptions");
    // The selection is optional, so when it is absent the field is left as it was, which is null
    // on a fresh activity.
    if (value != null) {
    target.selectedPrescriptions = Parcels.unwrap((Parcelable) value);
    }
    value = finder.getExtra(source, "patientPharmacy");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = Parcels.unwrap((Parcelable) value);
  }
}
