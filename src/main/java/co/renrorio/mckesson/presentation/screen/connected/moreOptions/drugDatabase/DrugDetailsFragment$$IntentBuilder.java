/*
 * Starts an Intent aimed at DrugDetailsFragment and lets a caller store a wrapped content format
 * under the "contentFormat" key. The returned step object declares no members, so nothing more can
 * be chained after it.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class DrugDetailsFragment$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public DrugDetailsFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugDetailsFragment.class);
  }

  public AfterSettingContentFormat contentFormat(DrugContentFormat contentFormat) {
    bundler.put("contentFormat", Parcels.wrap(contentFormat));
    return new AfterSettingContentFormat();
  }

  public class AfterSettingContentFormat {
  }
}
