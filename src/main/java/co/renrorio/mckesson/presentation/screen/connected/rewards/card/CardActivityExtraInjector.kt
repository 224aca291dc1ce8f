/*
 * Copies intent extras into CardActivity. "orientation" is required and cast to Int, and a missing
 * value throws IllegalStateException. "tapToDisplay" is optional: when it is absent, the field
 * keeps its default of false.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import com.f2prateek.dart.Dart

object `CardActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: CardActivity, source: Any) {
    val orientation = finder.getExtra(source, "orientation")
        ?: throw IllegalStateException("Required extra with key 'orientation' for field 'orientation' was not found." + " If this extra is optional add '@Nullable' annotation.")
    target.orientation = orientation as Int
    val tapToDisplay = finder.getExtra(source, "tapToDisplay")
    if (tapToDisplay != null) {
      target.tapToDisplay = tapToDisplay as Boolean
    }
  }
}
