/*
 * Reads the required email extra through a Dart.Finder into
 * ForgotPasswordConfirmationActivity.email. It throws IllegalStateException when the extra is
 * absent or null, and ClassCastException when it is not a String.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import com.f2prateek.dart.Dart

object `ForgotPasswordConfirmationActivity$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: ForgotPasswordConfirmationActivity, source: Any) {
    var extra: Any? = finder.getExtra(source, "email")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'email' "
          + "for field 'email' was not found. If this extra is optional "
          + "add '@Nullable' annotation.")
    }
    target.email = extra as String
  }
}
