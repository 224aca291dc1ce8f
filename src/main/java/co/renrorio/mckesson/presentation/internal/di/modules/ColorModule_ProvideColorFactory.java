/*
 * Supplies a String binding from ColorModule.provideColor(), which is called afresh on every get()
 * with no caching here.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorModule_ProvideColorFactory implements Factory<String> {
  private final ColorModule module;

  public ColorModule_ProvideColorFactory(ColorModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    // A null string fails fast with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideColor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ColorModule module) {  
    return new ColorModule_ProvideColorFactory(module);
  }
}
