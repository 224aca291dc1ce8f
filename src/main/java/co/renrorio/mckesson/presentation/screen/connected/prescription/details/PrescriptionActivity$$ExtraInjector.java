/*
 * Copies launch extras into a PrescriptionActivity's fields and unwraps each Parceler-wrapped
 * value. The prescription is optional, and its field is left untouched when absent. Patient and
 * patientPharmacy are required and throw IllegalStateException when missing, so both are set once
 * injection completes.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PrescriptionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PrescriptionActivity target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "prescription");
    if (temp != null) {
      target.prescription = Parcels.unwrap((Parcelable) temp);
    }

    temp = finder.getExtra(source, "patient");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patient = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "patientPharmacy");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = Parcels.unwrap((Parcelable) temp);
  }
}
