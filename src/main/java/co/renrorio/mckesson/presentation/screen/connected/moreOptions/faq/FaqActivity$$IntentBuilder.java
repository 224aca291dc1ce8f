/*
 * Builds the Intent that opens FaqActivity: the constructor fixes the target class, and build
 * copies the bundler's extras into that same Intent and returns it each time.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class FaqActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public FaqActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, FaqActivity.class);
  }

  public Intent build() {
    // The activity takes no extras, so the bundle stays empty.
    intent.putExtras(bundler.get());
    return intent;
  }
}
