/*
 * Copies the "message" and "icon" integers from a Dart.Finder source into the AnonymousFragment's
 * messageRes and iconRes fields, throwing IllegalStateException at the first key that is absent.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import com.f2prateek.dart.Dart

object `AnonymousFragment$$ExtraInjector` {
    @JvmStatic
    fun inject(finder : Dart.Finder, target : AnonymousFragment, source : Any) {
        val extra = finder.getExtra(source, "message")
        if (extra == null) throw IllegalStateException("Required extra with key 'message' for field 'messageRes' was not found. If this extra is optional add '@Nullable' annotation.")
        // A value of any type other than Int makes this cast throw ClassCastException.
        target.messageRes = extra as Int
        val extra1 = finder.getExtra(source, "icon")
        if (extra1 == null) throw IllegalStateException("Required extra with key 'icon' for field 'iconRes' was not found. If this extra is optional add '@Nullable' annotation.")
        target.iconRes = extra1 as Int
    }
}
