/*
 * Builds an Intent aimed at DrugSearchFragment, collecting extras in a Bundler before copying them
 * onto the Intent. Call the setter methods first, then call build once; the setter methods return
 * the builder so they can be chained.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class DrugSearchFragment$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public DrugSearchFragment$$IntentBuilder(Context context) {
    intent = new Intent(context, DrugSearchFragment.class);
  }

  public DrugSearchFragment$$IntentBuilder initial_search_term(String initial_search_term) {
    bundler.put("initial_search_term", initial_search_term);
    return this;
  }

  /**
   * Copies every extra gathered so far into the Intent and returns the same Intent instance each
   * time.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
