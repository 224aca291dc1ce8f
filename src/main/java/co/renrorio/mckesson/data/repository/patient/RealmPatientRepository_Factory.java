/*
 * Supplies RealmPatientRepository to Dagger from one shared, stateless factory instance. get()
 * calls the no-argument constructor each time, so results are never reused.
 */
package co.renrorio.mckesson.data.repository.patient;

import dagger.internal.Factory;

public final class RealmPatientRepository_Factory implements Factory<RealmPatientRepository> {
  private static final RealmPatientRepository_Factory INSTANCE =
      new RealmPatientRepository_Factory();

  @Override
  public RealmPatientRepository get() {
    return new RealmPatientRepository();
  }

  public static Factory<RealmPatientRepository> create() {
    return INSTANCE;
  }
}
