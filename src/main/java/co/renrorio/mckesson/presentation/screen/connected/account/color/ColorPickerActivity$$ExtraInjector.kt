/*
 * Copies the required "color" extra from the source into the activity's color field, and throws
 * IllegalStateException when it is missing. The key matches the one the intent builder writes.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import com.f2prateek.dart.Dart

class `ColorPickerActivity$$ExtraInjector` {
  companion object {
    @JvmStatic
    fun inject(
      finder: Dart.Finder,
      target: ColorPickerActivity,
      source: Any
    ) {
      val extra = finder.getExtra(source, "color") ?: throw IllegalStateException(
          "Required extra with key 'color' for field 'color' was not found." + " If this extra is optional add '@Nullable' annotation."
      )
      target.color = extra as String
    }
  }
}
