/*
 * Builds an explicit Intent for ActivationActivity; build copies the Bundler's entries into the
 * intent as extras, though this class adds none.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ActivationActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public ActivationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ActivationActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
