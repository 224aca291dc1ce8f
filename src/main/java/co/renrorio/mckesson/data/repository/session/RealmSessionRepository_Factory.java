/*
 * Hands out one shared factory whose get builds a new RealmSessionRepository on every call, since
 * the repository needs no constructor arguments.
 */
package co.renrorio.mckesson.data.repository.session;

import dagger.internal.Factory;

public final class RealmSessionRepository_Factory implements Factory<RealmSessionRepository> {
  private static final RealmSessionRepository_Factory INSTANCE =
      new RealmSessionRepository_Factory();

  @Override
  public RealmSessionRepository get() {
    return new RealmSessionRepository();
  }

  public static Factory<RealmSessionRepository> create() {
    return INSTANCE;
  }
}
