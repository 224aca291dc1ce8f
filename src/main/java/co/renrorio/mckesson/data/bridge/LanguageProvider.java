/*
 * Picks the app's language from the device's default locale language code, such as "en".
 */
package co.renrorio.mckesson.data.bridge;

import co.renrorio.mckesson.data.model.session.Language;

import java.util.Locale;

public class LanguageProvider {

  public Language getLanguage() {
    return Language.fromCode(Locale.getDefault().getLanguage());
  }
}
