/*
 * Produces UserPasswordRepository instances for Dagger, passing the Context obtained from the
 * stored provider to the repository constructor on each get(). create returns a new factory around
 * the supplied provider on each call.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPasswordRepository_Factory implements Factory<UserPasswordRepository> {
  private final Provider<Context> contextProvider;

  public UserPasswordRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPasswordRepository get() {
    return new UserPasswordRepository(contextProvider.get());
  }

  public static Factory<UserPasswordRepository> create(Provider<Context> contextProvider) {
    return new UserPasswordRepository_Factory(contextProvider);
  }
}
