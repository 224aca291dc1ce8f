/*
 * Builds an Intent that opens AccountActivity. The constructor fixes the target class, and build
 * copies whatever the Bundler holds into the Intent's extras before returning it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class AccountActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public AccountActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, AccountActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
