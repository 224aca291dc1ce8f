/*
 * Copies the "mainMenuTarget" extra that the finder reads from source onto the MainActivity's
 * mainMenuTarget field.
 */
package co.renrorio.mckesson.presentation.screen.connected

import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget

import com.f2prateek.dart.Dart

object `MainActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: MainActivity, source: Any) {
        val mainMenuTargetExtra = finder.getExtra(source, "mainMenuTarget")
        // A missing extra leaves the field's current value untouched.
        if (mainMenuTargetExtra != null) {
            target.mainMenuTarget = mainMenuTargetExtra as MainMenuTarget?
        }
    }
}
