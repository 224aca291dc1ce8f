/*
 * Dagger factory kept as one shared static instance, because RealmAccountRepository needs no
 * dependencies. create always returns that instance, and each get() builds a new repository.
 */
package co.renrorio.mckesson.data.repository.account;

import dagger.internal.Factory;

public final class RealmAccountRepository_Factory implements Factory<RealmAccountRepository> {
  private static final RealmAccountRepository_Factory INSTANCE =
      new RealmAccountRepository_Factory();

  @Override
  public RealmAccountRepository get() {
    return new RealmAccountRepository();
  }

  public static Factory<RealmAccountRepository> create() {
    return INSTANCE;
  }
}
