/*
 * Reads the refill activity's launch extras into its package-visible fields. Patient,
 * patientPharmacy and prescriptions were wrapped with Parcels when the intent was built, so they
 * are unwrapped here. The three delivery extras are cast directly and assigned only when present.
 * The order of the checks matters for errors: with no patient, the exception names "patient" even
 * if the other extras are also missing.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.os.Parcelable;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class RefillPrescriptionActivity$$ExtraInjector {
  /**
   * patient, patientPharmacy and prescriptions are required and are checked in that order, each
   * throwing IllegalStateException when absent; the delivery choice stays null when missing.
   */
  public static void inject(Dart.Finder finder, RefillPrescriptionActivity target, Object source) {
    // One temporary variable is reused for each key in turn.
    Object temp;

    temp = finder.getExtra(source, "patient");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Parcels.unwrap reverses the Parcels.wrap done by the intent builder for the same key.
    target.patient = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "patientPharmacy");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patientPharmacy' for field 'patientPharmacy' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.patientPharmacy = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "prescriptions");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'prescriptions' for field 'prescriptions' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.prescriptions = Parcels.unwrap((Parcelable) temp);

    temp = finder.getExtra(source, "deliveryOption");
    // When the key is absent, the field keeps its current value. The activity's onCreate treats a
    // null deliveryOption as the sign to open the delivery options screen.
    if (temp != null) {
      target.deliveryOption = (PrescriptionsDeliveryOptionsModule.DeliveryOption) temp;
    }

    temp = finder.getExtra(source, "deliveryTime");
    if (temp != null) {
      target.deliveryTime = (DateTimePeriod) temp;
    }

    temp = finder.getExtra(source, "deliveryAddress");
    if (temp != null) {
      target.deliveryAddress = (String) temp;
    }
  }
}
