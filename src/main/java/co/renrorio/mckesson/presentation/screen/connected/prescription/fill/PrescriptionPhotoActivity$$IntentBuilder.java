/*
 * Builds the intent that starts PrescriptionPhotoActivity through a fixed chain: patient(), then
 * patientPharmacy() on the returned step, then build(). Each step is a new inner-class object that
 * shares this builder's bundler and intent. The return types mean build() can only be reached
 * after both extras are put.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PrescriptionPhotoActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionPhotoActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionPhotoActivity.class);
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  public class AfterSettingPatient {
    public AllSet patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AllSet();
    }
  }

  public class AllSet {
    public Intent build() {
      // The bundle is copied into the intent only here, so extras put by the earlier steps are not
      // in the intent until build() runs.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
