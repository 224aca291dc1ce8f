/*
 * Starts an intent aimed at BlockingDialog and stores the message under the "MESSAGE" key in its
 * Bundler, and setting it returns an empty AllSet marker type.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class BlockingDialog$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public BlockingDialog$$IntentBuilder(Context context) {
    intent = new Intent(context, co.renrorio.mckesson.presentation.view.dialog.BlockingDialog.class);
  }

  public BlockingDialog$$IntentBuilder.AllSet MESSAGE(String MESSAGE) {
    bundler.put("MESSAGE", MESSAGE);
    return new AllSet();
  }

  public class AllSet {}
}
