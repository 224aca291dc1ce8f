/*
 * Looks up each extra through the Dart finder on the given source and writes it straight to the
 * activity's field, email first and password second.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import com.f2prateek.dart.Dart

/**
 * Copies the "email" and "password" intent extras into the activity. Both are required.
 */
object `VerifyEmailActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: VerifyEmailActivity, value: Any) {
    var extra = finder.getExtra(value, "email")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'email' for field 'email' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    // A non-String extra fails this cast. A missing email throws before the password is read, so
    // the activity then gets neither field.
    target.email = extra as String

    extra = finder.getExtra(value, "password")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'password' for field 'password' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.password = extra as String
  }
}
