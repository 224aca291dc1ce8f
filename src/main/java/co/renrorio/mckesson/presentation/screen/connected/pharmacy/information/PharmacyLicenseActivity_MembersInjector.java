/*
 * Writes the languageProvider field of a PharmacyLicenseActivity directly; this relies on that
 * field being visible within this package.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import co.renrorio.mckesson.data.bridge.LanguageProvider;

public final class PharmacyLicenseActivity_MembersInjector  {
  public static void injectLanguageProvider(PharmacyLicenseActivity instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
