/*
 * Builds the explicit Intent that opens SearchPharmacyActivity; build copies whatever the bundler
 * holds into it and returns the same Intent object on each call.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SearchPharmacyActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public SearchPharmacyActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SearchPharmacyActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
