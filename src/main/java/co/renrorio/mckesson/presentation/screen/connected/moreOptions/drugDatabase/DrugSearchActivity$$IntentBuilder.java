/*
 * Builds the Intent that opens DrugSearchActivity. Extras are collected in a Bundler and all
 * attached in build, and initialSearchTerm is stored under the same key the extra injector reads.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class DrugSearchActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DrugSearchActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugSearchActivity.class);
  }

  public DrugSearchActivity$$IntentBuilder initialSearchTerm(String initialSearchTerm) {
    bundler.put("initialSearchTerm", initialSearchTerm);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
