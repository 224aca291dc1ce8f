package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

/**
 * The required steps run patient, then patientPharmacy, then prescriptions. AllSet then offers
 * build() and the optional delivery choice made on the delivery options screen.
 */
public class RefillPrescriptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public RefillPrescriptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RefillPrescriptionActivity.class);
  }

  public AfterSettingPatient patient(Patient patient) {
    bundler.put("patient", Parcels.wrap(patient));
    return new AfterSettingPatient();
  }

  public class AfterSettingPatient {
    public AfterSettingPatientPharmacy patientPharmacy(PatientPharmacy patientPharmacy) {
      bundler.put("patientPharmacy", Parcels.wrap(patientPharmacy));
      return new AfterSettingPatientPharmacy();
    }
  }

  public class AfterSettingPatientPharmacy {
    public AllSet prescriptions(List<Prescription> prescriptions) {
      bundler.put("prescriptions", Parcels.wrap(prescriptions));
      return new AllSet();
    }
  }

  public class AllSet {
    /**
     * The enum and the period are put as they are, without Parcels wrapping, matching the plain
     * casts on the reading side.
     */
    public AllSet deliveryOption(PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption) {
      bundler.put("deliveryOption", deliveryOption);
      return this;
    }

    public AllSet deliveryTime(DateTimePeriod deliveryTime) {
      bundler.put("deliveryTime", deliveryTime);
      return this;
    }

    public AllSet deliveryAddress(String deliveryAddress) {
      bundler.put("deliveryAddress", deliveryAddress);
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
