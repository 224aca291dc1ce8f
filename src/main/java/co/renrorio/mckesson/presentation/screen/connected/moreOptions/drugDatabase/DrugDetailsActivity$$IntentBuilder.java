/*
 * Builds the Intent that opens DrugDetailsActivity, using the same three keys that the activity's
 * extra injector reads. The setters can be called in any order and chain by returning the builder.
 * Each one wraps its model as a Parcelable in a shared bundle.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;

import com.f2prateek.dart.henson.Bundler;

import java.util.List;

import org.parceler.Parcels;

public class DrugDetailsActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public DrugDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugDetailsActivity.class);
  }

  public DrugDetailsActivity$$IntentBuilder contentFormat(DrugContentFormat contentFormat) {
    bundler.put("contentFormat", Parcels.wrap(contentFormat));
    return this;
  }

  public DrugDetailsActivity$$IntentBuilder drug(Drug drug) {
    bundler.put("drug", Parcels.wrap(drug));
    return this;
  }

  public DrugDetailsActivity$$IntentBuilder drugDetailsList(List<DrugDetails> drugDetailsList) {
    bundler.put("drugDetailsList", Parcels.wrap(drugDetailsList));
    return this;
  }

  public Intent build() {
    // The collected extras are put on the intent only here, so values set after build are not in
    // the returned intent.
    intent.putExtras(bundler.get());
    return intent;
  }
}
