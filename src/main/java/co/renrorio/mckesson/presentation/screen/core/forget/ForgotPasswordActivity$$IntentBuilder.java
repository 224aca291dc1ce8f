/*
 * Builds an Intent that opens ForgotPasswordActivity; build() copies the extras collected in the
 * Bundler into that Intent and returns the same Intent object.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ForgotPasswordActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public ForgotPasswordActivity$$IntentBuilder(Context context) {
    this.intent = new Intent(context, co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordActivity.class);
  }

  public Intent build() {
    this.intent.putExtras(bundler.get());
    return intent;
  }
}
