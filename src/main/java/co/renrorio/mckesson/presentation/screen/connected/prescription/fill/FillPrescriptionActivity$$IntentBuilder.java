/*
 * Builds the Intent that starts FillPrescriptionActivity. A chain of inner classes makes callers
 * supply all six extras in one order: deliveryAddress, deliveryOption, deliveryTime, patient,
 * patientPharmacy, prescriptionPhoto, and then build. Each step writes into the outer instance's
 * single Bundler and returns the next stage, so build is only reachable once every key is set.
 * Patient and PatientPharmacy are wrapped with Parceler, and the ExtraInjector unwraps them.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class FillPrescriptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  /**
   * The target class is fixed here. The context is only used to resolve the component.
   */
  public FillPrescriptionActivity$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, FillPrescriptionActivity.class);
  }

  /**
   * This is the only step callable on the outer builder, so every chain must start with the
   * address.
   */
  public AfterSettingDeliveryAddress deliveryAddress(java.lang.String value) {
    bundler.put("deliveryAddress", value);
    return new AfterSettingDeliveryAddress();
  }

  public class AllSet {

    /**
     * Bundled extras are copied onto the same Intent on each call, so calling build again returns
     * that one object.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  public class AfterSettingPatientPharmacy {

    public AllSet prescriptionPhoto(Uri value) {
      bundler.put("prescriptionPhoto", value);
      return new AllSet();
    }
  }

  public class AfterSettingPatient {

    public AfterSettingPatientPharmacy patientPharmacy(PatientPharmacy value) {
      bundler.put("patientPharmacy", Parcels.wrap(value));
      return new AfterSettingPatientPharmacy();
    }
  }

  public class AfterSettingDeliveryTime {

    public AfterSettingPatient patient(Patient value) {
      bundler.put("patient", Parcels.wrap(value));
      return new AfterSettingPatient();
    }
  }

  public class AfterSettingDeliveryOption {

    public AfterSettingDeliveryTime deliveryTime(DateTimePeriod value) {
      bundler.put("deliveryTime", value);
      return new AfterSettingDeliveryTime();
    }
  }

  public class AfterSettingDeliveryAddress {

    public AfterSettingDeliveryOption deliveryOption(PrescriptionsDeliveryOptionsModule.DeliveryOption value) {
      bundler.put("deliveryOption", value);
      return new AfterSettingDeliveryOption();
    }
  }
}
