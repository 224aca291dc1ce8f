/*
 * Supplies SecurityQuestionRepository to Dagger. The constructor stores the Context provider, and
 * each get() resolves it and constructs a new repository. create is a static shortcut that returns
 * a new factory around the given provider.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionRepository_Factory implements Factory<SecurityQuestionRepository> {
  private final Provider<Context> contextProvider;

  public SecurityQuestionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityQuestionRepository get() {
    return new SecurityQuestionRepository(contextProvider.get());
  }

  public static Factory<SecurityQuestionRepository> create(Provider<Context> contextProvider) {
    return new SecurityQuestionRepository_Factory(contextProvider);
  }
}
