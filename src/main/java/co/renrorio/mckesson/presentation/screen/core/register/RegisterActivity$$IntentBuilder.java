/*
 * Builds the Intent that starts RegisterActivity; build copies whatever extras the Bundler holds
 * into that Intent and returns the same Intent object each time.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RegisterActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public RegisterActivity$$IntentBuilder(Context context) {
    this.bundler = Bundler.create();
    intent = new Intent(context, RegisterActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
