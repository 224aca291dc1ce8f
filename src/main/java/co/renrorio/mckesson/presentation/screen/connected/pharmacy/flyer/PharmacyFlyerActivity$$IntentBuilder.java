/*
 * Builds the Intent that starts PharmacyFlyerActivity through a fixed chain: flyerUrl(...) returns
 * an AfterSettingFlyerUrl, its storeCode(...) returns an AllSet, and AllSet.build() copies the
 * collected extras into the intent. Every stage writes into the outer builder's single intent and
 * bundler, so build() is reachable only after both extras are set.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PharmacyFlyerActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  @SuppressWarnings("unused")
  public PharmacyFlyerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity.class);
  }

  @SuppressWarnings("unused")
  public class AllSet {
    /** the resulting {@link android.content.Intent} */
    public Intent build() {
      // Extras reach the Intent only here; calling build again copies the same bundle into the
      // same Intent object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  @SuppressWarnings("unused")
  public class AfterSettingFlyerUrl {
    AfterSettingFlyerUrl() {
    }

    public AllSet storeCode(String storeCode) {
      bundler.put("storeCode", storeCode);
      return new AllSet();
    }
  }

  @SuppressWarnings("unused")
  public PharmacyFlyerActivity$$IntentBuilder.AfterSettingFlyerUrl flyerUrl(String flyerUrl) {
    bundler.put("flyerUrl", flyerUrl);
    return new PharmacyFlyerActivity$$IntentBuilder.AfterSettingFlyerUrl();
 }
}
