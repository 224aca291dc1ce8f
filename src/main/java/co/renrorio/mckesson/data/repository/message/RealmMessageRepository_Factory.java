/*
 * Dagger factory for RealmMessageRepository, shared as a single static instance because it holds
 * no state. Every get() returns a newly constructed repository.
 */
package co.renrorio.mckesson.data.repository.message;

import dagger.internal.Factory;

public final class RealmMessageRepository_Factory implements Factory<RealmMessageRepository> {
  private static final RealmMessageRepository_Factory INSTANCE =
      new RealmMessageRepository_Factory();

  @Override
  public RealmMessageRepository get() {
    return new RealmMessageRepository();
  }

  public static Factory<RealmMessageRepository> create() {
    return INSTANCE;
  }
}
