/*
 * Fluent builder for an Intent that opens ChangePharmacyActivity. Each setter stores one value in
 * a Bundler under the same key the extra injector reads, and build copies the collected values
 * onto the intent as extras.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ChangePharmacyActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public ChangePharmacyActivity$$IntentBuilder(Context context) {
    intent = new Intent(context,ChangePharmacyActivity.class);
    bundler = Bundler.create();
  }

  public ChangePharmacyActivity$$IntentBuilder isMainPatient(boolean value) {
    bundler.put("isMainPatient", value);
    return this;
  }

  public ChangePharmacyActivity$$IntentBuilder patientKey(String value) {
    bundler.put("patientKey",  value);
    return this;
  }

  public ChangePharmacyActivity$$IntentBuilder selectedPharmacyKey(String value) {
    bundler.put("selectedPharmacyKey",  value);
    return this;
  }

  /**
   * Every call adds the current bundler contents to the same Intent instance and returns that one
   * object.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
