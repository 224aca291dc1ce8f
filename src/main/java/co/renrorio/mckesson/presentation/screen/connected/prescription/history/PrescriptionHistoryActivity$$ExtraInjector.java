/*
 * Copies the launch extras of the history screen into the activity's fields, unwrapping each
 * Parceler wrapper into its model type. Patient and patient pharmacy are required, and a missing
 * one makes it throw IllegalStateException; the prescription is optional.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.os.Parcelable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PrescriptionHistoryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final PrescriptionHistoryActivity target, Object source) {
    Object view;
    
    view = finder.getExtra(source, "patient");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Reached only when the extra exists; the cast fails if the extra isn't a Parcelable.
    target.patient = (Patient) Parcels.unwrap((Parcelable) view);
    
    view = finder.getExtra(source, "prescription");
    // A missing prescription leaves the field untouched, which is null on a new activity.
    if (view != null) {
      target.prescription = (Prescription) Parcels.unwrap((Parcelable) view);
    }
    view = finder.getExtra(source, "patientPharmacy");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = (PatientPharmacy) Parcels.unwrap((Parcelable) view);
  }
}
