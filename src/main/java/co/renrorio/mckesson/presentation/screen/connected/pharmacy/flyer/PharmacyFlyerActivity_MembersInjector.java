/*
 * Sets the languageProvider field of a PharmacyFlyerActivity directly; this relies on the field
 * being package-visible and on this class sharing its package.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import co.renrorio.mckesson.data.bridge.LanguageProvider;

@SuppressWarnings("WeakerAccess")
public final class PharmacyFlyerActivity_MembersInjector  {
  public static void injectLanguageProvider(PharmacyFlyerActivity instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
