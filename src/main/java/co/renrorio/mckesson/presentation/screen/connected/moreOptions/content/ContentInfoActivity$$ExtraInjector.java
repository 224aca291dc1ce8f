/*
 * Copies the required 'contentType' intent extra into ContentInfoActivity.contentType, reading it
 * from source through the Dart finder. A missing extra throws IllegalStateException, and an extra
 * of another type fails the cast with ClassCastException.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import com.f2prateek.dart.Dart;

public class ContentInfoActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "contentType");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'contentType' for field 'contentType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.contentType = (co.renrorio.mckesson.data.model.content.Policy.ContentType) object;
  }
}
