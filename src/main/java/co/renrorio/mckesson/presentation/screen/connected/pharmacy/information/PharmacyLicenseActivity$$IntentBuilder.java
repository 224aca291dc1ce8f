/*
 * Builds the Intent that opens PharmacyLicenseActivity in a fixed order: title(...) first, then
 * url(...) on the returned AfterSettingTitle, then build() on AllSet. Every stage writes into the
 * same outer intent and bundler, so build() is reachable only once both extras are set.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PharmacyLicenseActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  @SuppressWarnings("unused")
  public PharmacyLicenseActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity.class);
  }

  @SuppressWarnings("unused")
  public class AllSet {
    /** the resulting {@link android.content.Intent} */
    public Intent build() {
      // Extras reach the Intent only here; calling build twice copies them into the same Intent
      // again.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  @SuppressWarnings("unused")
  public class AfterSettingTitle {
    AfterSettingTitle() {
    }

    public AllSet url(String url) {
      bundler.put("url", url);
      return new AllSet();
    }
  }

  @SuppressWarnings("unused")
  public PharmacyLicenseActivity$$IntentBuilder.AfterSettingTitle title(String title) {
    bundler.put("title", title);
    return new PharmacyLicenseActivity$$IntentBuilder.AfterSettingTitle();
 }
}
