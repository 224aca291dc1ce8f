/*
 * Builds the Intent that opens ContentInfoActivity, storing the content type under the same
 * 'contentType' key the extra injector reads; AllSet.build copies the bundled extras into the
 * intent.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class ContentInfoActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public ContentInfoActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ContentInfoActivity.class);
  }

  /**
   * Returning AllSet instead of this makes build reachable only after contentType is set, so the
   * required extra cannot be left out.
   */
  public ContentInfoActivity$$IntentBuilder.AllSet contentType(
      co.renrorio.mckesson.data.model.content.Policy.ContentType contentType) {
    bundler.put("contentType", contentType);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
