/*
 * Creates an intent aimed at the bottom sheet class and collects extras in a bundler; setting
 * isPharmacyPts stores the flag and returns a step object that exposes no further methods.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PrescriptionSettingsBottomSheet$$IntentBuilder {
  private Bundler bundler;

  private Intent intent;

  public PrescriptionSettingsBottomSheet$$IntentBuilder(Context context) {
    this.bundler = Bundler.create();
    this.intent = new Intent(context, co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet.class);
  }

  public AfterSettingIsPharmacyPts isPharmacyPts(boolean isPharmacyPts) {
    bundler.put("isPharmacyPts", isPharmacyPts);
    return new AfterSettingIsPharmacyPts();
  }

  public class AfterSettingIsPharmacyPts {
  }
}
