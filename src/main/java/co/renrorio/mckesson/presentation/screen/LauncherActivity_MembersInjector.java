/*
 * Static setters that assign four dependencies straight into fields of a LauncherActivity: a
 * terms-of-use use case and the terms-of-use, registration and loyalty-terms preference
 * repositories. Each method writes one field from outside the class, so those fields must be
 * visible within this package. The methods neither check for null nor depend on being called in
 * any order.
 */
package co.renrorio.mckesson.presentation.screen;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

public final class LauncherActivity_MembersInjector {

  public static void injectGetTermsOfUseUseCase(LauncherActivity instance,
      GetTermsOfUseUseCase getTermsOfUseUseCase) {
    instance.getTermsOfUseUseCase = getTermsOfUseUseCase;
  }

  public static void injectTermsOfUsePreferencesRepository(LauncherActivity instance,
      TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
    instance.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
  }

  public static void injectRegistrationRepository(LauncherActivity instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectLoyaltyTermsPreferencesRepository(LauncherActivity instance,
      LoyaltyTermsPreferencesRepository loyaltyTermsPreferencesRepository) {
    instance.loyaltyTermsPreferencesRepository = loyaltyTermsPreferencesRepository;
  }

}
