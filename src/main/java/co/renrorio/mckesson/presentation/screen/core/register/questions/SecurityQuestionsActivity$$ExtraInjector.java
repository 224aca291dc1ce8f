/*
 * Reads the registerAccountRequest extra from the given source through the Dart finder. It unwraps
 * the extra from its Parceler Parcelable form and stores it in the activity's field. A missing
 * extra throws IllegalStateException, so SecurityQuestionsActivity has to be started with this
 * extra set.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import com.f2prateek.dart.Dart;

public class SecurityQuestionsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsActivity target, Object source) {
    Object value = finder.getExtra(source, "registerAccountRequest");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'registerAccountRequest' for field 'registerAccountRequest' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.registerAccountRequest = (co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest) org.parceler.Parcels.unwrap((android.os.Parcelable) value);
  }
}
