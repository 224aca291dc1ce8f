package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * The image url is the only extra, and it is required before build() is reachable.
 */
public class PrescriptionFullImageActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PrescriptionFullImageActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PrescriptionFullImageActivity.class);
  }

  public AllSet url(String url) {
    bundler.put("url", url);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
