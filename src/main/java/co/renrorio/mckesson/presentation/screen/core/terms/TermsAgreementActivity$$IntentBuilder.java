/*
 * Builds the Intent that starts TermsAgreementActivity. build attaches the Dart Bundler's extras,
 * which stay empty because no setters exist, and returns the same Intent on every call.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class TermsAgreementActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public TermsAgreementActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TermsAgreementActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
