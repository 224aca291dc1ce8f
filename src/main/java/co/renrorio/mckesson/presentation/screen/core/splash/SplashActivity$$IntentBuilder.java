/*
 * Builds the Intent that starts SplashActivity, adding whatever extras the bundler holds.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class SplashActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public SplashActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SplashActivity.class);
  }

  public Intent build() {
    // The bundler contents are copied into the intent only here, so each build call attaches the
    // extras gathered so far.
    intent.putExtras(bundler.get());
    return intent;
  }
}
