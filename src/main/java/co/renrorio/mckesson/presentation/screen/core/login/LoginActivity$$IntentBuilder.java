/*
 * Builds an Intent that opens LoginActivity; build() copies the Bundler's extras, none of which
 * are set here, into the Intent and returns it.
 */
package co.renrorio.mckesson.presentation.screen.core.login;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public LoginActivity$$IntentBuilder(Context context) {
    this.intent = new Intent(context, co.renrorio.mckesson.presentation.screen.core.login.LoginActivity.class);
  }

  public Intent build() {
    this.intent.putExtras(bundler.get());
    return intent;
  }
}
