/*
 * Assembles the Intent that opens PrescriptionActivity as a staged chain. patient() must come
 * first, then patientPharmacy(), and only the resulting AllSet exposes build() and the optional
 * prescription(). This order ensures both extras the injector demands are written before build()
 * is reachable. Values are wrapped with Parcels and gathered in one Bundler until build() copies
 * them onto the intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class PrescriptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionActivity.class);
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
    /**
     * Each call copies the bundler's current contents onto the same Intent instance, so calling it
     * again returns that same object with any later additions.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }

    public AllSet prescription(Prescription prescription) {
      bundler.put("prescription", Parcels.wrap(prescription));
      return this;
    }
  }
}
