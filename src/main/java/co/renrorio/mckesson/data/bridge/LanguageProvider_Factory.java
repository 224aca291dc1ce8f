/*
 * Dagger factory for LanguageProvider. One shared factory instance is handed out, but each get()
 * builds a new, stateless provider.
 */
package co.renrorio.mckesson.data.bridge;

import dagger.internal.Factory;

public final class LanguageProvider_Factory implements Factory<LanguageProvider> {

  private static final LanguageProvider_Factory INSTANCE = new LanguageProvider_Factory();

  @Override
  public LanguageProvider get() {
    return new LanguageProvider();
  }

  public static Factory<LanguageProvider> create() {
    return INSTANCE;
  }
}
