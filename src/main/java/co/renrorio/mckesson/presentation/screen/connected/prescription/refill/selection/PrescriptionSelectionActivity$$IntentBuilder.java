/*
 * Builds the Intent that launches the selection screen, with a chain of step types that makes the
 * caller set the patient and then the pharmacy before build can be reached. Each step wraps its
 * value with Parceler into one shared Bundler, and build copies that bundle into the intent as
 * extras.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class PrescriptionSelectionActivity$$IntentBuilder {
  private Intent intent;
  /**
   * This one bundle is shared by the inner step classes, which write into it through the outer
   * instance.
   */
  private Bundler bundler = Bundler.create();

  public PrescriptionSelectionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionSelectionActivity.class);
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  /**
   * Returned once the patient is set. Only the pharmacy can follow.
   */
  public class AfterSettingPatient {
    public AllSet patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AllSet();
    }
  }

  public class AllSet {
    /**
     * Optional: the prescriptions shown as already selected.
     */
    public AllSet selectedPrescriptions(List<Prescription> selectedPrescriptions) {
      bundler.put("selectedPrescriptions", Parcels.wrap(selectedPrescriptions));
      return this;
    }

    public Intent build() {
      // The extras are copied only here, so values put after build are not in the returned intent.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
