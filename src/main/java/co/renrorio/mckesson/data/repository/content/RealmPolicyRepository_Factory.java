/*
 * Stateless Dagger factory. create hands back a single static instance, and each get() on it
 * constructs a new RealmPolicyRepository with no arguments.
 */
package co.renrorio.mckesson.data.repository.content;

import dagger.internal.Factory;

public final class RealmPolicyRepository_Factory implements Factory<RealmPolicyRepository> {
  private static final RealmPolicyRepository_Factory INSTANCE =
      new RealmPolicyRepository_Factory();

  @Override
  public RealmPolicyRepository get() {
    return new RealmPolicyRepository();
  }

  public static Factory<RealmPolicyRepository> create() {
    return INSTANCE;
  }
}
