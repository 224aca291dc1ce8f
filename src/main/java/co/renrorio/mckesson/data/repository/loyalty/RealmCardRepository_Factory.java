/*
 * One static factory instance serves every create() call. get() builds a fresh RealmCardRepository
 * from its no-argument constructor each time.
 */
package co.renrorio.mckesson.data.repository.loyalty;

import dagger.internal.Factory;

public final class RealmCardRepository_Factory implements Factory<RealmCardRepository> {
  private static final RealmCardRepository_Factory INSTANCE = new RealmCardRepository_Factory();

  @Override
  public RealmCardRepository get() {
    return new RealmCardRepository();
  }

  public static Factory<RealmCardRepository> create() {
    return INSTANCE;
  }
}
