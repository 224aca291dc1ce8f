/*
 * Fills a PrescriptionsDeliveryOptionActivity's fields from launch extras. Patient,
 * patientPharmacy and prescriptionScenario are required and throw IllegalStateException when
 * absent. Prescriptions and prescriptionPhotoUri are optional and leave their fields unchanged
 * when missing. Parceler-wrapped extras are unwrapped, while the scenario and the Uri are cast
 * directly because the intent builder stores them unwrapped.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.os.Parcelable;

import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class PrescriptionsDeliveryOptionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PrescriptionsDeliveryOptionActivity target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "patient");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patient = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "prescriptions");
    if (temp != null) {
      target.prescriptions = Parcels.unwrap((Parcelable) temp);
    }

    temp = finder.getExtra(source, "patientPharmacy");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "prescriptionScenario");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'prescriptionScenario' for field 'prescriptionScenario' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast expects the scenario value itself, as the builder puts it; an extra of another type
    // throws ClassCastException.
    target.prescriptionScenario = (PrescriptionsDeliveryOptionsModule.PrescriptionScenario) temp;

    temp = finder.getExtra(source, "prescriptionPhotoUri");
    if (temp != null) {
      target.prescriptionPhotoUri = (Uri) temp;
    }
  }
}
