/*
 * Builds the Intent for PrescriptionsDeliveryOptionActivity through chained stages that force
 * patient, then patientPharmacy, then prescriptionScenario. Only after those does AllSet offer
 * build() and the optional prescriptions list and photo Uri. These three forced steps match the
 * extras the injector requires. Patient, pharmacy and the list are wrapped with Parcels, the
 * scenario and Uri are stored as given, and all stages write into the outer builder's single
 * Bundler.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class PrescriptionsDeliveryOptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionsDeliveryOptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionsDeliveryOptionActivity.class);
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  public class AfterSettingPatientPharmacy {
    public AllSet prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario) {
      // The scenario is stored without Parcels wrapping, which is why the injector casts it
      // straight back.
      bundler.put("prescriptionScenario", prescriptionScenario);
      return new AllSet();
    }
  }

  public class AfterSettingPatient {
    public AfterSettingPatientPharmacy patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AfterSettingPatientPharmacy();
    }
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }

    /**
     * This is optional; when it is omitted, the activity's prescriptions field keeps its default
     * and that value is what reaches PrescriptionListModule.
     */
    public AllSet prescriptions(List<Prescription> prescriptions) {
      bundler.put("prescriptions", Parcels.wrap(prescriptions));
      return this;
    }

    public AllSet prescriptionPhotoUri(Uri prescriptionPhotoUri) {
      bundler.put("prescriptionPhotoUri", prescriptionPhotoUri);
      return this;
    }
  }
}
