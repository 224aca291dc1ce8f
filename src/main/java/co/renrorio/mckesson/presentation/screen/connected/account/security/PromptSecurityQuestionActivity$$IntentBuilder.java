/*
 * Builds an Intent that opens PromptSecurityQuestionActivity; build() copies the Bundler's
 * collected extras into the intent before returning it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PromptSecurityQuestionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PromptSecurityQuestionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PromptSecurityQuestionActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
