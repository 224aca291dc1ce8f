/*
 * Copies six required launch extras into FillPrescriptionActivity's package-private fields, in a
 * fixed order: patient, patientPharmacy, prescriptionPhoto, deliveryOption, deliveryTime,
 * deliveryAddress. Patient and PatientPharmacy are read as Parcelables and unwrapped with
 * Parceler, matching the Parcels.wrap calls in the IntentBuilder. The other four values are cast
 * directly. A missing extra throws IllegalStateException at once, so fields earlier in the order
 * may already be assigned when it fails.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;
import android.os.Parcelable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class FillPrescriptionActivity$$ExtraInjector {
  /**
   * The Dart finder reads each key from source, and every value is checked for null before it is
   * cast. A value under the right key with the wrong type fails with ClassCastException instead.
   */
  public static void inject(Dart.Finder finder, FillPrescriptionActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // This unwrap is needed because the builder stores Parcels.wrap(patient), not the Patient
    // itself.
    target.patient = (Patient) Parcels.unwrap(((Parcelable) object));
    object = finder.getExtra(source, "patientPharmacy");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = (PatientPharmacy) Parcels.unwrap(((Parcelable) object));
    object = finder.getExtra(source, "prescriptionPhoto");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'prescriptionPhoto' for field 'prescriptionPhoto' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The Uri is stored as given, with no unwrapping, because the builder puts it in directly.
    target.prescriptionPhoto = ((Uri) object);
    object = finder.getExtra(source, "deliveryOption");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'deliveryOption' for field 'deliveryOption' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // An enum value passed through the bundle is cast back to the module's DeliveryOption type.
    target.deliveryOption = ((PrescriptionsDeliveryOptionsModule.DeliveryOption) object);
    object = finder.getExtra(source, "deliveryTime");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'deliveryTime' for field 'deliveryTime' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.deliveryTime = ((DateTimePeriod) object);
    object = finder.getExtra(source, "deliveryAddress");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'deliveryAddress' for field 'deliveryAddress' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.deliveryAddress = ((String) object);
  }
}
