/*
 * Fills a BlockingDialog's message from the "MESSAGE" extra that the finder reads out of the given
 * source, and throws instead of leaving the message null.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import com.f2prateek.dart.Dart;

public class BlockingDialog$$ExtraInjector {
  public static void inject(Dart.Finder finder, BlockingDialog target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "MESSAGE");
    if (extra == null) throw new IllegalStateException("Required extra with key 'MESSAGE' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.");
    target.message = (String) extra;
  }
}
