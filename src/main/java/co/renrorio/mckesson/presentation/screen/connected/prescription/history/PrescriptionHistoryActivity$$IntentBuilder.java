/*
 * Builds the launch Intent for the history screen in fixed steps: patient, then patient pharmacy,
 * then optionally prescription, then build. Each step wraps its value with Parceler under the key
 * that the extra injector reads, and all the inner step classes share the outer bundler and
 * intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PrescriptionHistoryActivity$$IntentBuilder {
  public PrescriptionHistoryActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionHistoryActivity.class);
  }
  
  private Intent intent;
  
  private Bundler bundler = Bundler.create();
  
  public class AllSet {
    public AllSet prescription(Prescription prescription) {
      bundler.put("prescription", Parcels.wrap(prescription));
      return this;
    }
    public Intent build() {
      // Values passed to earlier steps sit only in the bundler until here, where they are copied
      // into the intent as extras.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
  public class AfterSettingPatient {
    public AllSet patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AllSet();
    }
  }
  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }
}
