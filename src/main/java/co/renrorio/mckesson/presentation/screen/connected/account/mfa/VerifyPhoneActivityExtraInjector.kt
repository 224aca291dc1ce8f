/*
 * Copies intent extras into a VerifyPhoneActivity. "phone" and "isEditingAccount" are required,
 * and their absence throws IllegalStateException. "email" and "password" are assigned only when
 * present, so they otherwise keep their current values.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import com.f2prateek.dart.Dart

object `VerifyPhoneActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: VerifyPhoneActivity, value: Any) {
    var extra = finder.getExtra(value, "phone")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'phone' for field 'phone' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    // The casts throw ClassCastException if an extra holds a different type than the field.
    target.phone = extra as String

    extra = finder.getExtra(value, "isEditingAccount")
    if (extra == null) {
      throw IllegalStateException("Required extra with key 'isEditingAccount' for field 'isEditingAccount' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.isEditingAccount = extra as Boolean

    extra = finder.getExtra(value, "email")
    if (extra != null) {
      target.email = extra as String
    }

    extra = finder.getExtra(value, "password")
    if (extra != null) {
      target.password = extra as String
    }
  }
}
